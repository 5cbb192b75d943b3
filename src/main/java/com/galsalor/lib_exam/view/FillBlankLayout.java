/*
 * Builds a fill-in-the-blank question as a wrapping row of views: the question text is split on
 * "<fill>" markers, and each segment becomes a text label followed by an inflated numbered input
 * box while blanks remain. setData builds the answering or analysis view, attaches listeners and
 * keeps the bean's blanks-answer JSON in sync through getResults. setCompleteTheBlankData clears
 * and rebuilds the layout for questions whose blanks map to child questions. getKeyTime counts the
 * markers so that both builders know after which segment to stop adding input boxes.
 */
package com.galsalor.lib_exam.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvilio.sdk.agent.engine.external.GsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.exam.BlanksAnswerInfoJsonBean;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.exam.QuestionItemBean;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_exam.R;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 填空题 布局
**/
public class FillBlankLayout extends FlexboxLayout {

    /**
     * Running blank counter for setData; it starts at -1 and is pre-incremented per text segment,
     * so the first segment gets index 0; it is not reset between calls.
     */
    private int blankIndex = -1;//布局下标
    /**
     * Counter for setCompleteTheBlankData, reset to -1 on every call because that method also
     * clears all child views.
     */
    private int completeBlankIndex = -1;//布局下标
    /**
     * Holds the most recent segment label; its Resources are reused for color lookups in later
     * branches and listeners.
     */
    private TextView textView;
    /**
     * Kept so getResults can write the serialized answers back to the bean currently shown.
     */
    private ExamBean examBean = null;

    public FillBlankLayout(Context context) {
        super(context);
        initView();
    }

    public FillBlankLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FillBlankLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Row direction with wrapping lets text segments and input boxes flow like a paragraph;
     * centring keeps labels aligned with the taller input boxes.
     */
    private void initView() {

        //方向
        setFlexDirection(FlexDirection.ROW);
        //换行
        setFlexWrap(FlexWrap.WRAP);
        //垂直方向居中对齐
        setAlignItems(AlignItems.CENTER);
    }

