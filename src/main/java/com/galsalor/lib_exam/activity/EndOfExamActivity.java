/*
 * Shows the end-of-exam notice for one paper: its title, a heading, a tip and a view-results link.
 * Each label's text comes from the cached language strings when present and from bundled string
 * resources otherwise. The screen has no view model. The view-results link opens exam management
 * for the course given in the intent and then closes this screen; the back button only closes it.
 */
package com.galsalor.lib_exam.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IExamService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ActivityEndOfExamBinding;

/**
 * 正式考试结束（交卷或考试时间到）：提示试卷已交，成绩由考试管理的「已考完」页查看。
 */
public class EndOfExamActivity extends MBaseActivity<ActivityEndOfExamBinding, Object> {

    private String title = "";
    /**
     * Used only to open exam management for the same course.
     */
    private String courseId = "";

    /**
     * The extras are read back in initData under the same two keys.
     */
    public static void startEndOfExamActivity(Context context, String title, String courseId) {
        Intent intent = new Intent(context, EndOfExamActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_end_of_exam;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // A missing extra leaves the field null. setText shows an empty label for null.
            title = getIntent().getStringExtra("title");
            courseId = getIntent().getStringExtra("courseId");
        }
        dataBinding.tvPaperName.setText(title);
        String finished = LocalCacheUtils.getLanguageKVSName("education", "exam_kswc");
        // Each label prefers the cached localized string and uses the bundled resource only when
        // that is empty or missing.
        dataBinding.tvTitle.setText(TextUtils.isEmpty(finished) ? getString(R.string.text_exam_kswc) : finished);
        String tip = LocalCacheUtils.getLanguageKVSName("education", "exam_end_tip");
        dataBinding.tvTip.setText(TextUtils.isEmpty(tip) ? getString(R.string.text_exam_end_tip) : tip);
        String results = LocalCacheUtils.getLanguageKVSName("education", "exam_ckcj");
        dataBinding.tvViewResults.setText(TextUtils.isEmpty(results) ? getString(R.string.text_exam_ckcj) : results);
    }

    /**
     * Left empty: every view is already in the layout, and all text is set in initData.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        dataBinding.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, EndOfExamActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        // 考试管理的第二页（type "2"）是已考完的考试
        dataBinding.tvViewResults.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, EndOfExamActivity.class);
            JGServiceFactory.getInstance().getService(IExamService.class).startExamManageActivity(mContext, courseId, "1", "2");
            // Closing after the launch means going back from exam management does not return to
            // this notice.
            finish();
            MethodInfo.onClickEventEnd();
        });
    }

    /**
     * Left empty: the screen uses no view model, matching its Object type argument.
     */
    @Override
    protected void createViewModel() {

    }
}
