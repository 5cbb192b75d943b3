/*
 * Binds a text-answer row: an EditText loaded from the exam bean and written back on every edit, a
 * length label, and touch handling so a scrollable field can scroll inside the list. For question
 * type "40" the text lives on the exam's student answer. Otherwise it lives on a
 * BlanksAnswerInfoJsonBean keyed by the child question's uuid in the exam's blank-answer list.
 * init removes the previous watcher before loading text, so the loaded text is not recorded as an
 * edit.
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.BlanksAnswerInfoJsonBean;
import com.galsalor.lib_common.bean.exam.ChildQuestionBean;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemQuestionChildBinding;

import java.util.List;

public class QuestionChildViewHolder extends BaseViewHolder<ItemQuestionChildBinding> {

    private ExamBean examBean;
    /**
     * The outer row list is kept only for its size, which init uses to detect the last row.
     */
    private List<ItemBean> list;
    private BlanksAnswerInfoJsonBean infoJsonBean;
    /**
     * Kept so the next bind can detach this watcher before it calls setText.
     */
    private int sign = 0;
    private TextWatcher textWatcher;
    public QuestionChildViewHolder(ItemQuestionChildBinding binding,List<ItemBean> list) {
        super(binding);
        this.list = list;
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        if (itemBean.getObject() instanceof ExamBean) {
            examBean = (ExamBean) itemBean.getObject();
        }
        if(examBean == null) return;
        // A fresh entry per bind; for child questions the loop below swaps in the existing entry
        // whose uuid matches.
        infoJsonBean = new BlanksAnswerInfoJsonBean();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) dataBinding.llRoot.getLayoutParams();
        // Question type "40" gets 15 dp above and none below. Other rows follow the last-row rule:
        // 30 dp at the bottom of the last row, else 15 dp.
        if (examBean.getQuestionType().equals("40")) {
            layoutParams.bottomMargin = DensityUtil.dip2px(context, 0);
            layoutParams.topMargin = DensityUtil.dip2px(context, 15);
        } else {
            if (position + 1 == list.size()) {
                layoutParams.bottomMargin = DensityUtil.dip2px(context, 30);
            } else {
                layoutParams.bottomMargin = DensityUtil.dip2px(context, 15);
            }
            layoutParams.topMargin = DensityUtil.dip2px(context, 0);
        }
        dataBinding.rlInput.setVisibility(View.VISIBLE);
        dataBinding.llRoot.setLayoutParams(layoutParams);
        String holder = LocalCacheUtils.getLanguageKVSName("education", "exams_answerPlaceholder");
        dataBinding.etInputAnswer.setHint(TextUtils.isEmpty(holder) ?  context.getString(R.string.text_exams_answer_placeholder) : holder);
        if (examBean.getMaxLength() > 0) {
            // sign lets the max-length label be set only on this holder's first bind. Afterwards
            // the label keeps the count written by afterTextChanged, or is reset for an unanswered question.
            if(sign==0) {
                sign = 1;
                dataBinding.maxText.setText(String.valueOf(examBean.getMaxLength()));
            }
            // The length filter is applied only when a positive max length is set.
            dataBinding.etInputAnswer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(examBean.getMaxLength())});
        }

        if (textWatcher != null) {
            dataBinding.etInputAnswer.removeTextChangedListener(textWatcher);
        }
        // Text is loaded only for answer types "1" and "2".
        if (examBean.getAnswerType().equals("1") || examBean.getAnswerType().equals("2")) {
            if (examBean.getQuestionType().equals("40")) {
                if (examBean.getStudentAnswer() != null && StringUtil.isNotNull(examBean.getStudentAnswer().getQuestionAnswer())) {
                    dataBinding.etInputAnswer.setText(examBean.getStudentAnswer().getQuestionAnswer());
                } else {
                    dataBinding.etInputAnswer.setText("");
                    // An unanswered question shows the bare limit, such as "200" rather than
                    // "0/200", or nothing when there is no limit.
                    dataBinding.maxText.setText(examBean.getMaxLength() > 0 ? String.valueOf(examBean.getMaxLength()) : "");
                }
            } else {
                // itemBean.getIndex() must be a valid index into the child question list.
                // A child bound again goes on with its entry in the set and shows its text, so the
                // set holds one entry per child.
                for (BlanksAnswerInfoJsonBean answered : examBean.getBlanksAnswerInfoJsonBeans()) {
                    if (TextUtils.equals(answered.getQuestionUuid(), examBean.getChildQuestionList().get(itemBean.getIndex()).getUuid())) {
                        infoJsonBean = answered;
                    }
                }
                // Loading order: text already typed into this child's entry, then the server's
                // answer for the child, then an empty field.
                if (infoJsonBean.getAnswerText() != null) {
                    dataBinding.etInputAnswer.setText(infoJsonBean.getAnswerText());
                } else if (examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer() != null && StringUtil.isNotNull(examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer().getQuestionAnswer())) {
                    dataBinding.etInputAnswer.setText(examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer().getQuestionAnswer());

                    // The server answer is seeded into a new entry, so it is stored even if the
                    // user never edits it.
                    infoJsonBean.setQuestionUuid(examBean.getChildQuestionList().get(itemBean.getIndex()).getUuid());
                    infoJsonBean.setAnswerText(examBean.getChildQuestionList().get(itemBean.getIndex()).getStudentAnswer().getQuestionAnswer());
                    examBean.getBlanksAnswerInfoJsonBeans().add(infoJsonBean);
                } else {
                    dataBinding.etInputAnswer.setText("");
                    dataBinding.maxText.setText(examBean.getMaxLength() > 0 ? String.valueOf(examBean.getMaxLength()) : "");
                }
            }
        }
        // Answer type "2" hides the cursor and stops touch focus, so the loaded text cannot be
        // typed over.
        if (examBean.getAnswerType().equals("2")) {
            dataBinding.etInputAnswer.setCursorVisible(false);
            dataBinding.etInputAnswer.setClickable(false);
            dataBinding.etInputAnswer.setFocusableInTouchMode(false);
        }
        // Attached only after the text is loaded, so loading does not fire it.
        dataBinding.etInputAnswer.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The label shows length over limit, e.g. 12 characters with a limit of 200 gives
                // "12/200"; with no limit it reads "12/0".
                dataBinding.maxText.setText(editable.length()+"/"+examBean.getMaxLength());
                if (examBean.getQuestionType().equals("40")) {
                    examBean.getStudentAnswer().setQuestionAnswer(editable.toString());
                } else {
                    // Child answers go into this bind's entry, which is tagged with the child's
                    // uuid and added to the blank-answer list on each change.
                    if (examBean.getBlanksAnswerInfoJsonBeans() != null) {
                        infoJsonBean.setQuestionUuid(examBean.getChildQuestionList().get(itemBean.getIndex()).getUuid());
                        infoJsonBean.setAnswerText(editable.toString());
                        examBean.getBlanksAnswerInfoJsonBeans().add(infoJsonBean);
                    }
                }

            }
        });

        // While the field can scroll, the parent is asked not to take the gesture, and the request
        // is lifted on ACTION_UP. Returning false lets the EditText handle the event itself.
        dataBinding.etInputAnswer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view.getId() == R.id.et_input_answer) {
                    if (canVerticalScroll(dataBinding.etInputAnswer)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        default:
                            break;
                        }
                }
                return false;
            }
        });
    }

    /**
     * Compares the layout's height with the visible height inside the compound paddings. For
     * example, with a 500 px layout and 300 px visible, the difference is 200: scrollY 0 gives
     * true because 0 < 199, and so does scrollY 199 because it is > 0. When the content is shorter
     * than the view, the difference is negative and scrollY 0 gives false.
     */
    public static boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if(scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
