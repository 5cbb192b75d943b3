/*
 * Binds one question-type section of an answer sheet. The section gets a heading made of its
 * Chinese ordinal and name, an optional score line, and grids of question cells five columns wide.
 * init reads a QuestionTypeListBean from the item. It stamps each question or child-question bean
 * with its 1-based position, the list size, questionType and type, wraps it in an ItemBean and
 * feeds it to an IssuesListAdapter. For questionType "50" or "25", each question gets its own grid
 * added to rlRoot and the shared rvIssuesList is hidden; otherwise all cells go into rvIssuesList.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.ChildQuestionBean;
import com.galsalor.lib_common.bean.exam.QuestionTypeListBean;
import com.galsalor.lib_common.bean.exam.QuestionUuidListBean;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.IssuesListAdapter;
import com.galsalor.lib_exam.databinding.ItemAnswerIssuesListBinding;

/**
 * @describe 答题卡展示
 */
public class AnswerSheetIssuesViewHolder extends BaseViewHolder<ItemAnswerIssuesListBinding> {

    /**
     * Kept across binds: if a later item's object is not a QuestionTypeListBean, the previous bean
     * stays and is drawn again.
     */
    private QuestionTypeListBean questionTypeListBean;
    /**
     * 1-based number of the question being processed, reset to 0 before each pass over the
     * question list; the value 1 also triggers removal of grids left from earlier binds.
     */
    private int index = 0;
    /**
     * 1-based position of a child question within its parent, used only for questionType "20" and
     * reset for each parent question.
     */
    private int childQuestionindex = 0;

