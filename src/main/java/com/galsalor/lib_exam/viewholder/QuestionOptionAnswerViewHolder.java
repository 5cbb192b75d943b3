/*
 * Shows a question's correct answer and the student's answer, and colours the student's answer by
 * whether it matches. init reads two localized labels from LocalCacheUtils, falling back to string
 * resources when they are empty, then switches on the question type string. Type "20" lists each
 * answer text in its own TextView. Types "10", "15", "25" and "30" build "label：answer" texts with
 * ForegroundColorSpans, and type "25" reads a child question picked by the item's index.
 * removeLastChar trims the student's stored answer before display and comparison in types "10",
 * "15" and "25".
 */
package com.galsalor.lib_exam.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.exam.ChildQuestionBean;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ItemQuestionOptionAnswerBinding;

public class QuestionOptionAnswerViewHolder extends BaseViewHolder<ItemQuestionOptionAnswerBinding> {
    private ExamBean examBean;
    /**
     * Reassigned in every non-"20" branch to a new span in the chosen colour just before it is
     * applied to the student's answer text.
     */
    private ForegroundColorSpan foregroundColorSpans;

    public QuestionOptionAnswerViewHolder(ItemQuestionOptionAnswerBinding binding) {
        super(binding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        // The cast throws ClassCastException if the item holds another type; a null object returns
        // early.
        examBean = (ExamBean) bean.getObject();
        if (examBean == null) {
            return;
        }
        // Labels are looked up under the "education" group; a null or empty value falls back to
        // the matching string resource.
        String text_exams_wda = LocalCacheUtils.getLanguageKVSName("education", "exams_wdda");
        // Sets the label alone first; branches "10", "15", "25" and "30" overwrite this text, so
        // it stays as is only for type "20" and for types no case names.
        dataBinding.tvMineAnswer.setText((TextUtils.isEmpty(text_exams_wda) ? context.getString(R.string.text_exams_wdda) : text_exams_wda) + "：");
        int textColor;

        String text_answer = LocalCacheUtils.getLanguageKVSName("education", "answer");
        dataBinding.tvName.setText(TextUtils.isEmpty(text_answer) ? context.getString(R.string.text_answer) : text_answer);

        // A null question type throws NullPointerException in a String switch; a type no case
        // names leaves the visibility of both answer containers unchanged.
        switch (examBean.getQuestionType()) {
            case "20": //填空
                dataBinding.llOptionAnswer.setVisibility(View.GONE);
                dataBinding.llFillEmptyAnswer.setVisibility(View.VISIBLE);
                if (examBean.getQuestionAnswerList() != null && examBean.getQuestionAnswerList().size() > 0) {
                    // Clears TextViews from an earlier bind before adding new ones; with a null or
                    // empty answer list this step is skipped and the container keeps what it had.
                    dataBinding.llFillEmptyAnswer.removeAllViews();
                    for (int i = 0; i < examBean.getQuestionAnswerList().size(); i++) {
                        TextView textView = new TextView(context);
                        textView.setTextSize(16);
                        textView.setTextColor(context.getResources().getColor(R.color.night_33));
                        textView.setText(examBean.getQuestionAnswerList().get(i).getAnswerText());
                        dataBinding.llFillEmptyAnswer.addView(textView);
                        // Read after addView because the LinearLayout assigns default
                        // LinearLayout.LayoutParams then, which makes the cast valid; before
                        // addView the view has no params.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        // The upper bound always holds inside the loop, so only the first entry
                        // gets a zero top margin; three answers get margins of 0, 20 dp and 20 dp.
                        if (i > 0 && i < examBean.getQuestionAnswerList().size()) {
                            layoutParams.topMargin = DensityUtil.dip2px(context, 20);
                        } else {
                            layoutParams.topMargin = DensityUtil.dip2px(context, 0);
                        }
                        textView.setLayoutParams(layoutParams);
                    }
                }
                break;

            case "10": //选择题
            case "15": //多选题
                dataBinding.llOptionAnswer.setVisibility(View.VISIBLE);
                dataBinding.llFillEmptyAnswer.setVisibility(View.GONE);
                //答案
                StringBuffer answerBuffer1 = new StringBuffer().append((TextUtils.isEmpty(text_answer) ? context.getString(R.string.text_answer) : text_answer) + "：").append(examBean.getQuestionAnswer());
                // tvAnswer is set only when a correct answer exists; otherwise it keeps its
                // earlier text.
                if (StringUtil.isNotNull(examBean.getQuestionAnswer())) {
                    ForegroundColorSpan answerSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_1dc26d));
                    SpannableStringBuilder s1 = new SpannableStringBuilder(answerBuffer1.toString());
                    // The span covers the answer at the end of the text, whatever the length of
                    // the label plus "：".
                    s1.setSpan(answerSpan, s1.length() - examBean.getQuestionAnswer().length(), s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dataBinding.tvAnswer.setText(s1);
                }
                StringBuffer myAnswerBuffer1 = new StringBuffer();
                myAnswerBuffer1.append((TextUtils.isEmpty(text_exams_wda) ?
                        context.getString(R.string.text_exams_wdda) : text_exams_wda) + "：");
                // A missing or empty student answer takes the else branch, which shows the
                // localized fallback text in black_99.
                if (examBean.getStudentAnswer() != null && StringUtil.isNotNull(examBean.getStudentAnswer().getQuestionAnswer())) {
                    myAnswerBuffer1.append(removeLastChar(examBean.getStudentAnswer().getQuestionAnswer()));
                    // The trimmed student answer must equal the correct answer exactly. A null
                    // correct answer throws.
                    textColor = examBean.getQuestionAnswer().equals(removeLastChar(examBean.getStudentAnswer().getQuestionAnswer())) ?
                            context.getResources().getColor(R.color.color_1dc26d) : context.getResources().getColor(R.color.color_ff6e6e);

                    foregroundColorSpans = new ForegroundColorSpan(textColor);
                    if (StringUtil.isNotNull(examBean.getStudentAnswer().getQuestionAnswer())) {
                        SpannableStringBuilder s1 = new SpannableStringBuilder(myAnswerBuffer1.toString());
                        // The span starts at index 5, so it lands on the answer only when the
                        // label plus "：" is five characters long; it ends 5 past the trimmed
                        // answer's length, so a four-character label and stored answer "ABCD" give
                        // indices 5 to 8, covering "ABC".
                        s1.setSpan(foregroundColorSpans, 5, removeLastChar(examBean.getStudentAnswer().getQuestionAnswer()).length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        dataBinding.tvMineAnswer.setText(s1);
                    }
                } else {
                    String text_exams_wzd = LocalCacheUtils.getLanguageKVSName("education", "exams_wzd");
                    myAnswerBuffer1.append(TextUtils.isEmpty(text_exams_wzd) ?
                            context.getString(R.string.text_exams_wzd) : text_exams_wzd);
                    textColor = context.getResources().getColor(R.color.black_99);

                    foregroundColorSpans = new ForegroundColorSpan(textColor);
                    SpannableStringBuilder s1 = new SpannableStringBuilder(myAnswerBuffer1.toString());
                    // Colours the three characters from index 5 to 8 of the label plus fallback
                    // text; setSpan throws IndexOutOfBoundsException if that text is shorter than
                    // eight characters.
                    s1.setSpan(foregroundColorSpans, 5, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dataBinding.tvMineAnswer.setText(s1);
                }
                break;

            case "25": //阅读题目
                dataBinding.llOptionAnswer.setVisibility(View.VISIBLE);
                dataBinding.llFillEmptyAnswer.setVisibility(View.GONE);
                // bean.getIndex() must be a valid index into getChildQuestionList(); a null list
                // or an out-of-range index throws.
                ChildQuestionBean childQuestionBean = examBean.getChildQuestionList().get(bean.getIndex());
                //答案
                StringBuffer answerBuffer3 = new StringBuffer().append((TextUtils.isEmpty(text_answer) ? context.getString(R.string.text_answer) : text_answer) + "：").append(childQuestionBean.getQuestionAnswer());
                if (StringUtil.isNotNull(childQuestionBean.getQuestionAnswer())) {
                    ForegroundColorSpan answerSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_1dc26d));
                    SpannableStringBuilder s1 = new SpannableStringBuilder(answerBuffer3.toString());
                    s1.setSpan(answerSpan, s1.length() - childQuestionBean.getQuestionAnswer().length(), s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dataBinding.tvAnswer.setText(s1);
                }
                StringBuffer myAnswerBuffer3 = new StringBuffer();
                myAnswerBuffer3.append((TextUtils.isEmpty(text_exams_wda) ?
                        context.getString(R.string.text_exams_wdda) : text_exams_wda) + "：");

                if (childQuestionBean.getStudentAnswer() != null && StringUtil.isNotNull(childQuestionBean.getStudentAnswer().getQuestionAnswer())) {
                    myAnswerBuffer3.append(removeLastChar(childQuestionBean.getStudentAnswer().getQuestionAnswer()));

                    // Unlike types "10" and "15", this branch matches by contains: correct answer
                    // "ABC" with trimmed student answer "AB" gives color_1dc26d here, where the
                    // exact match gives color_ff6e6e. A null correct answer throws.
                    textColor = childQuestionBean.getQuestionAnswer().contains(removeLastChar(childQuestionBean.getStudentAnswer().getQuestionAnswer())) ?
                            context.getResources().getColor(R.color.color_1dc26d) : context.getResources().getColor(R.color.color_ff6e6e);
                    foregroundColorSpans = new ForegroundColorSpan(textColor);

                    if (StringUtil.isNotNull(childQuestionBean.getStudentAnswer().getQuestionAnswer())) {
                        SpannableStringBuilder s1 = new SpannableStringBuilder(myAnswerBuffer3.toString());
                        s1.setSpan(foregroundColorSpans, 5, removeLastChar(childQuestionBean.getStudentAnswer().getQuestionAnswer()).length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        dataBinding.tvMineAnswer.setText(s1);
                    }
                } else {
                    String text_exams_wzd = LocalCacheUtils.getLanguageKVSName("education", "exams_wzd");
                    myAnswerBuffer3.append(TextUtils.isEmpty(text_exams_wzd) ?
                            context.getString(R.string.text_exams_wzd) : text_exams_wzd);
                    textColor = context.getResources().getColor(R.color.black_99);

                    foregroundColorSpans = new ForegroundColorSpan(textColor);
                    SpannableStringBuilder s1 = new SpannableStringBuilder(myAnswerBuffer3.toString());
                    // Uses the same fixed range of 5 to 8 as the other fallback branches, with the
                    // same length requirement.
                    s1.setSpan(foregroundColorSpans, 5, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dataBinding.tvMineAnswer.setText(s1);
                }
                // Only this branch sets the root background; the other branches leave whatever
                // colour the view already has.
                dataBinding.llRoot.setBackgroundColor(context.getResources().getColor(R.color.night_ff_1f));
                break;

            case "30": //判断题
                dataBinding.llOptionAnswer.setVisibility(View.VISIBLE);
                dataBinding.llFillEmptyAnswer.setVisibility(View.GONE);
                //答案
                StringBuffer answerBuffer2 = new StringBuffer().append((TextUtils.isEmpty(text_answer) ? context.getString(R.string.text_answer) : text_answer) + "：").append(examBean.getQuestionAnswer());
                if (StringUtil.isNotNull(examBean.getQuestionAnswer())) {
                    ForegroundColorSpan answerSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_1dc26d));
                    SpannableStringBuilder s1 = new SpannableStringBuilder(answerBuffer2.toString());
                    s1.setSpan(answerSpan, s1.length() - examBean.getQuestionAnswer().length(), s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dataBinding.tvAnswer.setText(s1);
                }
                StringBuffer myAnswerBuffer2 = new StringBuffer();
                myAnswerBuffer2.append((TextUtils.isEmpty(text_exams_wda) ?
                        context.getString(R.string.text_exams_wdda) : text_exams_wda) + "：");
                if (examBean.getStudentAnswer() != null && StringUtil.isNotNull(examBean.getStudentAnswer().getQuestionAnswer())) {
                    // This branch appends and compares the student's answer untrimmed, and the
                    // span below ends at its full length plus 5.
                    myAnswerBuffer2.append(examBean.getStudentAnswer().getQuestionAnswer());
                    // Matched with contains, so the whole correct answer or any part of it takes
                    // color_1dc26d; a null correct answer throws.
                    textColor = examBean.getQuestionAnswer().contains(examBean.getStudentAnswer().getQuestionAnswer()) ?
                            context.getResources().getColor(R.color.color_1dc26d) : context.getResources().getColor(R.color.color_ff6e6e);

                    foregroundColorSpans = new ForegroundColorSpan(textColor);
                    if (StringUtil.isNotNull(examBean.getStudentAnswer().getQuestionAnswer())) {
                        SpannableStringBuilder s1 = new SpannableStringBuilder(myAnswerBuffer2.toString());
                        s1.setSpan(foregroundColorSpans, 5, examBean.getStudentAnswer().getQuestionAnswer().length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        dataBinding.tvMineAnswer.setText(s1);
                    }
                } else {
                    String text_exams_wzd = LocalCacheUtils.getLanguageKVSName("education", "exams_wzd");
                    myAnswerBuffer2.append(TextUtils.isEmpty(text_exams_wzd) ?
                            context.getString(R.string.text_exams_wzd) : text_exams_wzd);
                    textColor = context.getResources().getColor(R.color.black_99);

                    foregroundColorSpans = new ForegroundColorSpan(textColor);
                    SpannableStringBuilder s1 = new SpannableStringBuilder(myAnswerBuffer2.toString());
                    s1.setSpan(foregroundColorSpans, 5, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dataBinding.tvMineAnswer.setText(s1);
                }

                break;
        }
    }

    /**
     * Drops the final character only when the string has two or more; null, empty and
     * one-character strings come back unchanged, so "ABCD" gives "ABC" and "A" gives "A".
     */
    public static String removeLastChar(String str) {
        if (str != null && str.length() > 1) {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }


}
