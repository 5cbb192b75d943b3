package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ActivityVideoEditMainBinding;
import com.galsalor.lib_video_edit.fragment.VideoHomeFragment;
import com.galsalor.lib_video_edit.view_model.ActivityVideoEditViewModel;

/**
 * Home of the video editing: shows VideoHomeFragment (the user's videos and the editing
 * functions) as the whole screen.
 */
public class MainVideoEditActivity extends MBaseActivity<ActivityVideoEditMainBinding, ActivityVideoEditViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainVideoEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_edit_main;
    }

    /**
     * The fragment keeps its own data; the screen needs no view model.
     */
    @Override
    protected void createViewModel() {
    }

    @Override
    protected void initData() {
        View root = dataBinding.getRoot();
        if (root.getId() == View.NO_ID) {
            root.setId(View.generateViewId());
        }
        if (getSupportFragmentManager().findFragmentById(root.getId()) == null) {
            getSupportFragmentManager().beginTransaction().add(root.getId(), VideoHomeFragment.create()).commit();
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
    }
}
