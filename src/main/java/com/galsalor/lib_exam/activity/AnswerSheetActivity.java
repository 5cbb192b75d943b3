/*
 * Shows the answer sheet or score report for one student paper, chosen by studentPaperScoreUuid
 * and type from the launching intent. initData reads the extras and asks the view model to load.
 * The result observer set in onListener then fills two lists: rvHeader gets the score and legend
 * rows for types "2" and "3", and rvAnswerSheet gets the legend for other types plus one row per
 * question type. While filling them it records every question uuid in order; the view-analysis
 * button sends the whole list, and a tapped question arrives as EventBus event 1200. The activity
 * registers with EventBus in initData and unregisters in onDestroy.
 */
package com.galsalor.lib_exam.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.exam.ChildQuestionBean;
import com.galsalor.lib_common.bean.exam.QuestionTypeListBean;
import com.galsalor.lib_common.bean.exam.QuestionUuidListBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.AnswerSheetAdapter;
import com.galsalor.lib_exam.bean.AnswerSheetBean;
import com.galsalor.lib_exam.databinding.ActivityAnswerSheetBinding;
import com.galsalor.lib_exam.view_model.AnswerSheetActivityModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 答题卡 / 成绩报告。type "1"：已完成、未完成两种状态；"2"：成绩报告（对、错、未作答，有自评题时另有未自评）；
 * "3"：缺考的成绩报告。"2"、"3" 在顶部显示得分、总分和用时。点某一题看该题解析，「查看解析」按顺序看全部试题的解析。
 */
public class AnswerSheetActivity extends MBaseActivity<ActivityAnswerSheetBinding, AnswerSheetActivityModel> {

    /**
     * Passed, together with title and type, to every analysis screen opened from here.
     */
    private String studentPaperScoreUuid = "";
    /**
     * Falls back to "1" when the intent carries none, and is copied onto the sheet and each
     * question type before they are shown.
     */
    private String type = "";
    private String title = "";
    private AnswerSheetAdapter mAdapter;
    /**
     * 题型列表上方：成绩报告的得分和图例（题型行按自身位置编大写序号，所以不和它们放在一个列表里）
     */
    private AnswerSheetAdapter headerAdapter;
    /**
     * The last sheet that loaded. It stays null until data arrives, and the question-tap handler
     * ignores events until then.
     */
    private AnswerSheetBean answerSheetBean;
    /**
     * 试卷全部试题，按答题卡顺序
     */
    private final ArrayList<String> questionUuidList = new ArrayList<>();

