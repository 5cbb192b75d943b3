/*
 * Shows a self-scoring screen for an exam paper, one SelfRatingFragment per question in a pager.
 * The launcher passes examination, paper and paper score identifiers, a check flag and an
 * examination type. initData hands the first four to the view model and asks it to request data,
 * and the observer set in onListener builds the pages when the result map holds a "success" entry.
 * Sticky EventBus messages close the screen or step the pager forward or back, and each page
 * change hides the soft keyboard. examBeans is shared between the observer, which fills it, and
 * the event handler, which uses its size.
 */
package com.galsalor.lib_exam.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.exam.SelfReatingBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.ExamFragmentAdapter;
import com.galsalor.lib_exam.databinding.ActivitySelfRatingBinding;
import com.galsalor.lib_exam.fragment.SelfRatingFragment;
import com.galsalor.lib_exam.view_model.SelfRatingActivityModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfRatingActivity extends MBaseActivity<ActivitySelfRatingBinding, SelfRatingActivityModel> {

    private String examinationUuid;
    private String paperUuid;
    private String studentPaperScoreUuid;
    private String checkStudentAnswerFlag;
    /**
     * Question list from the last successful result. It stays null until one arrives, and its size
     * bounds forward steps in userEventBus.
     */
    private List<ExamBean> examBeans;
    private ExamFragmentAdapter viewPagerAdapter;
    private ExamBean examBean;
    /**
     * Only passed on to each fragment; unlike the other extras, it is not given to the view model.
     */
    private String examinationType;

    public static void startSelfRatingActivity(Context context,String examinationUuid,String paperUuid,
                                               String studentPaperScoreUuid,
                                   String checkStudentAnswerFlag,String examinationType) {
        Intent intent = new Intent(context, SelfRatingActivity.class);
        intent.putExtra("examinationUuid",examinationUuid);
        intent.putExtra("paperUuid",paperUuid);
        intent.putExtra("studentPaperScoreUuid",studentPaperScoreUuid);
        intent.putExtra("checkStudentAnswerFlag",checkStudentAnswerFlag);
        intent.putExtra("examinationType",examinationType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_self_rating;
    }

    @Override
    protected void initData() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        if(getIntent() != null) {
            examinationUuid = getIntent().getStringExtra("examinationUuid");
            paperUuid = getIntent().getStringExtra("paperUuid");
            studentPaperScoreUuid = getIntent().getStringExtra("studentPaperScoreUuid");
            checkStudentAnswerFlag = getIntent().getStringExtra("checkStudentAnswerFlag");
            examinationType = getIntent().getStringExtra("examinationType");
            // The identifiers are set and the request started only when the view model already
            // exists at this point.
            if(viewModel != null) {
                viewModel.setExaminationUuid(examinationUuid);
                viewModel.setPaperUuid(paperUuid);
                viewModel.setStudentPaperScoreUuid(studentPaperScoreUuid);
                viewModel.setCheckStudentAnswerFlag(checkStudentAnswerFlag);
                viewModel.requestData();
            }
        }

    }

    @Override
    protected void initView() {
        initLanguage();
        dataBinding.include.line.setVisibility(View.VISIBLE);
    }

    private void initLanguage() {
        String exam_zzpf = LocalCacheUtils.getLanguageKVSName("education","exam_zzpf");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(exam_zzpf)?getString(R.string.text_exam_zzpf):exam_zzpf);
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SelfRatingActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        // Results arrive as a map, and only a "success" entry is handled. A null bean or an empty
        // question list leaves the pager as it was.
        viewModel.getResult().observe(this, map -> {
            if(map.containsKey("success")){
                SelfReatingBean selfReatingBean = map.get("success");
                if(selfReatingBean == null || selfReatingBean.getQuestionInfoList() == null
                || selfReatingBean.getQuestionInfoList().size() <= 0){
                    return;
                }
                examBeans = selfReatingBean.getQuestionInfoList();
                // A new adapter is built on every successful result, which replaces any earlier
                // pages.
                viewPagerAdapter = new ExamFragmentAdapter(getSupportFragmentManager());
                for (int i = 0; i < selfReatingBean.getQuestionInfoList().size(); i++) {
                    // Each fragment gets its index, its question, the last index (size - 1), the
                    // paper score id, the paper name and the examination type; for example, with 5
                    // questions the last index is 4.
                    viewPagerAdapter.addItem(SelfRatingFragment.newInstance(i,selfReatingBean.getQuestionInfoList().get(i),
                            selfReatingBean.getQuestionInfoList().size() - 1,studentPaperScoreUuid,
                            selfReatingBean.getPaperName(),examinationType));
                }
                dataBinding.vpScore.setAdapter(viewPagerAdapter);
                // An offscreen limit equal to the page count keeps every question fragment alive,
                // so what was entered on a page survives stepping away.
                dataBinding.vpScore.setOffscreenPageLimit(selfReatingBean.getQuestionInfoList().size());
                dataBinding.vpScore.setPagingEnabled(false);
                viewPagerAdapter.notifyDataSetChanged();
            }
        });

        dataBinding.vpScore.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Hides the keyboard on every page change, so it does not stay open over the next
                // question.
                hideIputKeyboard(mContext);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Casts the context to Activity, so callers must pass an Activity, and here it is always given
     * mContext. The work is posted to the UI thread and does nothing when no view has focus.
     */
    public void hideIputKeyboard(Context context) {
        Context mcontext = context;
        Activity activity = (Activity) context;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) mcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (activity.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    activity.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(SelfRatingActivityModel.class);
    }

    /**
     * Sticky delivery means an event posted before registration still arrives. MAIN runs the
     * handler on the UI thread, where the pager and finish may be used.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // 4800: close, 7200: go to the next question, 8400: go to the previous question
        if(event.getType() == 4800){
            finish();
        }else if(event.getType() == 7200){
            examBean = (ExamBean) event.getObject();
            // The forward step is skipped on the last page. With 5 questions, position 4 gives 5,
            // which equals the size, so nothing happens, while position 1 moves to page 2.
            if(examBean != null &&(examBean.getPosition() + 1) > 0 &&
                    (examBean.getPosition() + 1) != examBeans.size()){
                dataBinding.vpScore.setCurrentItem(examBean.getPosition() + 1);
            }
        }else if(event.getType() == 8400){
            examBean = (ExamBean) event.getObject();
            if(examBean != null &&(examBean.getPosition() + 1) > 0 ){
                // Steps back one page from the reported position; for example, position 3 shows
                // page 2.
                dataBinding.vpScore.setCurrentItem(examBean.getPosition() - 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering lets the bus drop its reference to this finishing activity, including for
        // the sticky subscription.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