    /**
     * 填空题 重新布局
     *
     * @param bean
     */
    public void setData(ExamBean bean) {
        // Segments come from String.split, which drops trailing empty strings: "A<fill>B<fill>"
        // yields ["A","B"] while getKeyTime returns 2, so both segments get a box.
        examBean = bean;
        String[] itemTxts = bean.getQuestionName().split("<fill>");
        // The layout is only built when the bean's stored index is below the last segment
        // position; inside the loop that index is overwritten with the running blank index.
        if (bean.getIndex() < itemTxts.length - 1) {
            for (String itemTxt : itemTxts) {
                bean.setIndex(++blankIndex);
                textView = new AppCompatTextView(getContext());
                textView.setTextColor(textView.getResources().getColor(R.color.night_33));
                textView.setTextSize(16);
                textView.setText(itemTxt);
                addView(textView);
                // A box follows a segment only while blanks remain: for "A<fill>B" there is one
                // marker, so "A" (index 0) gets box 1 and "B" (index 1) gets none.
                if (FillBlankLayout.getKeyTime(bean.getQuestionName(), "<fill>") >= (blankIndex + 1)) {
                    View inflate = XMLParseInstrumentation.inflate(getContext(), R.layout.fill_in_the_blanks, null);
                    TextView position = inflate.findViewById(R.id.position);
                    position.setText((blankIndex + 1) + "");
                    EditText editText = inflate.findViewById(R.id.ed);
                    // Analysis mode ("2") makes the box read-only and colors it by comparing the
                    // student's answer at this blank's index with the reference answer at the same
                    // index.
                    if (bean.getIsAnalysis().equals("2")) {//查看解析
                        editText.setCursorVisible(false);//设置输入框中的光标不可见
                        editText.setClickable(false);//不可点击
                        editText.setFocusableInTouchMode(false);//触摸时也得不到焦点
                        if (bean.getStudentAnswer() != null && bean.getStudentAnswer().getQuestionAnswerBeanList() != null &&
                                bean.getStudentAnswer().getQuestionAnswerBeanList().size() > 0) {
                            if (bean.getQuestionAnswerList() != null && bean.getQuestionAnswerList().size() > 0) {
                                if (StringUtil.isNotNull(bean.getStudentAnswer().getQuestionAnswerBeanList().get(blankIndex).getAnswerText())) {
                                    // The answer counts as correct when the student text contains
                                    // the reference text, not only when the two are equal; green
                                    // marks a match and red a miss.
                                    if (bean.getStudentAnswer().getQuestionAnswerBeanList().get(blankIndex).getAnswerText().contains(bean.getQuestionAnswerList().get(blankIndex).getAnswerText())) {
                                        position.setBackgroundResource(R.drawable.tv_frame_1dc26d_10);
                                        editText.setTextColor(getContext().getResources().getColor(R.color.color_1dc26d));
                                    } else {
                                        position.setBackgroundResource(R.drawable.tv_frame_ff6e6e_10);
                                        editText.setTextColor(getContext().getResources().getColor(R.color.color_ff6e6e));
                                    }
                                    position.setTextColor(textView.getResources().getColor(R.color.white));
                                } else {
                                    // An empty student answer for this blank gets the grey outline
                                    // instead of a correct or wrong color.
                                    position.setTextColor(textView.getResources().getColor(R.color.black_99));
                                    position.setBackgroundResource(R.drawable.tv_frame_999999_10);
                                }
                            }
                        }
                    } else {
                        editText.setCursorVisible(true);//设置输入框中的光标可见
                        editText.setFocusable(true);//可获取焦点
                        editText.setFocusableInTouchMode(true);//触摸时可获取焦点
                        editText.setSingleLine(false);

                        position.setTextColor(textView.getResources().getColor(R.color.color_2d84fe));
                        position.setBackgroundResource(R.drawable.tv_frame_2d84fe_10);
                    }
                    // Runs after the analysis branch and overrides its focus settings: only answer
                    // type "1" leaves the box editable, and any other type disables the cursor and
                    // focus.
                    if (examBean.getAnswerType().equals("1")) {
                        editText.setCursorVisible(true);//设置输入框中的光标可见
                        editText.setFocusable(true);//可获取焦点
                        editText.setFocusableInTouchMode(true);//触摸时可获取焦点
                    } else {
                        editText.setCursorVisible(false);//设置输入框中的光标不可见
                        editText.setFocusable(false);//无焦点
                        editText.setFocusableInTouchMode(false);//触摸时也得不到焦点
                    }

                    // Types "1" and "2" restore the stored student answer, read by this blank's
                    // index from the answer list.
                    if ((examBean.getAnswerType().equals("1") || examBean.getAnswerType().equals("2"))
                            && bean.getStudentAnswer() != null && bean.getStudentAnswer().getQuestionAnswerBeanList() != null &&
                            bean.getStudentAnswer().getQuestionAnswerBeanList().size() > 0) {
                        editText.setText(bean.getStudentAnswer().getQuestionAnswerBeanList().get(blankIndex).getAnswerText());
                    }
                    addView(inflate);

                    // Every edit rebuilds the answers JSON from all boxes, so the bean always
                    // reflects the current text.
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String string = s.toString();

                            getResults();
                        }
                    });
                    // Focus gives the number badge a filled blue style; losing focus only reverts
                    // to the outline when the box is empty, so answered blanks stay filled.
                    editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            Log.e("Edit", "焦点状态：" + hasFocus);
                            if (hasFocus) {//获取焦点 根据情况进行判断获取焦点后样式
                                position.setTextColor(textView.getResources().getColor(R.color.white));
                                position.setBackgroundResource(R.drawable.tv_2d84fe_10);
                            } else {//失去焦点
                                String string = ((EditText) v).getText().toString();
                                if (StringUtil.isNull(string)) {// 内容为空样式更改
                                    position.setTextColor(textView.getResources().getColor(R.color.color_2d84fe));
                                    position.setBackgroundResource(R.drawable.tv_frame_2d84fe_10);
                                }
                            }
                        }
                    });
                }
            }
        }

        // Syncs the bean's JSON with any answers pre-filled above, even if the user never edits.
        getResults();
    }


    /**
     * Rebuilds from scratch each call: removeAllViews plus the counter reset make repeated calls
     * safe to use for refreshing the same question.
     */
    public void setCompleteTheBlankData(ExamBean bean) {
        examBean = bean;
        String[] itemTxts = bean.getQuestionName().split("<fill>");
        removeAllViews();
        completeBlankIndex = -1;
        for (String itemTxt : itemTxts) {
            completeBlankIndex++;
            textView = new AppCompatTextView(getContext());
            textView.setTextColor(textView.getResources().getColor(R.color.night_33));
            textView.setTextSize(16);
            textView.setText(itemTxt);
            addView(textView);
            if (FillBlankLayout.getKeyTime(bean.getQuestionName(), "<fill>") >= (completeBlankIndex + 1)) {
                View inflate = XMLParseInstrumentation.inflate(getContext(), R.layout.fill_in_the_blanks, null);
                TextView position = inflate.findViewById(R.id.position);
                position.setText((completeBlankIndex + 1) + "");
                EditText editText = inflate.findViewById(R.id.ed);
                // Question type "25" blocks clicks and touch focus on the boxes.
                if (bean.getQuestionType().equals("25")) {
                    editText.setCursorVisible(false);//设置输入框中的光标不可见
                    editText.setClickable(false);//不可点击
                    editText.setFocusableInTouchMode(false);//触摸时也得不到焦点
                }
                // Outside analysis mode the box is pre-filled from the student-answer map keyed by
                // blank index.
                if (!bean.getIsAnalysis().equals("2")) {
                    if (bean.getAnswerType().equals("1") || bean.getAnswerType().equals("2")) {
                        if (bean.getStudentAnswer() != null && bean.getStudentAnswer().getHashMap() != null) {
                            editText.setText(bean.getStudentAnswer().getHashMap().get(completeBlankIndex));
                        }
                        if (bean.getStudentAnswer() != null) {
                            // Highlights the badge whose index equals the student answer's stored
                            // position.
                            if (completeBlankIndex == bean.getStudentAnswer().getPosition()) {
                                position.setTextColor(textView.getResources().getColor(R.color.white));
                                position.setBackgroundResource(R.drawable.tv_2d84fe_10);
                            }
                        }
                    }
                    // Styling is then set again from the box contents: a non-empty box gets the
                    // filled badge, an empty one the outline.
                    if (StringUtil.isNotNull(editText.getText().toString())) {
                        position.setTextColor(textView.getResources().getColor(R.color.white));
                        position.setBackgroundResource(R.drawable.tv_2d84fe_10);
                    } else {
                        position.setTextColor(textView.getResources().getColor(R.color.color_2d84fe));
                        position.setBackgroundResource(R.drawable.tv_frame_2d84fe_10);
                    }
                } else {//查看解析

                    // In analysis mode each blank maps to the child question at the same index;
                    // the student's answer there is an option name, and the box shows the matching
                    // option's description.
                    if (bean.getChildQuestionList() != null && bean.getChildQuestionList().size() > 0) {
                        String qa = bean.getChildQuestionList().get(completeBlankIndex).getStudentAnswer() == null ? null
                                : bean.getChildQuestionList().get(completeBlankIndex).getStudentAnswer().getQuestionAnswer();
                        for (int i = 0; i < bean.getChildQuestionList().get(completeBlankIndex).getQuestionItem().size(); i++) {
                            QuestionItemBean bea = bean.getChildQuestionList().get(completeBlankIndex).getQuestionItem().get(i);
                            if (qa != null && qa.equals(bea.getItemName())) {
                                editText.setText(bea.getItemDesc());
                            }
                        }

                        if (StringUtil.isNotNull(qa)) {
                            // Correct when the child question's reference answer contains the
                            // chosen option name; an empty choice falls to the grey style.
                            if (bean.getChildQuestionList().get(completeBlankIndex).getQuestionAnswer().contains(qa)) {
                                position.setBackgroundResource(R.drawable.tv_frame_1dc26d_10);
                                editText.setTextColor(getContext().getResources().getColor(R.color.color_1dc26d));
                            } else {
                                position.setBackgroundResource(R.drawable.tv_frame_ff6e6e_10);
                                editText.setTextColor(getContext().getResources().getColor(R.color.color_ff6e6e));
                            }
                            position.setTextColor(textView.getResources().getColor(R.color.white));
                        } else {
                            position.setTextColor(textView.getResources().getColor(R.color.black_99));
                            position.setBackgroundResource(R.drawable.tv_frame_999999_10);
                        }
                    }
                }
                editText.setSingleLine(false);
                addView(inflate);
            }

        }
    }


    /**
     * 获取输入框数目
     *
     * @param itemsSrc   题目
     * @param itemKeyStr fill标识
     * @return
     */
    public static int getKeyTime(String itemsSrc, String itemKeyStr) {
        int startIndex = 0;
        int keyIdx;
        int num = 0;
        while (true) {
            keyIdx = itemsSrc.indexOf(itemKeyStr, startIndex);
            if (keyIdx == -1) break;
            startIndex = keyIdx + itemKeyStr.length();
            num++;
        }
        return num;
    }


    /**
     * Serializes the non-empty boxes to JSON on the exam bean, numbering blanks from 1 in layout
     * order.
     */
    public void getResults() {
        List<BlanksAnswerInfoJsonBean> beans = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only inflated blank views contain the input id; plain segment labels return null and
            // are skipped without advancing the number.
            EditText editText = child.findViewById(R.id.ed);
            if (editText != null) {
                // The number advances for empty boxes too, so positions stay stable: if box 1 is
                // empty and box 2 holds "x", the list is a single entry with index "2" and text
                // "x".
                index++;
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    BlanksAnswerInfoJsonBean bean = new BlanksAnswerInfoJsonBean();
                    bean.setAnswerIndex(index + "");
                    bean.setAnswerText(editText.getText().toString());
                    beans.add(bean);
                }
            }
        }

        if (examBean != null) {
            Gson gson = new Gson();
            // When every box is empty, nothing is written, so the bean keeps whatever JSON it held
            // before.
            if (beans.size() > 0) {
                String ss;
                if (gson instanceof Gson) {
                    ss = GsonInstrumentation.toJson(gson, beans);
                } else {
                    ss = gson.toJson(beans);
                }
                examBean.setBlanksAnswerInfoJsonBean(ss);
            }
        }
    }
}
