/*
 * Renders a question text with numbered fill-in blanks and keeps track of what goes in each blank.
 * setData swaps each given range for a fixed run of spaces, puts a number label before it and
 * colors blanks and labels. Depending on the exam bean's type and analysis flags, it then makes
 * blanks tappable or fills them with stored answers. Tapping a blank opens a bottom input popup
 * whose button calls fillAnswer. fillAnswer writes the text into the shared builder, shifts later
 * blanks' ranges, records the answer and, for type 20, rewrites the bean's JSON answer list.
 * rangeList, answerList and content are shared by all these steps and stay aligned by blank index,
 * so fillAnswer relies on the state setData builds.
 */
package com.galsalor.lib_exam.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalor.lib_common.bean.exam.BlanksAnswerInfoJsonBean;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.exam.QuestionItemBean;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.bean.AnswerRange;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FillBlankView extends RelativeLayout {
    /**
     * Shows content and receives the current blank ranges through setSpecialSymbolList.
     */
    private RichTextView tvContent;
    /**
     * One entry per blank, at the same index as rangeList: "" while the blank is empty, otherwise
     * the answer with all spaces removed.
     */
    private List<String> answerList = new ArrayList<>();
    /**
     * Placeholder text for an empty blank. It is 15 spaces, so every blank starts out 15
     * characters wide.
     */
    String str = "               ";
    /**
     * Set by each fillAnswer call to whether that call left its blank empty.
     */
    boolean isNull = true;
    /**
     * Current [start, end) of each blank's text inside content. This is the caller's list and is
     * changed in place. Any edit that changes a blank's length must also shift every later entry.
     */
    private List<AnswerRange> rangeList;
    private Context context;
    /**
     * Text shown in tvContent. Spans attached to it move with its edits, but the plain offsets in
     * rangeList must be moved by hand.
     */
    private SpannableStringBuilder content;

    /**
     * Index of the blank being replaced in setData's first loop; index below is the running label
     * number.
     */
    int x = 0;
    int index = 0;
    private ExamBean examBean;
    /**
     * Scratch colors written by several branches; some branches declare locals with the same names
     * instead, which leave these fields untouched.
     */
    private int bgColor;
    private int textColor;

    public FillBlankView(Context context) {
        this(context, null);
    }

    public FillBlankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, so the layout is always inflated before setData can run.
     */
    public FillBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_fill_blank, this);
        tvContent = findViewById(R.id.tv_content);
    }

    /**
     * Does nothing for an empty source or an empty range list. The shifting below only moves
     * entries after the current one, so it treats the ranges as ascending, non-overlapping
     * positions in source.
     */
    public void setData(String source, List<AnswerRange> rangeList, ExamBean examBean) {
        if (!TextUtils.isEmpty(source) && rangeList != null && !rangeList.isEmpty()) {
            // Resetting the counters lets a second setData call start numbering from scratch.
            x = 0;
            index = 0;
            this.examBean = examBean;
            content = new SpannableStringBuilder(source);
            //空白
            this.rangeList = rangeList;
            for (AnswerRange answerRange : rangeList) {
                // The for-each reads each entry after earlier iterations have already shifted it,
                // so answerRange holds the position in the edited text.
                content.replace(answerRange.start, answerRange.end, str);
                AnswerRange a = new AnswerRange(answerRange.start, answerRange.start + str.length());
                this.rangeList.set(x, a);
                //从第一个开始往后循环
                for (int i = 0; i < this.rangeList.size(); i++) {
                    if (i > x) {
                        AnswerRange laterRange = this.rangeList.get(i);
                        int laterLength = laterRange.end - laterRange.start;
                        // Growth of this blank, from its new end minus its old end. Example: (2,5)
                        // becomes (2,17), so shift is 12 and a later (10,12) moves to (22,24).
                        int shift = a.end - answerRange.end;
                        AnswerRange movedRange = new AnswerRange(laterRange.start + shift, laterRange.start + shift + laterLength);
                        this.rangeList.set(i, movedRange);
                    }
                }
                x++;
            }
            // Puts a 1-based label just before each blank. Each earlier label shifts later text by
            // its own length. Example: (1,16),(17,32) becomes "1" at 1 with a blank at (2,17), then "2"
            // at 17+1 with a blank at (19,34). Every blank's label therefore sits at start-1.
            int labelOffset = 0;
            for (int i = 0; i < this.rangeList.size(); i++) {
                index++;
                AnswerRange answerRange = this.rangeList.get(i);
                content.insert(answerRange.start + labelOffset, index + "");
                labelOffset += (index + "").length();
                AnswerRange a = new AnswerRange(answerRange.start + labelOffset, answerRange.end + labelOffset);
                this.rangeList.set(i, a);
            }
            //空白 主题颜色
            for (AnswerRange answerRange : this.rangeList) {
                // Blue text over each blank's spaces; the span stays attached when fillAnswer
                // later replaces that text.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#2D84FE"));
                content.setSpan(foregroundColorSpan, answerRange.start, answerRange.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvContent.setSpecialSymbolList(this.rangeList);

            //空白 主题颜色背景包裹
            for (int i = 0; i < this.rangeList.size(); i++) {
                AnswerRange answerRange = this.rangeList.get(i);
                int bgColor = Color.parseColor("#2D84FE");
                int textColor = Color.parseColor("#2D84FE");
                // Outline-style (false) blue span over the single character just before each
                // blank, which is the last digit of its label.
                RoundBackgroundColorSpan recSpan = new RoundBackgroundColorSpan(context, false, bgColor, textColor, 10);
                content.setSpan(recSpan, answerRange.start - 1, answerRange.start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // One empty answer per blank, so answerList and rangeList have equal sizes before any
            // fill.
            answerList.clear();
            for (int i = 0; i < this.rangeList.size(); i++) {
                answerList.add("");
            }
            //是否是类型20
            if (examBean.getQuestionType().equals("20")) {
                //是否开启答案解析
                if (examBean.getIsAnalysis().equals("1") && examBean.getAnswerType().equals("1")) {
                    for (int i = 0; i < this.rangeList.size(); i++) {
                        AnswerRange answerRange = this.rangeList.get(i);
                        // The span stores the blank index, not an offset, so a tap still finds the
                        // right range after earlier blanks change length.
                        BlankClickableSpan blankClickableSpan = new BlankClickableSpan(i);
                        content.setSpan(blankClickableSpan, answerRange.start, answerRange.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                //空白填充答案
                if ((examBean.getStudentAnswer().getQuestionAnswerBeanList() != null && examBean.getStudentAnswer().getQuestionAnswerBeanList().size() > 0)) {
                    // Fills blanks in ascending order. Each fillAnswer call shifts the ranges
                    // after it, so the next call reads updated offsets.
                    for (int i = 0; i < examBean.getStudentAnswer().getQuestionAnswerList().size(); i++) {
                        if (!examBean.getAnswerType().equals("3")) {
                            fillAnswer(examBean.getStudentAnswer().getQuestionAnswerBeanList().get(i).getAnswerText(), i, false);
                        }
                    }
                } else {
                    if (examBean.getIsAnalysis().equals("2")) {
                        //空白 灰色背景包裹
                        for (int i = 0; i < this.rangeList.size(); i++) {
                            AnswerRange answerRange = this.rangeList.get(i);
                            bgColor = Color.parseColor("#999999");
                            textColor = Color.parseColor("#999999");
                            RoundBackgroundColorSpan recSpan = new RoundBackgroundColorSpan(context, false, bgColor, textColor, 10);
                            content.setSpan(recSpan, answerRange.start - 1, answerRange.start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            } else {
                //空白填充答案
                if (examBean.getIsAnalysis().equals("2")) {
                    if (examBean.getChildQuestionList() != null && examBean.getChildQuestionList().size() > 0) {
                        for (int i = 0; i < this.rangeList.size(); i++) {
                            // For option-based child questions the student's stored choice is an
                            // item name; the matching item's description is the text put into
                            // blank i.
                            String studentItemName = examBean.getChildQuestionList().get(i).getStudentAnswer().getQuestionAnswer();
                            for (int t = 0; t < examBean.getChildQuestionList().get(i).getQuestionItem().size(); t++) {
                                QuestionItemBean questionItemBean = examBean.getChildQuestionList().get(i).getQuestionItem().get(t);
                                //选项的itemName
                                if (studentItemName.equals(questionItemBean.getItemName())) {
                                    fillAnswer(questionItemBean.getItemDesc(), i, false);
                                    break;
                                } else {
                                    //空白 灰色背景包裹
                                    AnswerRange answerRange = this.rangeList.get(i);
                                    bgColor = Color.parseColor("#999999");
                                    textColor = Color.parseColor("#999999");
                                    RoundBackgroundColorSpan recSpan = new RoundBackgroundColorSpan(context, false, bgColor, textColor, 10);
                                    content.setSpan(recSpan, answerRange.start - 1, answerRange.start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                    }
                } else {
                    if (examBean.getStudentAnswer() != null) {
                        //空白填充答案
                        if (examBean.getStudentAnswer().getHashMap() != null) {
                            for (int i = 0; i < this.rangeList.size(); i++) {
                                //key 当前问题的第几个空白 value 内容
                                fillAnswer(examBean.getStudentAnswer().getHashMap().get(i), i, false);
                            }
                        }
                        // 当前空白 主题颜色背景包裹
                        AnswerRange answerRange = this.rangeList.get(examBean.getStudentAnswer().getPosition());
                        int bgColor = Color.parseColor("#2D84FE");
                        int textColor = Color.parseColor("#FFFFFF");
                        RoundBackgroundColorSpan recSpan = new RoundBackgroundColorSpan(context, true, bgColor, textColor, 10);
                        content.setSpan(recSpan, answerRange.start - 1, answerRange.start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            //内容显示
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(content);
        }
    }

    /**
     * Tap handler for one blank, identified by its index into rangeList and answerList.
     */
    class BlankClickableSpan extends ClickableSpan {

        private int position;

        public BlankClickableSpan(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Inflated without a parent because the PopupWindow supplies the window.
            View dropdownView = LayoutInflater.from(context).inflate(R.layout.layout_input, null);
            EditText etInput = dropdownView.findViewById(R.id.et_answer);
            TextView btnFillBlank = dropdownView.findViewById(R.id.btn_fill_blank);
            // The button label comes from the language cache, falling back to the string resource
            // when the cached value is empty.
            String finish = LocalCacheUtils.getLanguageKVSName("common", "common_completed");
            btnFillBlank.setText(TextUtils.isEmpty(finish) ? context.getString(R.string.text_common_completed) : finish);
            // Prefills the stored answer, which has no spaces, and puts the cursor at its end.
            String s = answerList.get(position);
            if (!TextUtils.isEmpty(s)) {
                etInput.setText(s);
                etInput.setSelection(s.length());
            }
            // The popup spans the full width and is 40 dp tall.
            final PopupWindow popupWindow = new PopupWindow(dropdownView, WindowManager.LayoutParams.MATCH_PARENT, dp2px(40));
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new PaintDrawable());
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Posted before the popup is shown, but it runs 400 ms later, after showAtLocation has
            // returned.
            popupInputMethodWindow(etInput);
            popupWindow.showAtLocation(tvContent, Gravity.BOTTOM, 0, 0);
            //为按钮绑定事件
            btnFillBlank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String typedAnswer = etInput.getText().toString();
                    // isSelect true makes fillAnswer pad the text with one space on each side.
                    fillAnswer(typedAnswer, position, true);
                    popupWindow.dismiss();
                }
            });
            // While the popup is open, the tapped blank's label is drawn as active: filled blue
            // with white text.
            if (popupWindow.isShowing()) {
                AnswerRange answerRange = rangeList.get(position);
                int bgColor = Color.parseColor("#2D84FE");
                int textColor = Color.parseColor("#FFFFFF");
                RoundBackgroundColorSpan recSpan = new RoundBackgroundColorSpan(context, true, bgColor, textColor, 10);
                content.setSpan(recSpan, answerRange.start - 1, answerRange.start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvContent.setText(content);
            }
            // On close, an empty blank's label goes back to the blue outline; a filled blank keeps
            // the style fillAnswer gave it.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (answerList == null && answerList.size() == 0) {
                        AnswerRange answerRange = rangeList.get(position);
                        int bgColor = Color.parseColor("#2D84FE");
                        int textColor = Color.parseColor("#2D84FE");
                        RoundBackgroundColorSpan recSpan = new RoundBackgroundColorSpan(context, false, bgColor, textColor, 10);
                        content.setSpan(recSpan, answerRange.start - 1, answerRange.start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        String storedAnswer = answerList.get(position);
                        if (TextUtils.isEmpty(storedAnswer)) {
                            AnswerRange answerRange = rangeList.get(position);
                            int bgColor = Color.parseColor("#2D84FE");
                            int textColor = Color.parseColor("#2D84FE");
                            RoundBackgroundColorSpan recSpan = new RoundBackgroundColorSpan(context, false, bgColor, textColor, 10);
                            content.setSpan(recSpan, answerRange.start - 1, answerRange.start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // The text is set again so the label span added here is drawn.
                    tvContent.setText(content);
                }
            });
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Removes the link underline, so the blank's spaces show only the span colors.
            ds.setUnderlineText(false);
        }
    }


    private void popupInputMethodWindow(final EditText etInput) {
        // The Handler posts to the calling thread's looper, which is the UI thread when called
        // from onClick.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput shows the keyboard when it is hidden, then the field takes focus so
            // typing goes into it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            // 设置可获得焦点
            etInput.setFocusable(true);
            etInput.setFocusableInTouchMode(true);
            // 请求获得焦点
            etInput.requestFocus();
        }, 400);
    }

    /**
     * Writes answer into blank position, styles its label and text by mode, updates answerList and
     * later ranges, and for type 20 with analysis "1" and answer type "1" rebuilds the bean's
     * JSON. An empty or null answer clears the blank back to the placeholder.
     */
    public void fillAnswer(String answer, int position, boolean isSelect) {
        // r keeps the range from before the edit; its old end is needed below to compute the
        // shift.
        AnswerRange r = rangeList.get(position);
        if (TextUtils.isEmpty(answer)) {
            if (examBean.getIsAnalysis().equals("2")) {
                bgColor = Color.parseColor("#999999");
                textColor = Color.parseColor("#999999");
                RoundBackgroundColorSpan recSpan = new RoundBackgroundColorSpan(context, false, bgColor, textColor, 10);
                content.setSpan(recSpan, r.start - 1, r.start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                int bgColor = Color.parseColor("#2D84FE");
                int textColor = Color.parseColor("#2D84FE");
                RoundBackgroundColorSpan recSpan = new RoundBackgroundColorSpan(context, false, bgColor, textColor, 10);
                content.setSpan(recSpan, r.start - 1, r.start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // 当前空白 主题颜色
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#2D84FE"));
                content.setSpan(foregroundColorSpan, r.start, r.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Writing the placeholder back restores the blank to 15 characters, so it can be
            // tapped and filled again.
            answer = str;
            isNull = true;
        } else {
            if (examBean.getIsAnalysis().equals("2")) {
                if (examBean.getQuestionType().equals("20")) {
                    // Colors are applied only when the correct text for this blank is non-empty.
                    // Matching uses contains, so with correct text "cat" an answer of "cats" turns
                    // green.
                    if (StringUtil.isNotNull(examBean.getQuestionAnswerList().get(position).getAnswerText())) {
                        if (answer.contains(examBean.getQuestionAnswerList().get(position).getAnswerText())) {
                            bgColor = Color.parseColor("#1DC26D");
                        } else {
                            bgColor = Color.parseColor("#FF6E6E");
                        }

                        textColor = Color.parseColor("#FFFFFF");
                        RoundBackgroundColorSpan recSpan = new RoundBackgroundColorSpan(context, true, bgColor, textColor, 10);
                        content.setSpan(recSpan, r.start - 1, r.start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(bgColor);
                        content.setSpan(foregroundColorSpan, r.start, r.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    if (examBean.getChildQuestionList() != null && examBean.getChildQuestionList().size() > 0) {
                        // Looks for the option whose description equals the answer, then compares
                        // that option's name with the child question's correct answer.
                        for (int i = 0; i < examBean.getChildQuestionList().get(position).getQuestionItem().size(); i++) {
                            QuestionItemBean questionItemBean = examBean.getChildQuestionList().get(position).getQuestionItem().get(i);
                            if (answer.equals(questionItemBean.getItemDesc())) {
                                if (examBean.getChildQuestionList().get(position).getQuestionAnswer().equals(questionItemBean.getItemName())) {
                                    bgColor = Color.parseColor("#1DC26D");
                                } else {
                                    bgColor = Color.parseColor("#FF6E6E");
                                }
                            }
                        }

                        // When no option's description equals the answer, bgColor keeps whatever
                        // value the field last held.
                        int textColor = Color.parseColor("#FFFFFF");
                        RoundBackgroundColorSpan recSpan = new RoundBackgroundColorSpan(context, true, bgColor, textColor, 10);
                        content.setSpan(recSpan, r.start - 1, r.start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(bgColor);
                        content.setSpan(foregroundColorSpan, r.start, r.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } else {
                // 当前空白 主题颜色
                int bgColor = Color.parseColor("#2D84FE");
                int textColor = Color.parseColor("#FFFFFF");
                RoundBackgroundColorSpan recSpan = new RoundBackgroundColorSpan(context, true, bgColor, textColor, 10);
                content.setSpan(recSpan, r.start - 1, r.start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#2D84FE"));
                content.setSpan(foregroundColorSpan, r.start, r.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            isNull = false;
            if (isSelect) {
                // Example: "cat" becomes " cat ", five characters long.
                answer = " " + answer + " ";
            }
        }
        // SpannableStringBuilder moves existing spans to fit the new length. Only rangeList has to
        // be updated by hand.
        content.replace(r.start, r.end, answer);
        AnswerRange a = new AnswerRange(r.start, r.start + answer.length());
        rangeList.set(position, a);
        if (!isNull) {
            tvContent.setSpecialSymbolList(rangeList);
            // Every space is removed, not only the padding. For example, " cat " is stored as
            // "cat" and "ice cream" as "icecream".
            answerList.set(position, answer.replace(" ", ""));
        } else {
            answerList.set(position, "");
        }
        tvContent.setText(content);
        // Example: blank (2,17) filled with " cat " becomes (2,7), so shift is 7 - 17 = -10, and a
        // later blank at (19,34) moves to (9,24).
        for (int i = 0; i < rangeList.size(); i++) {
            if (i > position) {
                AnswerRange laterRange = rangeList.get(i);
                int laterLength = laterRange.end - laterRange.start;
                int shift = a.end - r.end;
                AnswerRange movedRange = new AnswerRange(laterRange.start + shift, laterRange.start + shift + laterLength);
                rangeList.set(i, movedRange);
            }
        }
        //是否是类型20
        if (examBean.getQuestionType().equals("20")) {
            //是否开启答案解析
            if (examBean.getIsAnalysis().equals("1") && examBean.getAnswerType().equals("1")) {
                // The JSON holds every filled blank, each with its 1-based answerIndex.
                List<BlanksAnswerInfoJsonBean> questionAnswerList = new ArrayList<>();
                for (int i = 0; i < rangeList.size(); i++) {
                    // Empty blanks are left out, so indexes in the JSON can skip numbers. For
                    // example, answers ["", "cat"] give one entry with answerIndex "2".
                    if (!TextUtils.isEmpty(answerList.get(i))) {
                        BlanksAnswerInfoJsonBean userAnswer = new BlanksAnswerInfoJsonBean();
                        userAnswer.setAnswerIndex(i + 1 + "");
                        userAnswer.setAnswerText(answerList.get(i));
                        questionAnswerList.add(userAnswer);
                    }
                }
                if (examBean != null) {
                    Gson gson = new Gson();
                    // When no blank has an answer, the bean's JSON is set to null rather than an
                    // empty array.
                    if (questionAnswerList.size() > 0) {
                        String json = gson.toJson(questionAnswerList);
                        examBean.setBlanksAnswerInfoJsonBean(json);
                    } else {
                        examBean.setBlanksAnswerInfoJsonBean(null);
                    }
                }
            }
        }
    }

    /**
     * Returns the internal list itself, so the caller sees later fillAnswer changes.
     */
    public List<String> getAnswerList() {
        return answerList;
    }

    /**
     * Converts dp to pixels by the display density and truncates. For example, 40 dp at density
     * 2.0 gives 80 px.
     */
    private int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }
}