    public AnswerSheetIssuesViewHolder(ItemAnswerIssuesListBinding mDataBinding) {
        super(mDataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        if (itemBean.getObject() instanceof QuestionTypeListBean) {
            questionTypeListBean = (QuestionTypeListBean) itemBean.getObject();
        }
        if (questionTypeListBean == null) {
            return;
        }
        // Type "1" numbers the heading by position as is, while types "2" and "3" use position +
        // 1, so position 2 reads 二 for type "1" and 三 otherwise. Only "2" and "3" show the score
        // row, and any other type leaves the heading and score row as the last bind set them.
        switch (questionTypeListBean.getType()) {
            case "1":
                dataBinding.tvQuestionType.setText(numberToChinese(position) + "  " + questionTypeListBean.getQuestionTypeName());
                dataBinding.llFraction.setVisibility(View.GONE);
                break;
            case "2":
            case "3":
                dataBinding.tvQuestionType.setText(numberToChinese((position + 1)) + "  " + questionTypeListBean.getQuestionTypeName());
                dataBinding.llFraction.setVisibility(View.VISIBLE);
                String f_ = LocalCacheUtils.getLanguageKVSName("education", "exam_f");
                // The unit label comes from the cached language table and falls back to
                // text_exam_f when empty; the total passes through stringKeepInt before display.
                dataBinding.tvTotalScore.setText("/" + StringUtil.stringKeepInt(questionTypeListBean.getSubTotalScore()) + (TextUtils.isEmpty(f_) ? mContext.getString(R.string.text_exam_f) : f_));
                dataBinding.tvScore.setText(StringUtil.stringKeepInt(questionTypeListBean.getStudentGetScore() + "") + (TextUtils.isEmpty(f_) ? mContext.getString(R.string.text_exam_f) : f_));
                break;
        }
        // A fresh adapter on every bind, so cells from the previously bound section never carry
        // over into rvIssuesList.
        IssuesListAdapter adapter = new IssuesListAdapter(mContext);
        GridLayoutManager manager = new GridLayoutManager(mContext, 5);
        dataBinding.rvIssuesList.setLayoutManager(manager);
        dataBinding.rvIssuesList.setAdapter(adapter);
        if (questionTypeListBean.getQuestionUuidList() != null && questionTypeListBean.getQuestionUuidList().size() > 0) {
            index = 0;
            for (QuestionUuidListBean bean : questionTypeListBean.getQuestionUuidList()) {
                index++;
                childQuestionindex = 0;
                // questionType "50" and "25" lay out one grid per question, and getQuestionType()
                // must be non-null for these equals calls. On the first question, the loop below
                // strips every RecyclerView child of rlRoot, so grids added by an earlier bind of
                // this reused holder are not stacked again.
                if (questionTypeListBean.getQuestionType().equals("50") || questionTypeListBean.getQuestionType().equals("25")) {
                    //当有子题的情况下
                    for (int i = dataBinding.rlRoot.getChildCount() - 1; index == 1 && i >= 0; i--) {
                        // Walking from the last child down means a removal never shifts children
                        // not yet visited.
                        View view = dataBinding.rlRoot.getChildAt(i);
                        if (view instanceof RecyclerView) {
                            dataBinding.rlRoot.removeView(view);
                        }
                    }
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    IssuesListAdapter childAdapter = new IssuesListAdapter(mContext);
                    GridLayoutManager childManager = new GridLayoutManager(mContext, 5);
                    recyclerView.setLayoutManager(childManager);
                    recyclerView.setAdapter(childAdapter);
                    // Each question's grid goes below the previous one; rlRoot would stack them.
                    recyclerView.setId(View.generateViewId());
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // The first grid gets no rule and sits at the layout's default position. For
                    // later ones, the last child of rlRoot is the grid added in the previous
                    // iteration, so each new grid lands below it.
                    if (index > 1) {
                        params.addRule(RelativeLayout.BELOW, dataBinding.rlRoot.getChildAt(dataBinding.rlRoot.getChildCount() - 1).getId());
                    }
                    dataBinding.rlRoot.addView(recyclerView, params);
                    // Child questions here carry the parent's index and list size but no child
                    // index, unlike questionType "20".
                    if (bean.getChildQuestionList() != null && bean.getChildQuestionList().size() > 0) {
                        for (ChildQuestionBean childQuestionBean : bean.getChildQuestionList()) {
                            childQuestionBean.setQuestionUuidListIndex(index);
                            childQuestionBean.setSize(questionTypeListBean.getQuestionUuidList().size());
                            childQuestionBean.setQuestionType(questionTypeListBean.getQuestionType());
                            childQuestionBean.setType(questionTypeListBean.getType());
                            ItemBean childItemBean = new ItemBean();
                            childItemBean.setObject(childQuestionBean);
                            childAdapter.add(childItemBean);
                        }
                    }
                    // Hidden because the per-question grids take its place.
                    dataBinding.rvIssuesList.setVisibility(View.GONE);
                } else {
                    // questionType "20" flattens every child question into the shared grid, tagged
                    // with the parent index and its own 1-based child index; e.g. two parents with
                    // 3 and 2 children give cells (1,1) (1,2) (1,3) (2,1) (2,2).
                    if (questionTypeListBean.getQuestionType().equals("20")) {
                        if (bean.getChildQuestionList() != null && bean.getChildQuestionList().size() > 0) {
                            for (ChildQuestionBean childQuestionBean : bean.getChildQuestionList()) {
                                childQuestionindex++;
                                childQuestionBean.setQuestionType(questionTypeListBean.getQuestionType());
                                childQuestionBean.setQuestionUuidListIndex(index);
                                childQuestionBean.setSize(questionTypeListBean.getQuestionUuidList().size());
                                childQuestionBean.setChildQuestionindex(childQuestionindex);
                                childQuestionBean.setType(questionTypeListBean.getType());
                                ItemBean childItemBean = new ItemBean();
                                childItemBean.setObject(childQuestionBean);
                                adapter.add(childItemBean);
                            }
                            // Shown only when a parent has children; if none do, rvIssuesList
                            // keeps whatever visibility it had from the last bind.
                            dataBinding.rvIssuesList.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Plain questions go into the grid as themselves, one cell each, tagged
                        // with their 1-based index.
                        bean.setQuestionUuidListIndex(index);
                        bean.setQuestionType(questionTypeListBean.getQuestionType());
                        bean.setType(questionTypeListBean.getType());
                        ItemBean questionItemBean = new ItemBean();
                        questionItemBean.setObject(bean);
                        adapter.add(questionItemBean);
                        dataBinding.rvIssuesList.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Writes a positive int in Chinese numerals: each decimal digit gets its place unit, then
     * regex passes collapse the zeros. Example 105: the digits give 一百零十五, 零十 becomes 零, result
     * 一百零五. Example 10: 一十零, the trailing 零 is dropped, then the leading 一十 becomes 十. Zero or a
     * negative number skips the loop and yields an empty string.
     */
    public static String numberToChinese(int number) {
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        // Twelve units cover twelve digits, more than any int has, so unitIndex stays in range.
        String[] units = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

        String numStr = "";
        int unitIndex = 0;

        while (number > 0) {
            int digit = number % 10;
            numStr = digits[digit] + units[unitIndex] + numStr;
            number /= 10;
            unitIndex++;
        }

        // Order matters: zeros before 千, 百 and 十 are dropped first, so the 万 and 亿 rules see bare
        // zero runs, and repeated zeros are merged only afterwards.
        numStr = numStr.replaceAll("零[千百十]", "零");
        numStr = numStr.replaceAll("零+万", "万");
        numStr = numStr.replaceAll("零+亿", "亿");
        // Handles a wholly zero 万 group; e.g. 100000000 reaches 一亿万零零零零 here and ends as 一亿 after
        // the last two passes.
        numStr = numStr.replaceAll("亿万", "亿零");
        numStr = numStr.replaceAll("零+", "零");
        numStr = numStr.replaceAll("零$", "");

        // 特殊处理十的情况
        numStr = numStr.replaceAll("^一十", "十");

        return numStr;
    }

}
