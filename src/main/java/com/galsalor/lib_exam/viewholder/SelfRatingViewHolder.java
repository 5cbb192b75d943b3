/*
 * Binds one self-scoring row: a score field out of the question's points and a free-text note.
 * init reads the ExamBean, decides whether the row belongs to a child question, restores any saved
 * values into the fields, then attaches new text watchers that write each edit back into the bean.
 * A score above the full mark is replaced by the full mark, with a toast.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.BlanksAnswerInfoJsonBean;
import com.galsalor.lib_common.bean.exam.ChildQuestionBean;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemSelfRatingBinding;

/**
 * @describe 自主评分：学生对照参考答案给自己的主观题打分并写批注。
 * 操作题（40）的分数和批注记在题目的答题对象上；复合题（50）按 itemBean.getIndex() 记在对应子题上，
 * 以 BlanksAnswerInfoJsonBean 放进 examBean 的集合，提交时整体序列化。分数不能超过本题分值。
 */
public class SelfRatingViewHolder extends BaseViewHolder<ItemSelfRatingBinding> {

    private ExamBean examBean;
    /**
     * Position of the child question this row scores; it is used only when isChild holds.
     */
    private int index;
    /**
     * 本行对应子题的评分，同一个对象在每次输入后重新放进集合（集合按对象去重）
     */
    private BlanksAnswerInfoJsonBean infoJsonBean = new BlanksAnswerInfoJsonBean();
    /**
     * Kept as fields so the next init can detach them before the holder is bound to another row.
     */
    private TextWatcher scoreWatcher;
    private TextWatcher analysisWatcher;

