/*
 * Hosts a TagFrameView for a quick visual check. initData loads a remote image into the view and
 * schedules its frame to disappear and then reappear. onListener attaches a delete handler that
 * only logs. The screen is launched through start with a plain explicit intent, and its
 * AiCreateViewModel is created but has no calls in this activity.
 */
package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ActivityVideoTestBinding;
import com.galsalor.lib_video_edit.view_model.AiCreateViewModel;
import com.frank.ffmpeg.view.TagFrameView;

public class VideoTestCreateActivity extends MBaseActivity<ActivityVideoTestBinding, AiCreateViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VideoTestCreateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        dataBinding.tag.setImage("https://cdn.example/prod/upload/0/png/B92ECE9CC240B97EC10F0E1E17BADB0D.png");
        // Both delays count from this point, not from each other, so the frame is hidden at about
        // 1 s and shown again at about 5 s, staying hidden for roughly 4 s.
        dataBinding.tag.postDelayed(new Runnable() {
            @Override
            public void run() {
                dataBinding.tag.setFrameVisible(false);
            }
        },1000);
        dataBinding.tag.postDelayed(new Runnable() {
            @Override
            public void run() {
                dataBinding.tag.setFrameVisible(true);
            }
        },5000);
    }

    @Override
    protected void onListener() {
        // A delete tap only writes a warning log under the tag "ftx"; the tag view itself is left
        // unchanged.
        dataBinding.tag.setOnDeleteClickListener(new TagFrameView.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                Log.w("ftx","setOnDeleteClickListener");
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(AiCreateViewModel.class);
    }
}