    /**
     * Only studentPaperScoreUuid, type and title go into the intent; initData reads them back
     * under the same keys.
     */
    public static void startAnswerSheetActivity(Context context, String studentPaperScoreUuid, String type, String title, String source) {
        Intent intent = new Intent(context, AnswerSheetActivity.class);
        intent.putExtra("studentPaperScoreUuid", studentPaperScoreUuid);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_answer_sheet;
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            studentPaperScoreUuid = getIntent().getStringExtra("studentPaperScoreUuid");
            type = getIntent().getStringExtra("type");
            title = getIntent().getStringExtra("title");
            viewModel.setStudentPaperScoreUuid(studentPaperScoreUuid);
        }
        // A missing type falls back to "1", which also keeps the type.equals calls in the observer
        // from failing on null.
        if (type == null) {
            type = "1";
        }
        dataBinding.tvTitle.setText(title);
        String explanation = LocalCacheUtils.getLanguageKVSName("education", "view_analysis");
        // The cached localized label wins; the bundled string is used only when the cache has no
        // entry or an empty one.
        dataBinding.tvAnalysis.setText(TextUtils.isEmpty(explanation) ? getString(R.string.text_view_analysis) : explanation);
        // Loading starts only after the uuid has been handed to the view model, so the request can
        // use it.
        viewModel.requestData();
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvAnswerSheet.setLayoutManager(layoutManager);
        mAdapter = new AnswerSheetAdapter(mContext);
        dataBinding.rvAnswerSheet.setAdapter(mAdapter);
        // The header list has its own adapter and layout manager, so its rows take no positions in
        // the question-type list.
        LinearLayoutManager headerManager = new LinearLayoutManager(mContext);
        headerManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvHeader.setLayoutManager(headerManager);
        headerAdapter = new AnswerSheetAdapter(mContext);
        dataBinding.rvHeader.setAdapter(headerAdapter);
    }

    @Override
    protected void onListener() {
        dataBinding.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AnswerSheetActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        viewModel.getResult().observe(this, new Observer<Map<String, AnswerSheetBean>>() {
            @Override
            public void onChanged(Map<String, AnswerSheetBean> map) {
                // A map without the key is ignored, and so is a null value under it, which leaves
                // the rows already shown in place.
                if (!map.containsKey("success")) {
                    return;
                }
                answerSheetBean = map.get("success");
                if (answerSheetBean == null) {
                    return;
                }
                // All three collections are rebuilt from scratch, so a repeated result does not
                // duplicate rows or uuids.
                mAdapter.clear();
                headerAdapter.clear();
                questionUuidList.clear();
                answerSheetBean.setType(type);
                // 答题卡在题型前只列图例（题型从第1行起编号）；成绩报告另在上方列得分和图例（题型从第0行起编号）
                ItemBean prompt = new ItemBean();
                prompt.setObject(answerSheetBean);
                prompt.setItem_type(3);
                // Example: with type "1" and two question types, rvAnswerSheet holds three rows
                // (the legend, then the two types) and rvHeader stays empty. With type "2",
                // rvHeader holds score then legend, and rvAnswerSheet holds only the two types.
                if (type.equals("2") || type.equals("3")) {
                    ItemBean score = new ItemBean();
                    score.setObject(answerSheetBean);
                    score.setItem_type(1);
                    headerAdapter.add(score);
                    headerAdapter.add(prompt);
                } else {
                    mAdapter.add(prompt);
                }
                List<QuestionTypeListBean> questionTypeList = answerSheetBean.getQuestionTypeList();
                if (questionTypeList != null) {
                    for (QuestionTypeListBean questionType : questionTypeList) {
                        questionType.setType(type);
                        ItemBean item = new ItemBean();
                        item.setObject(questionType);
                        item.setItem_type(2);
                        mAdapter.add(item);
                        // A question type without a question list still gets a row but adds no
                        // uuids.
                        if (questionType.getQuestionUuidList() != null) {
                            for (QuestionUuidListBean question : questionType.getQuestionUuidList()) {
                                questionUuidList.add(question.getQuestionUuid());
                            }
                        }
                    }
                }
                // The analysis button is shown only when at least one question uuid was collected.
                dataBinding.tvAnalysis.setVisibility(questionUuidList.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });

        dataBinding.tvAnalysis.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AnswerSheetActivity.class);
            // Opens the analysis for every collected question in sheet order. Nothing happens
            // while the list is empty.
            if (!questionUuidList.isEmpty()) {
                JGServiceFactory.getInstance().getService(IExamService.class)
                        .startQuestionsAnalysisActivity(mContext, questionUuidList, studentPaperScoreUuid, title, type, "0");
            }
            MethodInfo.onClickEventEnd();
        });
    }

    /**
     * 1200：答题卡上点了某一题（子题带的是所属大题的 uuid 时同样处理），打开这一题的解析
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // Skips other event types, non-string payloads and taps that arrive before a sheet has
        // loaded; the last check matters because parentOf reads answerSheetBean.
        if (event.getType() != 1200 || !(event.getObject() instanceof String) || answerSheetBean == null) {
            return;
        }
        // Example: if the tapped uuid belongs to a child of question Q, the analysis opens for Q
        // alone.
        String questionUuid = parentOf((String) event.getObject());
        ArrayList<String> one = new ArrayList<>();
        one.add(questionUuid);
        JGServiceFactory.getInstance().getService(IExamService.class)
                .startQuestionsAnalysisActivity(mContext, one, studentPaperScoreUuid, title, type, "0");
    }

    /**
     * 子题的 uuid 换成它所属大题的 uuid；本就是大题的原样返回
     */
    private String parentOf(String uuid) {
        // A uuid already in the top-level list is returned at once, without the nested search.
        if (questionUuidList.contains(uuid) || answerSheetBean.getQuestionTypeList() == null) {
            return uuid;
        }
        for (QuestionTypeListBean questionType : answerSheetBean.getQuestionTypeList()) {
            if (questionType.getQuestionUuidList() == null) {
                continue;
            }
            for (QuestionUuidListBean question : questionType.getQuestionUuidList()) {
                if (question.getChildQuestionList() == null) {
                    continue;
                }
                for (ChildQuestionBean child : question.getChildQuestionList()) {
                    // A child matches by its own uuid or by its questionUuid, and the first match
                    // in sheet order wins. If nothing matches, the uuid is returned unchanged
                    // after the loops.
                    if (uuid.equals(child.getUuid()) || uuid.equals(child.getQuestionUuid())) {
                        return question.getQuestionUuid();
                    }
                }
            }
        }
        return uuid;
    }

    @Override
    protected void onDestroy() {
        // Guarded like the registration, so nothing is unregistered if registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity, so the same view model and its loaded result survive
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(AnswerSheetActivityModel.class);
    }
}
