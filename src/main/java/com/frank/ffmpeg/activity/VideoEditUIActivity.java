/*
 * Shows a VideoPreviewView screen that starts playback as soon as the preview reports that its
 * video is prepared. onCreate inflates the layout and then runs initView, initData and onListener
 * in that order, all between the start and end tracing calls. Each lifecycle override likewise
 * wraps its super call in ActivityInfo hooks.
 */
package com.frank.ffmpeg.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_video_edit.R;
import com.frank.ffmpeg.bean.VideoInfo;
import com.frank.ffmpeg.view.MediaPlayerWrapper;
import com.frank.ffmpeg.view.VideoPreviewView;

import java.util.ArrayList;
import java.util.List;

public class VideoEditUIActivity extends AppCompatActivity implements View.OnClickListener {



    /********************************************************************************
     * 参数
     ********************************************************************************/
    private String PATH = Environment.getExternalStorageDirectory().getPath();
    /**
     * Derived from PATH when the instance is built, so it points at demo1.mp4 in the "1" folder
     * under the external storage root.
     */
    private String filePath = PATH + "/1/demo1.mp4";
    private VideoPreviewView videoPreviewView;

    /**
     * Uses a plain explicit Intent with no extras or flags, so the given Context must be able to
     * start an activity on its own.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VideoEditUIActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the measured span covers the framework setup as
        // well as the view setup below.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById there only finds views in
        // the inflated content.
        setContentView(R.layout.activity_video_edit_ui);
        initView();
        initData();
        onListener();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initView() {
        List<String> data = new ArrayList<>();
        data.add(PATH + "/1/demo.mp4");
        data.add(PATH + "/1/demo2.mp4");
        data.add(PATH + "/1/demo3.mp4");
        videoPreviewView = findViewById(R.id.videoPreviewView);
        // Only onVideoPrepare reacts. Change, start, pause and completion events are accepted and
        // ignored.
        videoPreviewView.setIMediaCallback(new MediaPlayerWrapper.IMediaCallback() {
            @Override
            public void onVideoPrepare() {
                // Starting here means playback never begins before the player is prepared.
                videoPreviewView.start();
            }

            @Override
            public void onVideoChanged(VideoInfo videoInfo) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // A click only passes through the enter and end tracing hooks; no view-specific action
        // runs.
        MethodInfo.onClickEventEnter(view, this);
        MethodInfo.onClickEventEnd();
    }

    private void initData() {

    }

    private void onListener() {

    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }

    @Override
    public void onStop() {
        // The stop is reported after super returns, while the other lifecycle methods bracket the
        // super call.
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
