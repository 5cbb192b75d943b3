/*
 * Plays a video on a SurfaceView with a thumbnail preview bar, and also probes the same file with
 * FFmpeg and extracts scaled frames into an Image folder. One Handler drives everything: initData
 * queues message 5432 and message 2 (probe and extraction) at 500 ms, and message 1 (open for
 * playback) at 1500 ms. Playback runs through MediaPlayController. Its onPrepare callback starts a
 * self-repeating MSG_UPDATE loop that pushes the play position into the preview bar each second,
 * and releasing the bar seeks the player. onDestroy clears the Handler queue and releases the
 * player and the bar.
 */
package com.frank.ffmpeg.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.util.MediaPlayController;
import com.galsalor.lib_video_edit.util.PlayerCallback;
import com.frank.ffmpeg.FFmpegCmd;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.model.MediaBean;
import com.frank.ffmpeg.tool.JsonParseTool;
import com.frank.ffmpeg.util.FFmpegUtil;
import com.frank.ffmpeg.view.VideoPreviewBar;

import java.io.File;

/**
 * Acts as the preview bar's seek callback and as the player's event callback, so both views talk
 * back through this activity.
 */
public class VideoEditorActivity extends AppCompatActivity implements VideoPreviewBar.PreviewBarCallback, PlayerCallback {

    private static final String TAG = "ftx";

    /**
     * Message code for the progress loop. TIME_UPDATE is its period in milliseconds.
     */
    private static final int MSG_UPDATE = 1234;
    private static final int TIME_UPDATE = 1000;
    /********************************************************************************
     * 控件
     ********************************************************************************/
    private ImageView close;
    private TextView saveTv;
    private SurfaceView surfaceVideo;
    private LinearLayout layoutPlay;
    private VideoPreviewBar videoPreviewBar;

    /********************************************************************************
     * 参数
     ********************************************************************************/
    private String PATH = Environment.getExternalStorageDirectory().getPath();
    /**
     * Default source, replaced in initData when the launching Intent carries a "path" extra.
     */
    private String filePath = PATH + "/1/demo3.mp4";
    /**
     * Set only when message 2 runs; it holds the folder, with a trailing slash, that frames are
     * written to.
     */
    private String outputPath;
    private String[] commandLine;
    private FFmpegHandler ffmpegHandler;
    private Handler mHandler;
    private MediaPlayController playController;

