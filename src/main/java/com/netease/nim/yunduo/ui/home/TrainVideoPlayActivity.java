/*
 * Plays a training video passed in the intent and, below it, two tabs filled from a server
 * response about the video's doctor. doBusiness reads the serialized model; if it is missing it
 * shows a toast and finishes, otherwise it starts the player and requests the introduction by
 * doctor id. The tabs are built only after that response arrives, because each tab fragment needs
 * the parsed detail model. Tab fragments are created on first selection, kept in a two slot array
 * and afterwards only hidden or shown.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.home.DoctoreDetailModel;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityTrainVideoBinding;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ImageUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.List;

public class TrainVideoPlayActivity extends BaseActivity {

    private ActivityTrainVideoBinding dataBinding;
    private TrainHomeBean model;
    /**
     * Index 0 holds the video introduction and index 1 the doctor introduction, matching the tab
     * order in initTab.
     */
    private Fragment[] fragments = new Fragment[2];
    /**
     * Null until the introduction request succeeds; selectTab reads it, so tabs exist only after
     * it is set.
     */
    private DoctoreDetailModel detailModel;

    @Override
    public int bindLayout() {
        return R.layout.activity_train_video;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext, View inflate) {

        dataBinding = DataBindingUtil.bind(inflate);
        model = (TrainHomeBean) getIntent().getSerializableExtra("model");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("我的课件");
        if(model != null){
            playInit();
            getVideoIntroduction();
        }else{
            ToastUtils.showShort("数据异常");
            finish();
        }
        onListener();
    }

    private void onListener() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TrainVideoPlayActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the press itself it returns true, and the activity is not
        // closed.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private void initTab() {

        dataBinding.tabVideo.addTab(dataBinding.tabVideo.newTab().setCustomView(R.layout.tab_video_train));
        dataBinding.tabVideo.addTab(dataBinding.tabVideo.newTab().setCustomView(R.layout.tab_video_doctor));
        // The listener is attached after both tabs exist, so the first tab is shown by the
        // explicit call below rather than by a selection event.
        dataBinding.tabVideo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = dataBinding.tabVideo.getSelectedTabPosition();
                selectTab(i);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        selectTab(0);

    }

    private void selectTab(int i) {

        if (fragments[i] == null) {
            // Created once per tab index: the first tab gets the model and the video list, the
            // second gets the doctor.
            fragments[i] = i == 0 ? VideoIntroduceFragment.newInstance(model, detailModel.getVideoList()): DoctorIntroduceFragment.newInstance(detailModel.getDoctor());
            // Every fragment in the manager is hidden first, so only the newly added or shown one
            // is visible.
            hideFragments().add(R.id.container_video, fragments[i]).commitAllowingStateLoss();
        } else {
            hideFragments().show(fragments[i]).commit();
        }
    }

    // 隐藏Fragment
    private FragmentTransaction hideFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> fms = getSupportFragmentManager().getFragments();
        if (fms != null && fms.size() > 0) {
            for (Fragment fm : fms) {
                // Hides every fragment the manager holds, not only the two tab fragments.
                transaction.hide(fm);
            }
        }
        return transaction;
    }

    private void playInit() {
        // The player and its thumbnail both take the model's URL; startVideo begins playback at
        // once.
        dataBinding.mvideoPlayer.setUp(model.getUrl(), 0, model.getTitle());
        ImageUtils.setImage(this, model.getUrl(), dataBinding.mvideoPlayer.thumbImageView);
        dataBinding.mvideoPlayer.startVideo();
    }

    private void getVideoIntroduction() {
        HashMap<String, String> map = new HashMap<>();
        map.put("doctorId", model.getDoctorId());

        new BasePostRequest().requestString("https://mall.example/api/appinterface/appvideocontroller/videoIntruduction", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // The response can arrive after the screen is closed; returning early avoids
                // building fragments on a finishing or destroyed activity.
                if(isFinishing() || isDestroyed())return;
                // An empty result leaves detailModel null and no tabs are built.
                if (!TextUtils.isEmpty(result)) {
                    detailModel = GsonUtil.changeGsonToBean(result, DoctoreDetailModel.class);
                    initTab();
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Only a toast is shown; the video keeps playing without tabs.
                ToastUtils.showShort(msg);
            }
        });
    }
}
