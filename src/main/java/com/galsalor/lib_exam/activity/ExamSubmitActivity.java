/*
 * Shows a student's answer sheet for one exam paper and lets them submit it or open self-rating.
 * initData copies the launch extras into fields and hands the paper uuid to the view model. The
 * loaded sheet arrives in the getAnswerInfo observer, which fills the list and decides which
 * bottom controls show. That stored answerSheetBean is the shared state read by the submit click,
 * the self-rating click and the submit-result observer. A successful submit opens the next screen,
 * broadcasts event 3600 and closes. The EventBus registration made in initData is undone in
 * onDestroy.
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
import com.galsalor.lib_common.bean.exam.QuestionTypeListBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.AnswerSheetAdapter;
import com.galsalor.lib_exam.bean.AnswerSheetBean;
import com.galsalor.lib_exam.databinding.ActivityExamSubmitBinding;
import com.galsalor.lib_exam.view_model.ExamActivityModel;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考试的答题卡列表、提交界面
 */
public class ExamSubmitActivity extends MBaseActivity<ActivityExamSubmitBinding, ExamActivityModel> {
    private String studentPaperScoreUuid = "";//学生试卷uuid
    /**
     * Launch parameters copied from the intent in initData; type and examinationType decide button
     * visibility and which screen follows a submit.
     */
    private String type = "";
    private String title = "";
    private String examinationType = "";
    private AnswerSheetAdapter mAdapter;
    private int position = 0;
    /**
     * Null until the answer-info observer receives a non-null "success" entry; both click handlers
     * and the submit observer read it.
     */
    private AnswerSheetBean answerSheetBean;
    /**
     * Cached localized label for the score report screen; when it is empty, the bundled string is
     * used at submit time instead.
     */
    private String scoreReport;

