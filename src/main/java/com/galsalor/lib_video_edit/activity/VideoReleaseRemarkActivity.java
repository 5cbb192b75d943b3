/*
 * Shows a read-only reason text that the caller passes in the "remark" extra, under a fixed title,
 * with a back button that closes the screen. It only displays the text and does not call the view
 * model.
 */
package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ActivityVideoReleaseRemarkBinding;
import com.galsalor.lib_video_edit.view_model.VideoSaveReleaseViewModel;

public class VideoReleaseRemarkActivity extends MBaseActivity<ActivityVideoReleaseRemarkBinding, VideoSaveReleaseViewModel> {


    public static void start(Context context, String remark) {
        Intent intent = new Intent();
        intent.putExtra("remark", remark);
        intent.setClass(context, VideoReleaseRemarkActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_release_remark;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // When the extra is absent, the text view keeps whatever its layout sets.
        if (getIntent().hasExtra("remark")) {
            String remark = getIntent().getStringExtra("remark");
            dataBinding.des.setText(remark);
        }
        dataBinding.include.tvTitle.setText("原因");
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener((v) -> finish());
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoSaveReleaseViewModel.class);
    }
}
