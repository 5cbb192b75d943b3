/*
 * Playback starts only once the surface exists. The constructor binds the first clip's path,
 * surfaceCreated starts the video controller, and that controller's prepare callback sizes the
 * surface, toggles playback and starts a Handler tick that reposts itself every 10 ms. Each tick
 * updates the time labels and reports global progress to OnViewChangeListener. Through
 * updatePlayIndex, it also loads the next clip once the current file passes its clip's end. The
 * tick, seekTo and the play button share playIndex, durationBeforeMs and overVideo, and
 * durationBeforeMs must be recomputed whenever playIndex changes. Audio runs in a separate
 * controller, which the video controller's no-argument onPrepare starts.
 */
package com.frank.ffmpeg.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ViewVideoPlayBinding;
import com.galsalor.lib_video_edit.util.AudioPlayController;
import com.galsalor.lib_video_edit.util.MediaPlayController;
import com.galsalor.lib_video_edit.util.PlayerCallback;
import com.galsalor.lib_video_edit.util.TimeUtil;
import com.cyleto.video.timeline.bean.VideoClip;

import java.util.List;

/**
 * Plays the clip list back to back through one video controller, with a separate audio controller.
 * The global timeline position is durationBeforeMs, the sum of earlier clips, plus how far the
 * current file is past its clip's start.
 */
public class VideoPlayView extends BaseCustomView<ViewVideoPlayBinding> {
    private static final String TAG = "ftx";

    private OnViewChangeListener mOnViewChangeListener;

    public interface OnViewChangeListener {
        void onProgressChanged(int seconds, int mDuration);
        void onChanged(Object data);
    }

    private MediaPlayController playController;
    private AudioPlayController audioPlayController;
    private Handler mHandler;

    /**
     * Index into videos of the clip loaded in the video controller; changed only by
     * updatePlayIndex, seekTo and the restart in playOrPauseVideo.
     */
    private int playIndex = 0;

    /**
     * Set when the last clip passes its end; the next play tap then restarts from the first clip
     * instead of toggling.
     */
    private boolean overVideo = false;

    /**
     * Stays true until the first prepare that needs scaling; while true, each prepare re-reads the
     * layout size as the bounding box.
     */
    private boolean isFirst = true;

    /**
     * Bounding box the video is fitted into, in pixels; after the first scaled video it becomes
     * that video's fitted size.
     */
    private int lw = 0, lh = 0;

    /**
     * Set by seekTo so the next tick skips its progress report; every tick clears it again.
     */
    public boolean isSeek = false;

    private long durationMs = 0;
    private long durationBeforeMs = 0;


    /**
     * Held by reference, not copied, so later edits by the caller are seen here; updateDurationMs
     * must be called to refresh the total.
     */
    private List<VideoClip> videos;

