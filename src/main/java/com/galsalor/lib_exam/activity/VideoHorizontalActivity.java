/*
 * Plays a single video, identified by a file id and a pSign passed in the launching Intent, in a
 * full-screen SuperPlayerView. initData reads the extras and builds the SuperPlayerModel. onResume
 * hides the system bars and starts playback with that model when the player is neither playing nor
 * paused. A stop callback asks the player to restart, the back button finishes the screen, and
 * onDestroy pauses and releases the player.
 */
package com.galsalor.lib_exam.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.StatusBarUtils;
import com.galsalor.lib_exam.R;
import com.galsalor.lib_exam.databinding.ActivityVideoHorizontalBinding;
import com.galsalor.lib_exam.view_model.ExamActivityModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class VideoHorizontalActivity extends MBaseActivity<ActivityVideoHorizontalBinding, ExamActivityModel> {

    private String fileId;
    private String pSign;
    private SuperPlayerModel model;


    /**
     * The extra keys "fileId" and "pSign" must stay identical to the ones read in initData, or the
     * player model is built with null ids.
     */
    public static void startVideoHorizontalActivity( Context context, String fileId, String pSign ){
        Intent intent = new Intent(context,VideoHorizontalActivity.class);
        intent.putExtra("fileId",fileId);
        intent.putExtra("pSign",pSign);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        // Sets the status bar colour and light text as a side effect before the layout id is
        // returned.
        StatusBarUtils.setColor(getWindow(), ContextCompat.getColor(this,R.color.banner_mantle));
        StatusBarUtils.setTextDark(this, false);
        return R.layout.activity_video_horizontal;
    }

    @Override
    protected void createViewModel() {

    }

    @Override
    protected void initData() {

        // If there is no Intent, both ids stay null and the model is built with them anyway.
        if (getIntent() != null) {
            fileId = getIntent().getStringExtra("fileId");
            pSign = getIntent().getStringExtra("pSign");
        }
        model = new SuperPlayerModel();
        model.appId = 0; // VOD app id placeholder
        model.videoId = new SuperPlayerVideoId();
        model.playDefaultIndex = 1;
        model.videoId.fileId = fileId;
        model.videoId.pSign = pSign;

        dataBinding.video.setBackgroundColor(Color.parseColor("#000000"));
        // Any SuperPlayerDef.PlayerCustomMode.SINGLE setting applies to this one video only.
        dataBinding.video.switchPlayCustomMode(SuperPlayerDef.PlayerCustomMode.SINGLE);
        dataBinding.video.setPlayerCallback(new SuperPlayerView.OnSuperPlayerCallback() {
            @Override
            public void onStartPlayer() {

            }

            @Override
            public void onPlayProgress(long current, long duration) {

            }

            @Override
            public void onPlayStop() {
                // Asks the player to restart whenever it reports a stop, so playback does not end
                // on this screen.
                dataBinding.video.reStart();
            }
        });
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // A player that was already playing or paused keeps its session, and a floating player is
        // brought back into the window.
        if (dataBinding.video.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                || dataBinding.video.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            Log.i("ftx", "onResume state :" + dataBinding.video.getPlayerState());
            if (dataBinding.video.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                dataBinding.video.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }
        View decorView = getWindow().getDecorView();
        // Returning here also skips the playWithModel call below, so a resume without a decor view
        // starts no playback.
        if(decorView == null){
            return;
        }
        // Immersive sticky lets a swipe show the bars briefly, after which they hide again;
        // re-applying the flags on each resume restores full screen.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // This runs on a resume where the player is neither playing nor paused, always with the
        // model built in initData.
        if (dataBinding.video.getPlayerState() != SuperPlayerDef.PlayerState.PLAYING
                && dataBinding.video.getPlayerState() != SuperPlayerDef.PlayerState.PAUSE) {
            dataBinding.video.playWithModel(model);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is paused before it is released so playback stops before its resources are
        // freed.
        if (dataBinding.video != null) {
            dataBinding.video.onPause();
            dataBinding.video.release();
        }
    }

    @Override
    protected void onListener() {
        dataBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The finish call is wrapped between the MethodInfo enter and end calls.
                MethodInfo.onClickEventEnter(v, VideoHorizontalActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