    /**
     * The "path" extra written here is the one initData reads back.
     */
    public static void start(Context context,String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        intent.setClass(context, VideoEditorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_editor);
        initView();
        initData();
        onListener();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initView() {
        close = findViewById(R.id.close);
        saveTv = findViewById(R.id.save_tv);
        surfaceVideo = findViewById(R.id.surface_view);
        videoPreviewBar = findViewById(R.id.preview_video);
        layoutPlay = findViewById(R.id.layout_play);
    }

    private void initData() {
        if (getIntent().hasExtra("path")){
            // If the extra is present but holds null, filePath becomes null, and doPlay later
            // skips playback because TextUtils.isEmpty treats null as empty.
            filePath = getIntent().getStringExtra("path");
        }
        Log.w(TAG, "PATH =" + PATH);
        // The no-argument Handler binds to the Looper of the calling thread. Created in onCreate,
        // it runs every case below on the main thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                AsynchronousInstrumentation.handlerMessageBegin(this, msg);
                super.handleMessage(msg);
                // The default label listed first is legal Java; any code not matched below simply
                // falls out of the switch.
                switch (msg.what) {
                    default:
                        break;
                    case FFmpegHandler.MSG_BEGIN:
                        Log.w(TAG, "MSG_BEGIN = 9012");
                        break;
                    case FFmpegHandler.MSG_INFO:
                        Log.w(TAG, "MSG_INFO = 2222");
                        Log.w(TAG, "msg = " + msg.toString());
                        break;
                    case FFmpegHandler.MSG_FINISH:
                        Log.w(TAG, "MSG_FINISH = 1112");
                        break;
                    case FFmpegHandler.MSG_PROGRESS:
                        Log.w(TAG, "MSG_PROGRESS = 1002");
                        Log.w(TAG, "msg.arg1 = " + msg.arg1);
                        Log.w(TAG, "msg.arg2 = " + msg.arg2);
                        break;
                    // The probe runs synchronously on the handler's thread, so the next queued
                    // message waits until it returns.
                    case 2:
                        String comm = FFmpegUtil.probeFormat(filePath);
                        String probeResult = FFmpegCmd.executeProbeSynchronize(comm);
                        Log.w(TAG, "probeResult =" + probeResult);

                        MediaBean mediaBean = JsonParseTool.INSTANCE.parseMediaFormat(probeResult);
                        Log.w(TAG, "getDuration =" + mediaBean.getDuration());
                        outputPath = PATH + "/1/Image/";
                        File fileOutputPath = new File(outputPath);
                        // The folder is made with its parents (PATH/1 is there only when the
                        // user keeps videos in it). If it cannot be made, frame extraction is
                        // skipped for this message.
                        if(!fileOutputPath.exists() && !fileOutputPath.mkdirs()){
                            AsynchronousInstrumentation.handlerMessageEnd();
                            return;
                        }

                        // The cast narrows the probed duration to int before it goes into the
                        // extraction command.
                        int mDuration = (int) mediaBean.getDuration();
                        Log.w(TAG, "outputPath =" + outputPath);
                        Log.w(TAG, "mDuration =" + mDuration);
                        commandLine = FFmpegUtil.videoToImageWithScale(filePath, 0, mDuration, 1, 100, outputPath);
                        // ffmpegHandler is assigned in initData before any delayed message can
                        // arrive, so in practice only commandLine can make this skip.
                        if(ffmpegHandler!=null && commandLine!=null){
                            ffmpegHandler.executeFFmpegCmd(commandLine);
                        }

                        break;
                    // Delivered about 1000 ms after message 2, and never before that message's
                    // synchronous probe has finished.
                    case 1:
                        Log.w(TAG, "filePath =" + filePath);
                        onSelectedFile(filePath);
                        break;
                    case MSG_UPDATE:
                        // The checks cover an update that arrives before the bar or the controller
                        // exists.
                        if (videoPreviewBar != null && playController!=null) {
                            int currentPos = playController.currentPosition();
                            videoPreviewBar.updateProgress(currentPos);
                        }
                        // Every MSG_UPDATE schedules exactly one more, so each extra MSG_UPDATE
                        // sent from outside starts another one-second chain. They all stop only
                        // when onDestroy clears the queue.
                        sendEmptyMessageDelayed(MSG_UPDATE, TIME_UPDATE);
                        break;
                    case 5432:
                        Log.w(TAG, "请点击右上角菜单选择文件");
                        break;
                }
                AsynchronousInstrumentation.handlerMessageEnd();
            }

        };
        // FFmpegHandler posts its begin, info, progress and finish messages back to mHandler,
        // where the cases above log them.
        ffmpegHandler = new FFmpegHandler(mHandler);
        // Messages 5432 and 2 share the same 500 ms delay. Because 5432 is posted first, it is
        // delivered first.
        mHandler.sendEmptyMessageDelayed(5432, 500);
        mHandler.sendEmptyMessageDelayed(1, 1500);
        mHandler.sendEmptyMessageDelayed(2, 500);
        // Assigned before onCreate returns, which is before any delayed message runs, so case 1
        // and the update loop find it set.
        playController = new MediaPlayController(this);
    }

    private void onListener() {
        close.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, VideoEditorActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        // Save only logs for now.
        saveTv.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, VideoEditorActivity.class);
            Log.w(TAG, "保存操作");
            MethodInfo.onClickEventEnd();
        });
    }


    /**
     * Registering this callback lets playback start whenever the surface is created or re-created.
     * surfaceChanged and surfaceDestroyed only log.
     */
    private void setPlayCallback(final String filePath, SurfaceView surfaceView) {
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.w(TAG, "surfaceCreated");
                doPlay(filePath, holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.w(TAG, "surfaceChanged");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.w(TAG, "surfaceDestroyed");
            }
        });
    }

    private void doPlay(String filePath, Surface surface) {
        if (surface != null && !TextUtils.isEmpty(filePath)) {
            playController.initPlayer(filePath, surface);
        }
    }

    /**
     * Covers both timings. If the surface is already valid, it plays at once, because
     * surfaceCreated will not fire again for it. Otherwise the callback registered first starts
     * playback.
     */
    private void onSelectedFile(String path) {
        setPlayCallback(path, surfaceVideo);
        videoPreviewBar.init(path, this);
        if (surfaceVideo != null && surfaceVideo.getHolder() != null && surfaceVideo.getHolder().getSurface() != null
                && surfaceVideo.getHolder().getSurface().isValid()){
            doPlay(path, surfaceVideo.getHolder().getSurface());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks and messages ends the MSG_UPDATE loop and drops any still-pending
        // delayed messages 1, 2 or 5432.
        mHandler.removeCallbacksAndMessages(null);
        playController.releasePlayer();
        if (videoPreviewBar != null) {
            videoPreviewBar.release();
        }
    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onPrepare() {
        Log.i(TAG, "onPrepare...");
        // The instanceof test is true whenever mHandler is non-null, so the message goes through
        // the instrumentation wrapper.
        if (mHandler instanceof Handler) {
            Handler handler = mHandler;
            AsynchronousInstrumentation.sendEmptyMessage(handler, MSG_UPDATE);
        } else {
            mHandler.sendEmptyMessage(MSG_UPDATE);
        }

    }

    @Override
    public boolean onError(final int what, final int msg) {
        Log.e(TAG, "onError...");
        // Logs the error and returns false to the controller; nothing is retried.
        return false;
    }

    @Override
    public void onRenderFirstFrame() {
        Log.i(TAG, "onRenderFirstFrame...");
    }

    @Override
    public void onCompleteListener() {
        Log.i(TAG, "onCompleteListener...");
    }


    @Override
    public void onStopTracking(long progress) {
        // The long progress from the bar is narrowed to int for seekTo.
        if (playController != null)
            playController.seekTo((int) progress);
    }

    /**
     * Shrinks the surface to fit the play area while keeping the aspect ratio; a video smaller
     * than the area keeps its current layout. For example, with a 1920x1080 video and a 1080x1500
     * area, wRatio is 1.78 and hRatio is 0.72. The ratio is therefore 1.78, giving a 1080x608
     * surface (1080 / 1.78 = 607.5, rounded up). If the area has a zero dimension while the
     * video's matching dimension is larger, the ratio becomes infinite and the surface is sized 0
     * by 0.
     */
    @Override
    public void onPrepare(MediaPlayer mp) {
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        int areaWidth = layoutPlay.getWidth();
        int areaHeight = layoutPlay.getHeight();
        if (videoWidth > areaWidth || videoHeight > areaHeight) {
            float wRatio = (float) videoWidth / (float) areaWidth;
            float hRatio = (float) videoHeight / (float) areaHeight;
            float ratio = Math.max(wRatio, hRatio);
            videoWidth = (int) Math.ceil((float) videoWidth / ratio);
            videoHeight = (int) Math.ceil((float) videoHeight / ratio);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(videoWidth, videoHeight);
            layoutParams.gravity = Gravity.CENTER;
            surfaceVideo.setLayoutParams(layoutParams);
        }
        // 播放设置
        mp.start();
    }

    @Override
    public void onPause() {
        // Each lifecycle override below brackets its super call with matching ActivityInfo begin
        // and end hooks.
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
        // The stop is reported after super returns, with no bracketing pair.
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