    public VideoPlayView(Context context, LinearLayout parent, List<VideoClip> strings) {
        super(context, parent);
        // Widens the play area to the screen width; the cast requires context to be an Activity.
        LinearLayout.LayoutParams viewLp = (LinearLayout.LayoutParams) dataBinding.playLl.getLayoutParams();
        viewLp.width = SystemUtil.getWidthPixels((Activity) context);

        dataBinding.playLl.setLayoutParams(viewLp);

        this.videos = strings;
        // With an empty list no surface callback is registered, so no player is ever created and
        // the total stays 0.
        if (videos.size() != 0) {
            this.onSelectedFile(videos.get(0).getOriginalFilePath());
            updateDurationMs();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_video_play;
    }

    @Override
    protected void initData() {
        playController = new MediaPlayController(new PlayerCallback() {

            @Override
            public void onPrepare() {
                audioPlayController.start();
            }
            @Override
            public void onPrepare(MediaPlayer mp) {
                //获取视频真实大小
                int vWidth = mp.getVideoWidth();
                int vHeight = mp.getVideoHeight();

                // The first prepare takes playViewLl's measured size as the box; later ones only
                // write the stored height into its layout params.
                if (isFirst) {
                    lw = dataBinding.playViewLl.getWidth();
                    lh = dataBinding.playViewLl.getHeight();
                } else {
                    LinearLayout.LayoutParams playViewParams = (LinearLayout.LayoutParams) dataBinding.playViewLl.getLayoutParams();
                    playViewParams.height = lh;
                }

                // Scales down by the larger ratio so both sides fit and the aspect ratio is kept.
                // For example, with a 1080x600 box and a 1920x1080 video the ratios are 1.78 and
                // 1.8, so 1.8 is used and ceil gives a 1067x600 surface. A video that already fits
                // leaves the surface's layout params as they were.
                if (vWidth > lw || vHeight > lh) {
                    //如果视频的宽或者高超出了当前屏幕的最大宽高，则需要进行缩放
                    float wRatio = (float) vWidth / (float) lw;
                    float hRatio = (float) vHeight / (float) lh;

                    //选择大的一个进行缩放
                    float ratio = Math.max(wRatio, hRatio);

                    vWidth = (int) Math.ceil((float) vWidth / ratio);
                    vHeight = (int) Math.ceil((float) vHeight / ratio);

                    if (isFirst) {
                        lw = vWidth;
                        lh = vHeight;
                    }
                    //设置surfaceView的布局参数
                    isFirst = false;
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(vWidth, vHeight);
                    //居中显示
                    lp.gravity = Gravity.CENTER;
                    dataBinding.surfaceView.setLayoutParams(lp);
                }
                //开始播放视频
                playOrPauseVideo();
                // Starts the position tick, which reschedules itself and so runs until
                // releasePlayer clears the queue.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public boolean onError(int what, int extra) {
                Log.e(TAG, "onError...");
                return false;
            }

            @Override
            public void onRenderFirstFrame() {
                Log.i(TAG, "onRenderFirstFrame...");
            }

            @Override
            public void onCompleteListener() {
                // When a file finishes, the icon returns to play and audio is rewound to 0 and
                // paused, so audio starts from the beginning on the next play.
                Log.i(TAG, "onCompleteListener...");
                dataBinding.playImg.setImageResource(R.mipmap.ic_video_edit_start);
                audioPlayController.seekTo(0);
                audioPlayController.pause();

            }
        });

        audioPlayController = new AudioPlayController(new PlayerCallback() {
            @Override
            public void onPrepare() {
            }
            @Override
            public void onPrepare(MediaPlayer mp) {
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public boolean onError(int what, int extra) {
                Log.e(TAG, "onError...");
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
        });
        // The no-argument Handler is bound to the Looper of the thread running initData, so every
        // tick runs on that thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0: {
                        int ms = playController.currentPosition();
                        int mDuration = playController.duration();

                        updateTime(ms);


                        // Rescheduled before the report, so the loop continues whether or not a
                        // listener is set.
                        mHandler.sendEmptyMessageDelayed(0, 10);
                        if (playController.isPlaying() && mOnViewChangeListener != null && !isSeek) {
                            // For example, durations 5000 and 3000, a second clip starting at 1000
                            // and file position 2500 in that clip give 5000 + 2500 - 1000 = 6500.
                            mOnViewChangeListener.onProgressChanged((int) (durationBeforeMs + ms - videos.get(playIndex).getStartAtMs()), mDuration);
                        }
                        isSeek = false;
                    } break;
                    case 1: {
                        int ms = audioPlayController.currentPosition();
                        int mDuration = audioPlayController.duration();

                        mHandler.sendEmptyMessageDelayed(1, 10);

                    } break;
                }
            }
        };
    }


    @Override
    protected void initView() {

    }


    @Override
    protected void onListener() {
        dataBinding.playImg.setOnClickListener(v -> {
            playOrPauseVideo();
        });
    }

    private void playOrPauseVideo() {

            // After the last clip has ended, a tap reloads clip 0 at its start and resets the
            // global offset instead of toggling; the icon is left as it is.
            if (overVideo) {
                overVideo = false;
                playIndex = 0;

                durationBeforeMs = 0;
                playController.setNextVideo(videos.get(0).getOriginalFilePath(), (int) videos.get(playIndex).getStartAtMs());
            } else {
                // Video and audio are toggled together, and the icon then follows the video
                // controller's state.
                playController.togglePlay();
                audioPlayController.togglePlay();
                if (playController.isPlaying()) {
                    dataBinding.playImg.setImageResource(R.mipmap.ic_video_edit_pause);
                } else {
                    dataBinding.playImg.setImageResource(R.mipmap.ic_video_edit_start);
                }
            }

    }

    /**
     * Pauses both controllers unconditionally and always shows the play icon.
     */
    public void pauseVideo() {
        playController.pause();
        audioPlayController.pause();
        dataBinding.playImg.setImageResource(R.mipmap.ic_video_edit_start);
    }

    public void releasePlayer() {
        // Pending messages are removed first so no polling tick touches a released player.
        mHandler.removeCallbacksAndMessages(null);
        playController.releasePlayer();
        audioPlayController.releasePlayer();
    }


    /**
     * Applies only while paused. progress is global. Video goes to the clip that holds it, at
     * progress minus earlier clips' durations past that clip's start; audio gets it unchanged. For
     * example, clips of 5000 and 3000 with the second starting at 1000 and progress 7000 load the
     * second clip at 3000, which plays from there as every newly loaded clip does, and seek audio
     * to 7000.
     */
    public void seekTo(int progress) {
        if (playController != null && !playController.isPlaying()) {
            isSeek = true;
            int index = 0;
            long before = 0;
            // The loop stops at the last clip, so progress past the total lands in it. With
            // durations 5000 and 3000 and the second clip starting at 1000, progress 9000 gives
            // index 1 and position 5000. Progress exactly on a boundary, such as 5000, belongs to
            // the later clip.
            while (index < videos.size() - 1 && progress >= before + videos.get(index).getDurationMs()) {
                before += videos.get(index).getDurationMs();
                index++;
            }
            int position = (int) (progress - before + videos.get(index).getStartAtMs());
            // Loading a different clip needs durationBeforeMs recomputed for the new index first;
            // within the same clip a plain seek is enough.
            if (index != playIndex) {
                playIndex = index;
                overVideo = false;
                updateDurationBeforeMs();
                playController.setNextVideo(videos.get(index).getOriginalFilePath(), position);
            } else {
                playController.seekTo(position);
            }
            audioPlayController.seekTo(progress);
        }


    }

    private void updateTime(int ms) {
        // Elapsed time uses the current playIndex, before updatePlayIndex below may advance it.
        dataBinding.timePressTv.setText(TimeUtil.INSTANCE.getVideoTime(durationBeforeMs + ms - videos.get(playIndex).getStartAtMs()));
        dataBinding.timeTotalTv.setText(TimeUtil.INSTANCE.getVideoTime(durationMs));
        if (dataBinding.timeLl.getVisibility() == View.GONE) {
            dataBinding.timeLl.setVisibility(View.VISIBLE);
        }
        updatePlayIndex(ms);
    }

    private void updateDurationMsTime(int mDuration) {
        dataBinding.timeTotalTv.setText(TimeUtil.INSTANCE.getVideoTime(mDuration));
        if (dataBinding.timeLl.getVisibility() == View.GONE) {
            dataBinding.timeLl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only registers a surface callback, and each call adds another one; playback of filePath
     * begins when the surface is created.
     */
    public void onSelectedFile(String filePath) {
        setPlayCallback(filePath, dataBinding.surfaceView);
    }

    private void setPlayCallback(String filePath, SurfaceView surfaceView) {
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.w("ftx", "surfaceCreated");
                doPlay(filePath, holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.w("ftx", "surfaceChanged");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.w("ftx", "surfaceDestroyed");
            }
        });
    }


    /**
     * A null surface or an empty path is ignored without any message.
     */
    private void doPlay(String mp4Path, Surface surface) {
        if (surface != null && !TextUtils.isEmpty(mp4Path)) {
            playController.initPlayer(mp4Path, surface);
        }
    }

    public void doAudioPlay(String audioPath) {

        playController.seekTo(0);
        audioPlayController.initPlayer(audioPath);
    }

    public void updateDurationMs() {
        // Recomputes from scratch each time, so repeated calls are harmless; the total is also
        // written to the total-time label.
        durationMs = 0;
        for (int i = 0; i < videos.size(); i++) {
            VideoClip videoClip = videos.get(i);
            durationMs += videoClip.getDurationMs();
        }

        updateDurationMsTime((int) durationMs);
    }

    public void updateDurationBeforeMs() {
        // Sums the durations of clips 0 to playIndex - 1. With durations 5000 and 3000 and
        // playIndex 2 the sum is 8000; at playIndex 0 it is 0.
        durationBeforeMs = 0;
        for (int i = 0; i < playIndex; i++) {
            VideoClip videoClip = videos.get(i);
            durationBeforeMs += videoClip.getDurationMs();
        }

    }
    public void updatePlayIndex(int ms) {

        // Stays on the clip while the file position is within [start, end - 50]. The 50 ms margin
        // switches slightly early: with end 6000, a position of 5951 switches. A position before
        // the start also counts as outside. Otherwise the next clip loads at its start, or on the
        // last clip overVideo is set.
        if (ms >= videos.get(playIndex).getStartAtMs() && ms <= videos.get(playIndex).getEndAtMs() - 50) {

        } else {
            if (playIndex < videos.size() - 1) {
                playIndex += 1;
                updateDurationBeforeMs();
                playController.setNextVideo(videos.get(playIndex).getOriginalFilePath(), (int) videos.get(playIndex).getStartAtMs());
            } else {
                overVideo = true;
            }
        }
    }

    public void setOnChangeListener(OnViewChangeListener _mOnViewChangeListener) {
        mOnViewChangeListener = _mOnViewChangeListener;
    }



}
