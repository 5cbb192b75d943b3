/*
 * Full-screen host that places VideoHomeFragment into the R.id.temp_fra container and hides the
 * back button. The three start overloads differ only in the extras they attach; the screen is
 * built the same way in each case.
 */
package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ActivityVideoFragmentBinding;
import com.galsalor.lib_video_edit.fragment.VideoHomeFragment;
import com.galsalor.lib_video_edit.view_model.ActivityVideoEditViewModel;

public class VideoFragmentActivity extends MBaseActivity<ActivityVideoFragmentBinding, ActivityVideoEditViewModel> {

    public static void start(Context context, String key, String tittle) {
        Intent intent = new Intent(context, VideoFragmentActivity.class);
        intent.putExtra("channel_key", key);
        intent.putExtra("tittle", tittle);
        context.startActivity(intent);
    }

    public static void start(Context context, VueCRouteBean vueCRouteBean) {
        Intent intent = new Intent(context, VideoFragmentActivity.class);
        intent.putExtra("VueC", vueCRouteBean);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoFragmentActivity.class));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_fragment;
    }

    @Override
    protected void createViewModel() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        dataBinding.include.btnBack.setVisibility(View.GONE);

        VideoHomeFragment fragment = VideoHomeFragment.create();
        // Adds the fragment only when the container is empty, so a recreated activity, whose
        // fragment manager restores the earlier fragment, does not stack a second copy. In that
        // case the instance created above is simply not used.
        if (getSupportFragmentManager().findFragmentById(R.id.temp_fra) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.temp_fra, fragment).commit();
        }
    }

    @Override
    protected void onListener() {

    }
}
