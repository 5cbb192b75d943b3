/*
 * Shows a video list screen by hosting a list fragment under a top bar whose title depends on how
 * the screen was opened. doBusiness binds the inflated view, sets a language-based default title,
 * then picks a fragment factory overload from the launch Intent: explicit "tittle" extras, a
 * serialized route bean under "VueC", or neither. The fragment is added to its container only if
 * the container is empty, and the back icon is wired last.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVideoListBinding;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoListFragment;

public class VideoListActivity extends BaseActivity {

    private ActivityVideoListBinding dataBinding;
    private VideoListFragment videoListFragment;

    /**
     * Only the route bean is attached, so doBusiness takes the "VueC" branch and the title comes
     * from the bean's query.
     */
    public static void startVideoListActivity(Context mContext, VueCRouteBean vueCRouteBean) {
        Intent intent = new Intent(mContext, VideoListActivity.class);
        intent.putExtra("VueC", vueCRouteBean);
        mContext.startActivity(intent);
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binding must come first because initLanguage and every branch below write through
        // dataBinding.
        dataBinding = DataBindingUtil.bind(view);
        initLanguage();
        Intent intent = getIntent();
        // A "tittle" extra wins over "VueC" and replaces the language title that initLanguage just
        // set.
        if (intent.hasExtra("tittle")) {
            dataBinding.layTopNav.tvNavCentreText.setText(intent.getStringExtra("tittle"));
            // Whether "type" is present selects the three- or four-argument factory; absent string
            // extras arrive as null.
            if (!intent.hasExtra("type")) {
                videoListFragment = VideoListFragment.createVideoListFragment("all",
                        intent.getStringExtra("productUuid"), intent.getStringExtra("targetType"));
            } else {
                videoListFragment = VideoListFragment.createVideoListFragment("all",
                        intent.getStringExtra("productUuid"), intent.getStringExtra("targetType"), intent.getStringExtra("type"));
            }
        } else if(intent.hasExtra("VueC")) {
            VueCRouteBean vueCRouteBean = (VueCRouteBean) intent.getSerializableExtra("VueC");
            videoListFragment = VideoListFragment.createVideoListFragment("all", vueCRouteBean);
            dataBinding.layTopNav.tvNavCentreText.setText(VueCRouteUtils.getQueryTitle(vueCRouteBean));
        } else {
            videoListFragment = VideoListFragment.createVideoListFragment("all");
        }
        // After recreation the manager already holds the restored fragment, so the newly built one
        // is not attached.
        if (getSupportFragmentManager().findFragmentById(R.id.video_fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.video_fragment, videoListFragment).commit();
        }
        onClick();
    }

    // Sets the title from the cached language name, falling back to the default string
    private void initLanguage(){
        String videoName = LocalCacheUtils.getLanguageKVSName("videoLive", "video");
        dataBinding.layTopNav.tvNavCentreText.setText(TextUtils.isEmpty(videoName) ? getString(R.string.text_video) : videoName);
    }

    public void onClick() {
        // The back icon closes only this activity.
        dataBinding.layTopNav.imgvNavLeftIcon.setOnClickListener(v->{
            finish();
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_video_list;
    }

    /**
     * Nothing needs releasing here.
     */
    @Override
    public void onDestroyView() {

    }
}
