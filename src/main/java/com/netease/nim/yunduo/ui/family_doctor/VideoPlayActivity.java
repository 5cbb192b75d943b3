/*
 * Plays one courseware video whose details it fetches through FamilyDoctorPresenter. doBusiness
 * reads the type, doctorId and serviceId extras, creates the presenter and calls its onCreate.
 * Each onResume sends the expert or the regular video request depending on the type. The presenter
 * answers through resultZhuanJiaVideoData or resultFamilyDoctorVideoData, which store the url,
 * date and title and start playback in playInit. onPause releases every player.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.FamilyDoctorVideoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityWorkCourseplayBinding;
import com.netease.nim.yunduo.utils.GlideImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoPlayActivity extends BaseActivity implements FamilyDoctorContract.view {
    private ActivityWorkCourseplayBinding dataBinding;
    FamilyDoctorPresenter mPresenter;
    private String videoUrl, timeStr, title;
    /**
     * The "type" extra read in doBusiness replaces this default; the value "2" selects the expert
     * request in onResume.
     */
    private String typeIndex = "2";
    private String doctorIdStr, serviceIdStr;

    @Override
    public void doBusiness(Context mContext, View v) {
        //初始化界面
        dataBinding = DataBindingUtil.bind(v);
        typeIndex = getIntent().getStringExtra("type");
        doctorIdStr = getIntent().getStringExtra("doctorId");
        serviceIdStr = getIntent().getStringExtra("serviceId");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("我的课件");
        mPresenter = new FamilyDoctorPresenter(this);
        // Creates the presenter's request object, which onResume's request needs.
        mPresenter.onCreate();
        onListener();
    }

    private void onListener() {
        //返回
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VideoPlayActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void playInit() {
        // Uses the url and title stored by the latest result callback and starts playing right
        // away.
        dataBinding.mvideoPlayer.setUp(videoUrl, JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, title);

        dataBinding.mvideoPlayer.startVideo();
        new GlideImageLoader().displayImage(VideoPlayActivity.this, "", dataBinding.mvideoPlayer.thumbImageView);
        dataBinding.tvVideoDate.setText("上传时间:"+ timeStr);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the details again and restarts
        // playback once they arrive.
        if (typeIndex.equals("2")) {
            mPresenter.requestZhuanJiaKeJianVideo(serviceIdStr,doctorIdStr);
        } else {
            mPresenter.requestKeJianVideo(serviceIdStr,doctorIdStr);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops all playback when the screen leaves the foreground; onResume then fetches and
        // starts again.
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (JCVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 2 for request code 6 is passed on, as result 1, to this activity's caller
        // before it closes.
        if (requestCode == 6 && resultCode == 2) {
            setResult(1);
            finish();
        }
    }

    //网络请求回调的数据-------------------------------------
    @Override
    public void resultFamilyDoctorVideoData(Object obj) {
        // The cast relies on the presenter passing a FamilyDoctorVideoBean.
        FamilyDoctorVideoBean bean = (FamilyDoctorVideoBean) obj;
        videoUrl = bean.getUrl();
        timeStr = bean.getDate();
        title = bean.getTitle();
        playInit();
    }

    @Override
    public void resultZhuanJiaVideoData(Object obj) {
        // Handled the same way as the regular video result; both paths end in playInit.
        FamilyDoctorVideoBean bean = (FamilyDoctorVideoBean) obj;
        videoUrl = bean.getUrl();
        timeStr = bean.getDate();
        title = bean.getTitle();
        playInit();
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void resultFail(String msg) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_work_courseplay;
    }
}
