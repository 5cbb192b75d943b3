/*
 * Hosts one VideoLiveFragment in fragment_container, picking the fragment's factory and the
 * top-bar title from whichever intent extras the activity was started with. doBusiness binds the
 * view first, then sets a default title, picks the fragment and wires the back icon. Extras under
 * "video_live" win over a route bean under "VueC", which startLiveListActivity stores. Tapping the
 * back icon closes the activity.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityLiveListBinding;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoLiveFragment;
import com.netease.nim.yunduo.utils.StringUtil;

public class LiveListActivity extends BaseActivity {

    private ActivityLiveListBinding dataBinding;

    /**
     * The "VueC" key must match the one doBusiness reads, or the route bean is never used.
     */
    public static void startLiveListActivity(Context context, VueCRouteBean vueCRouteBean) {
        Intent intent = new Intent(context, LiveListActivity.class);
        intent.putExtra("VueC", vueCRouteBean);
        context.startActivity(intent);
    }


    /**
     * Picks the list fragment from the intent extras and adds it to the container.
     */
    @Override
    public void doBusiness(Context mContext, View view) {
        // Binding must happen first, because initLanguage and onClick both read dataBinding.
        dataBinding = DataBindingUtil.bind(view);
        // Runs before the branches, so the "tittle" and route-bean titles set below replace this
        // default.
        initLanguage();
        VideoLiveFragment videoListFragment;
        Intent intent = getIntent();
        // If both "video_live" and "VueC" are present, only "video_live" is used and the route
        // bean is ignored.
        if (intent.hasExtra("video_live")) {
            if (intent.hasExtra("tittle")) {
                dataBinding.layTopNav.tvNavCentreText.setText(intent.getStringExtra("tittle"));
                // When StringUtil.isNotNull accepts "productUuid", the product factory is used;
                // otherwise "courseUuid" goes to the separate createVideoListFragments factory.
                if(StringUtil.isNotNull(intent.getStringExtra("productUuid"))){
                    videoListFragment = VideoLiveFragment.createVideoListFragment(intent.getStringExtra("video_live"),intent.getStringExtra("productUuid"),intent.getStringExtra("targetType"));
                }else {
                    videoListFragment = VideoLiveFragment.createVideoListFragments(intent.getStringExtra("video_live"),intent.getStringExtra("courseUuid"),intent.getStringExtra("targetType"));

                }
            } else {
                videoListFragment = VideoLiveFragment.createVideoListFragment(intent.getStringExtra("video_live"));
            }
        } else {
            if (intent.hasExtra("VueC")) {
                // The cast expects the serializable extra that startLiveListActivity stores.
                VueCRouteBean vueCRouteBean = (VueCRouteBean) intent.getSerializableExtra("VueC");
                videoListFragment = VideoLiveFragment.createVideoListFragment(vueCRouteBean);
                dataBinding.layTopNav.tvNavCentreText.setText(VueCRouteUtils.getQueryTitle(vueCRouteBean));
            } else {
                // With neither extra, the no-argument factory is used and the default title stays.
                videoListFragment = VideoLiveFragment.createVideoListFragment();
            }
        }
        // At most one fragment is added per call (none over one restored after recreation), and
        // whichever branch ran decides it.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, videoListFragment).commit();
        }
        onClick();
    }

    private void initLanguage() {
        // TextUtils.isEmpty treats both null and "" as missing, so either falls back to the
        // text_live_list string resource.
        String videoLive = LocalCacheUtils.getLanguageKVSName("videoLive","live_list");
        dataBinding.layTopNav.tvNavCentreText.setText(TextUtils.isEmpty(videoLive) ? mContext.getString(R.string.text_live_list) : videoLive);
    }

    public void onClick() {
        dataBinding.layTopNav.imgvNavLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and end calls wrap finish(), so the activity is closed between them.
                MethodInfo.onClickEventEnter(v,LiveListActivity.class);
                LiveListActivity.this.finish();
                MethodInfo.onClickEventEnd();
            }
        });

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_live_list;
    }


    @Override
    public void onDestroyView() {

    }

}