    public SelfRatingViewHolder(ItemSelfRatingBinding mDataBinding) {
        super(mDataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        if (itemBean.getObject() instanceof ExamBean) {
            examBean = (ExamBean) itemBean.getObject();
        }
        if (examBean == null) {
            return;
        }
        index = itemBean.getIndex();
        // 监听先移除，回填已有分数时不触发保存
        if (scoreWatcher != null) {
            dataBinding.etScore.removeTextChangedListener(scoreWatcher);
        }
        if (analysisWatcher != null) {
            dataBinding.etAnalysis.removeTextChangedListener(analysisWatcher);
        }
        String selfScore = LocalCacheUtils.getLanguageKVSName("education", "exams_self_score");
        dataBinding.tvName.setText(TextUtils.isEmpty(selfScore) ? context.getString(R.string.text_exams_self_score) : selfScore);
        String f_ = LocalCacheUtils.getLanguageKVSName("education", "exam_f");
        // Captured once per bind, so the watcher checks against the same mark shown in the label,
        // e.g. "/10" followed by the unit.
        final String fullScore = fullScore();
        dataBinding.tvTotalScore.setText("/" + StringUtil.stringKeepInt(fullScore) + (TextUtils.isEmpty(f_) ? context.getString(R.string.text_exam_f) : f_));
        String analysisHint = LocalCacheUtils.getLanguageKVSName("education", "exams_self_analysis");
        dataBinding.etAnalysis.setHint(TextUtils.isEmpty(analysisHint) ? context.getString(R.string.text_exams_self_analysis) : analysisHint);

        if (isChild()) {
            // Each bind looks up the saved entry for this child by uuid; if several match, the
            // last one wins.
            ChildQuestionBean child = examBean.getChildQuestionList().get(index);
            // Reset to null so an entry from a previous row is not reused.
            infoJsonBean = null;
            for (Object o : examBean.getBlanksAnswerInfoJsonBeans()) {
                if (o instanceof BlanksAnswerInfoJsonBean && child.getUuid() != null
                        && child.getUuid().equals(((BlanksAnswerInfoJsonBean) o).getQuestionUuid())) {
                    infoJsonBean = (BlanksAnswerInfoJsonBean) o;
                }
            }
            // With no saved entry, a new one is prepared but not added to the collection until the
            // first edit.
            if (infoJsonBean == null) {
                infoJsonBean = new BlanksAnswerInfoJsonBean();
                infoJsonBean.setQuestionUuid(child.getUuid());
                // Assumes the child already has a student answer object.
                infoJsonBean.setAnswerUuid(child.getStudentAnswer().getUuid());
            }
            dataBinding.etScore.setText(infoJsonBean.getQuestionScore() == null ? "" : infoJsonBean.getQuestionScore());
            dataBinding.etAnalysis.setText(infoJsonBean.getMyselfAnalysis() == null ? "" : infoJsonBean.getMyselfAnalysis());
        } else {
            // Non-child rows, including a type "50" question whose index or list is out of range,
            // read and write the question's own student answer.
            String score = examBean.getStudentAnswer().getQuestionScore();
            String analysis = examBean.getStudentAnswer().getMyselfAnalysis();
            dataBinding.etScore.setText(score == null ? "" : score);
            dataBinding.etAnalysis.setText(analysis == null ? "" : analysis);
        }

        scoreWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed text is what gets stored; an empty field stores an empty score.
                String text = editable.toString().trim();
                double max = toScore(fullScore);
                // Unparseable text counts as 0, so it never exceeds the mark and is stored as
                // typed. Example: with a full mark of 10, input 12 shows the toast and resets the
                // field to the full mark.
                if (!TextUtils.isEmpty(text) && toScore(text) > max) {
                    // 超过本题分值时按满分计
                    String limit = LocalCacheUtils.getLanguageKVSName("education", "exams_self_score_limit");
                    ToastUtil.showToast(TextUtils.isEmpty(limit) ? context.getString(R.string.text_exams_self_score_limit) : limit);
                    text = StringUtil.stringKeepInt(fullScore);
                    // Detaching during setText stops this watcher from running again on its own
                    // replacement text; setSelection puts the cursor at the end.
                    dataBinding.etScore.removeTextChangedListener(this);
                    dataBinding.etScore.setText(text);
                    dataBinding.etScore.setSelection(text.length());
                    dataBinding.etScore.addTextChangedListener(this);
                }
                if (isChild()) {
                    infoJsonBean.setQuestionScore(text);
                    // Adding after every edit is what first puts a new entry into the collection
                    // when a child is scored.
                    examBean.getBlanksAnswerInfoJsonBeans().add(infoJsonBean);
                } else {
                    examBean.getStudentAnswer().setQuestionScore(text);
                }
            }
        };
        analysisWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isChild()) {
                    // Unlike the score, the note is stored untrimmed.
                    infoJsonBean.setMyselfAnalysis(editable.toString());
                    examBean.getBlanksAnswerInfoJsonBeans().add(infoJsonBean);
                } else {
                    examBean.getStudentAnswer().setMyselfAnalysis(editable.toString());
                }
            }
        };
        dataBinding.etScore.addTextChangedListener(scoreWatcher);
        dataBinding.etAnalysis.addTextChangedListener(analysisWatcher);
    }

    /**
     * 复合题的评分行对应一个子题
     */
    private boolean isChild() {
        // All four conditions must hold; a null answer-info collection alone sends a type "50" row
        // down the whole-question path.
        return "50".equals(examBean.getQuestionType()) && examBean.getChildQuestionList() != null
                && index >= 0 && index < examBean.getChildQuestionList().size()
                && examBean.getBlanksAnswerInfoJsonBeans() != null;
    }

    /**
     * 本题（或子题）的分值
     */
    private String fullScore() {
        // Uses the same isChild test as the fields, so the label and the limit use the child's
        // points when the row is a child.
        String score = isChild() ? examBean.getChildQuestionList().get(index).getQuestionScore() : examBean.getQuestionScore();
        return TextUtils.isEmpty(score) ? "0" : score;
    }

    /**
     * Blank or non-numeric text parses to 0 instead of throwing.
     */
    private static double toScore(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
