/*
 * Plays one courseware video. doBusiness reads the type, courseuuid and doctorId extras, sets up
 * the header and creates the presenter. Each onResume asks that presenter for the course details,
 * and its resultDetailData callback fills the title and description and starts playback through
 * playInit. Pausing releases the player, and the header's edit button opens
 * EditCoursewareActivity, whose result can close this screen as well.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CourseListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityWorkCourseplayBinding;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareContract;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareDetailPresenter;
import com.netease.nim.yunduo.utils.GlideImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class WorkVideoPlayActivity extends BaseActivity implements CoursewareContract.courseDetailListView {
    private String videoUrl;
    private String videoPicUrl;
    private String timeStr;
    private String title;
    /**
     * The default is overwritten in doBusiness by the "type" extra; the value "2" selects the
     * getZhuanJiaDetailList request in onResume.
     */
    private String typeIndex = "2";

    private String uuidStr;
    private String doctorIdStr;
    CoursewareDetailPresenter mPresenter;

    private ActivityWorkCourseplayBinding dataBinding;

    @Override
    public int bindLayout() {
        return R.layout.activity_work_courseplay;
    }

    @Override
    public void doBusiness(Context mContext, View view) {

        dataBinding = DataBindingUtil.bind(view);

        typeIndex = getIntent().getStringExtra("type");
        uuidStr = getIntent().getStringExtra("courseuuid");
        doctorIdStr = getIntent().getStringExtra("doctorId");

        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("我的课件");
        dataBinding.header.tvHeadRight.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadRight.setText("编辑");

        mPresenter = new CoursewareDetailPresenter(this);
        mPresenter.onCreate();
        onViewClicked();
    }

    /**
     * Reads videoUrl, videoPicUrl and timeStr, so resultDetailData must set them first. It sets up
     * the player with the URL, starts it, loads the poster into the player's thumbnail and shows
     * the time after an upload-time prefix.
     */
    private void playInit() {
        dataBinding.mvideoPlayer.setUp(videoUrl, 0, "");
        dataBinding.mvideoPlayer.startVideo();
        GlideImageLoader glideImageLoader = new GlideImageLoader();
        glideImageLoader.displayImage(this, videoPicUrl, dataBinding.mvideoPlayer.thumbImageView);
        dataBinding.tvVideoDate.setText("上传时间:" + timeStr);
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the editor reloads the details and replays the
        // video. Type "2" uses getZhuanJiaDetailList and anything else uses getDetailList, both
        // with the same uuid.
        if (typeIndex.equals("2")) {
            mPresenter.getZhuanJiaDetailList(uuidStr);
        } else {
            mPresenter.getDetailList(uuidStr);
        }
    }

    @Override
    public void resultFail(String err) {

    }

    @Override
    public void resultDetailData(Object bean) {
        // The callback's object is cast to CourseListBean; any other type throws
        // ClassCastException here.
        CourseListBean course = (CourseListBean) bean;
        videoPicUrl = course.getPoster();
        videoUrl = course.getUrl();
        timeStr = course.getOpeTime();
        title = course.getTitle();

        dataBinding.tvVideoTitle.setText(title);
        dataBinding.tvVideoDesc.setText(course.getServiceDescription());
        playInit();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback while the screen is hidden; the next
        // onResume fetch restarts it.
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, for example by leaving full screen, it
        // returns true and the activity stays open.
        if (JCVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, WorkVideoPlayActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.header.tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, WorkVideoPlayActivity.class);
                Intent mIntent = new Intent(WorkVideoPlayActivity.this, EditCoursewareActivity.class);
                mIntent.putExtra("courseuuid", uuidStr);
                mIntent.putExtra("type", typeIndex);
                mIntent.putExtra("doctorId", doctorIdStr);
                // Request code 6 is the one onActivityResult checks.
                startActivityForResult(mIntent, 6);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an editor result of 2 on request 6 closes this screen, reporting result 1 to its
        // own caller; other results keep it open, and onResume reloads.
        if (requestCode == 6 && resultCode == 2) {
            setResult(1);
            finish();
        }
    }

}
