package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ActivityVideoEditMainBinding;
import com.galsalor.lib_video_edit.fragment.VideoHomeFragment;
import com.galsalor.lib_video_edit.fragment.VideoVideoFragment;
import com.galsalor.lib_video_edit.view_model.ActivityVideoEditViewModel;

/**
 * Home of the video editing, with two tabs: the video home (VideoHomeFragment) and the user's
 * videos (VideoVideoFragment, the "myVideo" tab). A release's "MY_VIDEO_TAB" mark opens it on the
 * user's videos, which then show the published ones.
 */
public class MainVideoEditActivity extends MBaseActivity<ActivityVideoEditMainBinding, ActivityVideoEditViewModel> {

    private static final String TAG_HOME = "home";
    private static final String TAG_MY_VIDEO = "myVideo";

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
     * The fragments keep their own data; the screen needs no view model.
     */
    @Override
    protected void createViewModel() {
    }

    @Override
    protected void initData() {
        if (getSupportFragmentManager().findFragmentById(R.id.video_edit_main_fra) == null) {
            boolean myVideo = "1".equals(SharedPreferencesUtil.getPrefString(mContext, "MY_VIDEO_TAB", ""));
            showTab(myVideo ? TAG_MY_VIDEO : TAG_HOME);
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
        dataBinding.tabVideoHome.setOnClickListener(v -> showTab(TAG_HOME));
        dataBinding.tabMyVideo.setOnClickListener(v -> showTab(TAG_MY_VIDEO));
    }

    /** Shows the tab's fragment (made once, then kept) and marks its title. */
    private void showTab(String tag) {
        Fragment shown = getSupportFragmentManager().findFragmentByTag(tag);
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != shown) {
                transaction.hide(fragment);
            }
        }
        if (shown == null) {
            transaction.add(R.id.video_edit_main_fra, TAG_HOME.equals(tag) ? VideoHomeFragment.create() : VideoVideoFragment.create(), tag);
        } else {
            transaction.show(shown);
        }
        transaction.commit();
        dataBinding.tabVideoHome.setTextColor(getResources().getColor(TAG_HOME.equals(tag) ? R.color.night_33 : R.color.night_99));
        dataBinding.tabMyVideo.setTextColor(getResources().getColor(TAG_MY_VIDEO.equals(tag) ? R.color.night_33 : R.color.night_99));
    }
}
