/*
 * Shows an answer sheet as a full-width dialog pinned to the bottom of the screen.
 * setAnswerSheetBean must be called before the view is created, because onCreateView reads the
 * sheet only once. It fills an AnswerSheetAdapter with one header row (item type 3) and one row
 * per question type (item type 2). Labels come from the cached language table, with string
 * resources as the fallback. The submit button is shown only when answerType is "1". Tapping it
 * asks IExamService to open the submit screen with the paper's score uuid, the paper name and the
 * stored paper type, then closes the dialog.
 */
package com.galsalor.lib_exam.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.exam.QuestionTypeListBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.AnswerSheetAdapter;
import com.galsalor.lib_exam.bean.AnswerSheetBean;

/**
 * 答题中的答题卡：自底部弹出，按题型列出各题的完成情况，点某一题回到该题（1200 事件由答题页处理），
 * 「交卷」进入交卷页。答题类型不是 "1"（作答中）时只看不交。
 */
public class ExamSubmitDialog extends DialogFragment {

    private AnswerSheetBean answerSheetBean;
    /**
     * Both strings default to empty. Without setAnswerSheetBean the submit button stays hidden and
     * the paper type passed on is empty.
     */
    private String type = "";
    private String answerType = "";

    /**
     * 在 show 之前调用：答题卡数据、试卷类型（交卷页据此决定去向）和答题类型
     */
    public void setAnswerSheetBean(AnswerSheetBean answerSheetBean, String type, String answerType) {
        this.answerSheetBean = answerSheetBean;
        this.type = type;
        this.answerType = answerType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar so the inflated layout alone fills the dialog window.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Window attributes are set before the view exists. Zero decor padding plus MATCH_PARENT
        // width lets the sheet span the screen edge to edge at the bottom.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // Inflated with a null parent, so the root gets no layout params from a container.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_exam_submit, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView btnClose = view.findViewById(R.id.btn_close);
        RecyclerView rvAnswerSheet = view.findViewById(R.id.rv_answer_sheet);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);

        // An empty cached name falls back to the bundled string; the submit label uses the same
        // pattern.
        String answerSheet = LocalCacheUtils.getLanguageKVSName("education", "answer_sheet");
        tvTitle.setText(TextUtils.isEmpty(answerSheet) ? getString(R.string.text_answer_sheet) : answerSheet);
        String submit = LocalCacheUtils.getLanguageKVSName("education", "exam_submit");
        tvSubmit.setText(TextUtils.isEmpty(submit) ? getString(R.string.text_exam_submit) : submit);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAnswerSheet.setLayoutManager(layoutManager);
        AnswerSheetAdapter adapter = new AnswerSheetAdapter(getContext());
        rvAnswerSheet.setAdapter(adapter);
        // With no sheet set, the list stays empty and a submit tap only dismisses the dialog.
        if (answerSheetBean != null) {
            // 作答中的答题卡只分已完成、未完成两种状态
            answerSheetBean.setType("1");
            // Item type 3 marks the header row that holds the whole sheet; each question type
            // below it uses item type 2.
            ItemBean prompt = new ItemBean();
            prompt.setObject(answerSheetBean);
            prompt.setItem_type(3);
            adapter.add(prompt);
            if (answerSheetBean.getQuestionTypeList() != null) {
                for (QuestionTypeListBean questionType : answerSheetBean.getQuestionTypeList()) {
                    // These setType calls change the caller's own beans, not copies, so the "1"
                    // stays on them after the dialog closes.
                    questionType.setType("1");
                    ItemBean item = new ItemBean();
                    item.setObject(questionType);
                    item.setItem_type(2);
                    adapter.add(item);
                }
            }
        }
        // Only answer type "1" may submit; any other value, including the empty default, hides the
        // button.
        tvSubmit.setVisibility("1".equals(answerType) ? View.VISIBLE : View.GONE);

        btnClose.setOnClickListener(v -> {
            // Each click handler is bracketed by onClickEventEnter and onClickEventEnd, with its
            // action in between.
            MethodInfo.onClickEventEnter(v, ExamSubmitDialog.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        tvSubmit.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ExamSubmitDialog.class);
            // Without a paper score there is no uuid to submit, so the tap only closes the dialog.
            // The literal "1" and the stored type are passed on as given.
            if (answerSheetBean != null && answerSheetBean.getPaperScore() != null) {
                JGServiceFactory.getInstance().getService(IExamService.class).startExamSubmitActivity(getContext(),
                        answerSheetBean.getPaperScore().getStudentPaperScoreUuid(), answerSheetBean.getPaperName(), "1", type);
            }
            // Dismisses whether or not the submit screen was started.
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        return view;
    }
}