    /**
     * The four extra keys written here must match the getStringExtra keys in initData, or those
     * fields come back null.
     */
    public static void startExamSubmitActivity(Context context, String studentPaperScoreUuid,
                                               String title, String type, String examinationType) {
        Intent intent = new Intent(context, ExamSubmitActivity.class);
        intent.putExtra("studentPaperScoreUuid", studentPaperScoreUuid);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("examinationType", examinationType);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_exam_submit;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvAnswerSheet.setLayoutManager(layoutManager);
        mAdapter = new AnswerSheetAdapter(mContext);
        dataBinding.rvAnswerSheet.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Labels are filled before any data is requested, so the bottom texts carry localized
        // wording from the start.
        initLanguage();
        // The guard prevents a second register call for this instance, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            studentPaperScoreUuid = getIntent().getStringExtra("studentPaperScoreUuid");
            type = getIntent().getStringExtra("type");
            examinationType = getIntent().getStringExtra("examinationType");
            title = getIntent().getStringExtra("title");
            // The view model must hold the paper uuid before getStudentAnswerInfoList is called
            // below.
            viewModel.setStudentPaperScoreUuid(studentPaperScoreUuid);
        }
        dataBinding.tvTitle.setText(title);
        // The result comes back through the getAnswerInfo observer registered in onListener, not
        // as a return value.
        viewModel.getStudentAnswerInfoList();
    }

    /**
     * Each label uses the cached text stored under the "education" group and its key, falling back
     * to the bundled string resource when the cache gives null or empty text.
     */
    private void initLanguage() {
        String tipInfo = LocalCacheUtils.getLanguageKVSName("education", "exam_zzpfzq");
        dataBinding.tvPrompt.setText(TextUtils.isEmpty(tipInfo) ? getString(R.string.text_exam_zzpfzq) : tipInfo);
        String nextStepInfo = LocalCacheUtils.getLanguageKVSName("education", "exam_submit");
        dataBinding.tvNextStep.setText(TextUtils.isEmpty(nextStepInfo) ? getString(R.string.text_exam_submit) : nextStepInfo);
        String selfRatingInfo = LocalCacheUtils.getLanguageKVSName("education", "exam_zzpf");
        dataBinding.tvSelfRating.setText(TextUtils.isEmpty(selfRatingInfo) ? getString(R.string.text_exam_zzpf) : selfRatingInfo);
        scoreReport = LocalCacheUtils.getLanguageKVSName("education", "score_report");
    }

    @Override
    protected void onListener() {
        dataBinding.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ExamSubmitActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        viewModel.getAnswerInfo().observe(this, new Observer<Map<String, AnswerSheetBean>>() {
            @Override
            public void onChanged(Map<String, AnswerSheetBean> map) {
                // Only a "success" entry is handled; any other key leaves the list and buttons as
                // they were.
                if (map.containsKey("success")) {
                    answerSheetBean = map.get("success");
                    if (answerSheetBean != null) {
                        // The sheet itself becomes the first row (item type 3), then each question
                        // type is appended as an item type 2 row, so row order follows
                        // questionTypeList.
                        ItemBean itemBean = new ItemBean();
                        answerSheetBean.setType("1");
                        itemBean.setObject(answerSheetBean);
                        itemBean.setItem_type(3);
                        mAdapter.add(itemBean);
                        List<QuestionTypeListBean> questionTypeList = answerSheetBean.getQuestionTypeList();

                        // An empty question type list leaves the header row as the only row.
                        for (QuestionTypeListBean questionType : questionTypeList) {
                            questionType.setType("1");
                            ItemBean itemBean2 = new ItemBean();
                            itemBean2.setObject(questionType);
                            itemBean2.setItem_type(2);
                            mAdapter.add(itemBean2);
                        }
                        // The self-rating button and prompt show only when type is "1",
                        // examinationType is not "1" and haveSelfCheckFlag is "1". For example,
                        // type "1", examinationType "2" and flag "1" show both with 110dp bottom
                        // padding, while examinationType "1" hides them and uses 66dp. The larger
                        // padding goes with the extra visible controls.
                        if (type.equals("1") && !examinationType.equals("1")) {
                            if (StringUtil.isNotNull(answerSheetBean.getHaveSelfCheckFlag())
                                    && answerSheetBean.getHaveSelfCheckFlag().equals("1")) {
                                dataBinding.tvSelfRating.setVisibility(View.VISIBLE);
                                dataBinding.tvPrompt.setVisibility(View.VISIBLE);
                                dataBinding.rvAnswerSheet.setPadding(0, 0, 0, DensityUtil.dip2px(mContext,
                                        110));
                            } else {
                                dataBinding.tvSelfRating.setVisibility(View.GONE);
                                dataBinding.tvPrompt.setVisibility(View.GONE);
                                dataBinding.rvAnswerSheet.setPadding(0, 0, 0, DensityUtil.dip2px(mContext,
                                        66));
                            }
                        } else {
                            dataBinding.tvSelfRating.setVisibility(View.GONE);
                            dataBinding.tvPrompt.setVisibility(View.GONE);
                            dataBinding.rvAnswerSheet.setPadding(0, 0, 0, DensityUtil.dip2px(mContext,
                                    66));
                        }
                        // The submit text becomes visible only after a sheet has loaded.
                        dataBinding.tvNextStep.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        dataBinding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ExamSubmitActivity.class);
                // Passes whatever answerSheetBean holds at click time; the outcome arrives in the
                // submitInfo observer below.
                viewModel.submit(answerSheetBean);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.tvSelfRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ExamSubmitActivity.class);
                // Does nothing until a sheet with a paper score has loaded. The self-rating screen
                // then gets the exam, paper and student paper uuids, "1", and the current
                // examinationType.
                if (answerSheetBean != null && answerSheetBean.getPaperScore() != null) {
                    JGServiceFactory.getInstance().getService(IExamService.class)
                            .startSelfRatingActivity(mContext, answerSheetBean.getPaperScore().getExaminationUuid(),
                                    answerSheetBean.getPaperScore().getPaperUuid(),
                                    answerSheetBean.getPaperScore().getStudentPaperScoreUuid(), "1",
                                    examinationType);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        viewModel.submitInfo().observe(this, new Observer<Map<String, ResponseData>>() {
            @Override
            public void onChanged(Map<String, ResponseData> responseDataMap) {
                if (responseDataMap.containsKey("success")) {
                    ResponseData responseData = responseDataMap.get("success");
                    if (responseData != null) {
                        // examinationType "1" leads to the end-of-exam screen with the paper name
                        // and course id. Any other value opens the answer sheet screen for the
                        // submitted paper with "2", the score report title (cached or bundled) and
                        // "1".
                        if (examinationType.equals("1")) {
                            JGServiceFactory.getInstance().getService(IExamService.class)
                                    .startEndOfExamActivity(mContext, answerSheetBean.getPaperName(),
                                            answerSheetBean.getPaperScore().getCourseId());
                        } else {
                            JGServiceFactory.getInstance().getService(IExamService.class)
                                    .startAnswerSheetActivity(mContext,
                                            answerSheetBean.getPaperScore().getStudentPaperScoreUuid(), "2",
                                            TextUtils.isEmpty(scoreReport) ? getString(R.string.text_score_report) : scoreReport, "1");
                        }
                        // Event type 3600 is broadcast so that other subscribed screens close too;
                        // this screen's own subscriber also finishes on 3600.
                        EventBus.getDefault().post(new MessageEventEntity(true, null, 3600));
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Because the subscription is sticky, registering also delivers the last sticky
     * MessageEventEntity. A pending 1200 or 3600 therefore closes this screen right after initData
     * registers, and any other type is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        if (messageEventEntity.getType() == 1200) {
            finish();
        } else if (messageEventEntity.getType() == 3600) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events reaching an activity that is being
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void createViewModel() {
        // ViewModelProvider(this) scopes the model to this activity, so the same ExamActivityModel
        // instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get(ExamActivityModel.class);
    }

}
