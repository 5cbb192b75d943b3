/*
 * Shows an answer explanation screen that pages through a list of question identifiers, one
 * QuestionsAnalysisFragment per question. The launcher method packs the identifiers, paper score
 * identifier, title, type and source into the Intent, and initData unpacks them and passes the
 * paper score identifier to the view model. initView then builds the pages from the unpacked list,
 * so it needs initData to have run first. Moves between pages are driven by sticky EventBus
 * messages that step the pager one page forward or back from the position carried in an ExamBean;
 * registration happens in initData and is undone in onDestroy.
 */
package com.galsalor.lib_exam.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.exam.ExamBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.adapter.ExamFragmentAdapter;
import com.galsalor.lib_exam.databinding.ActivityQuestionsAnalysisBinding;
import com.galsalor.lib_exam.fragment.QuestionsAnalysisFragment;
import com.galsalor.lib_exam.view_model.ExamActivityModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionsAnalysisActivity extends MBaseActivity<ActivityQuestionsAnalysisBinding, ExamActivityModel> {

    /**
     * Question identifiers from the Intent. Their order sets the page order, and their size bounds
     * forward steps in userEventBus. The field stays null when the extra is absent.
     */
    private ArrayList<String> questionUuidlList;
    private String studentPaperScoreUuid="";
    private String title="";
    private String type="";
    private ExamFragmentAdapter viewPagerAdapter;
    private ExamBean examBean;
    private String source="";
    /**
     * The extra keys must match those read in initData; note that the list travels under the key
     * "questionUuid".
     */
    public static void startQuestionsAnalysisActivity(Context context,ArrayList<String> questionUuidlList,String studentPaperScoreUuid,String title,String type,String source) {
        Intent intent = new Intent(context, QuestionsAnalysisActivity.class);
        intent.putStringArrayListExtra("questionUuid",questionUuidlList);
        intent.putExtra("studentPaperScoreUuid",studentPaperScoreUuid);
        intent.putExtra("title",title);
        intent.putExtra("type",type);
        intent.putExtra("source",source);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_questions_analysis;
    }

    @Override
    protected void initData() {
        // The isRegistered check keeps a repeated initData from registering twice, which EventBus
        // would reject with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        if(getIntent() != null) {
            questionUuidlList = getIntent().getStringArrayListExtra("questionUuid");
            studentPaperScoreUuid = getIntent().getStringExtra("studentPaperScoreUuid");
            title = getIntent().getStringExtra("title");
            type = getIntent().getStringExtra("type");
            source = getIntent().getStringExtra("source");
            viewModel.setStudentPaperScoreUuid(studentPaperScoreUuid);
        }
        initLanguage();
    }

    private void initLanguage() {
        String explanation = LocalCacheUtils.getLanguageKVSName("education","explanation");
        // Falls back to the bundled string when the cached translation is null or empty.
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(explanation)?getString(R.string.text_explanation):explanation);
    }

    @Override
    protected void onListener() {

    }

    @Override
    protected void initView() {
        dataBinding.include.line.setVisibility(View.VISIBLE);
        dataBinding.include.llBtnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, QuestionsAnalysisActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        // With no identifiers no adapter is set and the pager stays empty, but the back button
        // wired above still works.
        if(questionUuidlList == null || questionUuidlList.size() == 0){
            return;
        }

        viewPagerAdapter = new ExamFragmentAdapter(getSupportFragmentManager());
        for (int i = 0; i < questionUuidlList.size(); i++) {
            String questionUuid = questionUuidlList.get(i);
            // Each page gets its own index and the last index (size - 1). For example, three
            // identifiers give pages 0, 1 and 2, each told that the last index is 2.
            viewPagerAdapter.addItem(QuestionsAnalysisFragment.newInstance(questionUuid,
                    studentPaperScoreUuid,i,source,questionUuidlList.size() - 1));
        }
        dataBinding.examPager.setAdapter(viewPagerAdapter);
        // An offscreen limit equal to the page count keeps every fragment alive, so stepping
        // between pages does not recreate them.
        dataBinding.examPager.setOffscreenPageLimit(questionUuidlList.size());
        dataBinding.examPager.setPagingEnabled(false);
        viewPagerAdapter.notifyDataSetChanged();
    }
    /**
     * Sticky delivery means a matching event posted before registration still arrives once
     * registered. MAIN runs the handler on the UI thread, where the pager may be touched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // 86900: go to the next question, 6000: go to the previous question
        if(event.getType() == 86900){
            examBean = (ExamBean) event.getObject();
            // The forward step is skipped when position + 1 equals the list size, that is, on the
            // last page. With 4 questions, position 3 gives 4 and nothing happens, while position
            // 2 moves to page 3.
            if(examBean != null &&(examBean.getPosition() + 1) > 0 &&
            (examBean.getPosition() + 1) != questionUuidlList.size()){
                dataBinding.examPager.setCurrentItem(examBean.getPosition() + 1);
            }
        }else if(event.getType() == 6000){
            examBean = (ExamBean) event.getObject();
            if(examBean != null &&(examBean.getPosition() + 1) > 0 ){
                // Steps back one page from the reported position; for example, position 2 shows
                // page 1.
                dataBinding.examPager.setCurrentItem(examBean.getPosition() - 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering lets the bus drop its reference to this finishing activity.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity, so the same model is returned across its configuration changes.
        viewModel = new ViewModelProvider(this).get(ExamActivityModel.class);
    }
}
