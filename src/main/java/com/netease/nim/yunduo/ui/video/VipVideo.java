package com.netease.nim.yunduo.ui.video;

import android.content.Context;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.video.vip.VipvideoFragment;

/**
 * The member video page as a screen of its own: holds the member video fragment.
 */
public class VipVideo extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_vip_video;
    }

    @Override
    public void doBusiness(Context context, View view) {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new VipvideoFragment()).commit();
    }

    @Override
    public void onDestroyView() {
    }
}
