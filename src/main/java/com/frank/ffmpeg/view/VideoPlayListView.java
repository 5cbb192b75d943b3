/*
 * Plays a list of video clips in a preview view with play, pause, full-screen, time labels and a
 * seek bar on a 0 to 1000 scale, while the preview's own sound is muted on start and a separate
 * AudioPlayController plays a voice track beside it. Callbacks from both players post to a Handler
 * whose message 0 polls the video position every 10 ms to hand it to playNext, refresh subtitles
 * and move the bar, message 1 polls the audio player, and message 2 pauses once after prepare. The
 * fitted display size lw by lh is worked out from the video size in setNewVideoView and refitted
 * to the screen in fullView. When built with a view model, clip index i picks entry i of
 * audioSubtitleBeans for the voice and subtitle, and without one those lookups are skipped.
 * Changes go out through OnViewChangeListener, and releasePlayer clears the pending messages and
 * frees both players.
 */
package com.frank.ffmpeg.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ViewVideoPlayListBinding;
import com.galsalor.lib_video_edit.util.AudioPlayController;
import com.galsalor.lib_video_edit.util.PlayerCallback;
import com.galsalor.lib_video_edit.util.TimeUtil;
import com.frank.ffmpeg.bean.VideoInfo;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.bean.VideoClip;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayListView extends BaseCustomView<ViewVideoPlayListBinding> {
    private List<VideoClip> videos;
    private VideoEditorViewModel viewModel;
    /**
     * True until setNewVideoView first fits the video to a box of a different size; while it is
     * set, lw and lh are read from the play box instead of being applied to it.
     */
    private boolean isFirst = true;
    private OnViewChangeListener mOnViewChangeListener;
    /**
     * Set only by hideFuncation; it makes onVideoPrepare post a pause 100 ms later instead of
     * starting the 10 ms progress loop.
     */
    private boolean isPause = false;
    private boolean isFull = false;
    /**
     * Raw pixel size of the last prepared video, copied in setNewVideoView; lw and lh hold the
     * fitted display size instead.
     */
    public int width;
    public int height;
    /**
     * Fitted display size, 0 until the first setNewVideoView; getRate reports it and fullView
     * picks landscape when lw is greater than lh.
     */
    private int lw = 0;
    private int lh = 0;
    public boolean isMuted = false;
    private final static String TAG = "ftx";
    /**
     * Marks a seek or resync made while paused, so onVideoPrepare does not start playback and the
     * next message 0 still refreshes the time labels; each message 0 clears it.
     */
    public boolean isSeek = false;
    private AudioPlayController audioPlayController;
    private Handler mHandler;
    /**
     * Index of the clip whose voice is loaded in the audio player, or -1 when none is loaded, so
     * that the next onVideoStart loads it again.
     */
    private int audioClipIndex = -1;

    public VideoPlayListView(Context context, LinearLayout playLayout, List<VideoClip> videos) {
        super(context, playLayout);

        // The context is cast to Activity, so both constructors need an Activity; the play area is
        // set to the width that SystemUtil.getWidthPixels gives for it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.playLl.getLayoutParams();
        layoutParams.width = SystemUtil.getWidthPixels((Activity) context);
        dataBinding.playLl.setLayoutParams(layoutParams);

        // This constructor leaves viewModel null, which turns off the per-clip voice and subtitle
        // lookups elsewhere in the view.
        this.videos = videos;
        onSelectedFile(videos);
    }

    public VideoPlayListView(Context context, LinearLayout playLayout, VideoEditorViewModel viewModel) {
        super(context, playLayout);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.playLl.getLayoutParams();
        layoutParams.width = SystemUtil.getWidthPixels((Activity) context);
        dataBinding.playLl.setLayoutParams(layoutParams);

        this.viewModel = viewModel;
        // The clip list is read from the view model once here; seekTo later reads clip durations
        // from the same list.
        onSelectedFile(viewModel.videos);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_video_play_list;
    }

    @Override
    protected void initData() {
        //视频初始化回调监听
        dataBinding.videoPreviewView.setIMediaCallback(new MediaPlayerWrapper.IMediaCallback() {
            @Override
            public void onVideoPrepare() {
                Log.w(TAG, "onVideoPrepare");
                // Fits the preview to the new video before playback starts, so width, height, lw
                // and lh hold this video's values.
                setNewVideoView();
                // After a paused seek or resync the video stays stopped at the new position.
                if (!isSeek) {
                    dataBinding.videoPreviewView.start();
                }
                // Each prepare without isPause queues another message 0; with isPause the view
                // pauses 100 ms later and no progress loop is started here.
                if (!isPause) {
                    mHandler.sendEmptyMessage(0);
                } else {
                    mHandler.sendEmptyMessageDelayed(2, 100);
                }
            }

            @Override
            public void onVideoStart() {
                //视频静音，由音频播放器播放当前片段的音频
                dataBinding.videoPreviewView.setVolume(0, 0);
                // The audio entry is looked up by the current clip index, so audioSubtitleBeans
                // must hold one entry per clip, in clip order. A player made on a list of clips
                // has no view model, and its clips no voice of their own.
                if (viewModel != null && dataBinding.videoPreviewView.getCurIndex() != audioClipIndex) {
                    audioClipIndex = dataBinding.videoPreviewView.getCurIndex();
                    AudioSubtitleBean audioSubtitleBean = viewModel.audioSubtitleBeans.get(audioClipIndex);
                    doAudioPlaySeek(audioSubtitleBean.getOriginalFilePath(),audioSubtitleBean.getStartAtMs());
                }
                Log.w(TAG, "onVideoStart");
                dataBinding.playImg.setImageResource(R.mipmap.ic_video_edit_pause);
                dataBinding.fullPlayImg.setImageResource(R.mipmap.ic_video_edit_full_pause);
            }

            @Override
            public void onVideoPause() {
                Log.w(TAG, "onVideoPause");
                dataBinding.playImg.setImageResource(R.mipmap.ic_video_edit_start);
                dataBinding.fullPlayImg.setImageResource(R.mipmap.ic_video_edit_full_play);
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.w(TAG, "onCompletion");
                dataBinding.playImg.setImageResource(R.mipmap.ic_video_edit_start);
                dataBinding.fullPlayImg.setImageResource(R.mipmap.ic_video_edit_full_play);
                // Stops the voice with the video and fills both labels with the full duration, so
                // the bar ends at 1000.
                audioPlayController.pause();

                int totalTime = dataBinding.videoPreviewView.getVideoDuration();
                updateTime(totalTime, totalTime);
            }

            @Override
            public void onVideoChanged(VideoInfo videoInfo) {
                Log.w(TAG, "onVideoChanged");
            }
        });

        audioPlayController = new AudioPlayController(new PlayerCallback() {
            @Override
            public void onPrepare(MediaPlayer mp) {
                // Starts the 10 ms audio polling loop once the audio file is prepared.
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public boolean onError(int what, int extra) {
                Log.e(TAG, "onError...");
                return false;
            }

            @Override
            public void onPrepare() {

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

        // A Handler made with no Looper binds to the Looper of the thread running initData, so
        // every message below runs on that thread; it must exist before the preview or audio
        // callbacks fire.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Progress loop: reschedules itself every 10 ms until releasePlayer removes
                    // the pending messages.
                    case 0:
                        // While paused the labels are refreshed only once after a seek, since
                        // isSeek is cleared at the end of this case.
                        if (dataBinding.videoPreviewView.isPlaying() || isSeek) {
                            int curPosition = dataBinding.videoPreviewView.getCurPosition();
                            int totalTime = dataBinding.videoPreviewView.getVideoDuration();

                            if (!isSeek && dataBinding.videoPreviewView.isPlaying()) {
                                // Reaching the end of the whole list toggles playback off;
                                // otherwise the position is handed to playNext on every tick and
                                // the subtitle is refreshed from the current clip index.
                                if (curPosition >= totalTime) {
                                    playOrPauseVideo();
                                } else {
                                    Log.w(TAG, "自动播放 下一个视频切换 next >>>> " + dataBinding.videoPreviewView.getCurIndex());
                                    dataBinding.videoPreviewView.playNext(curPosition);
                                    updateSubtitle();
                                }
                                // The listener hears progress only during normal playback, not for
                                // a paused seek.
                                if (mOnViewChangeListener != null) {
                                    mOnViewChangeListener.onProgressChanged(curPosition, totalTime);
                                }
                            }
                            updateTime(curPosition, totalTime);
                        }
                        mHandler.sendEmptyMessageDelayed(0, 10);
                        isSeek = false;
                        break;
                    // Audio polling loop: reads the audio position and duration every 10 ms.
                    case 1:
                        audioPlayController.currentPosition();
                        audioPlayController.duration();

                        mHandler.sendEmptyMessageDelayed(1, 10);
                        break;
                    // One-shot pause posted by onVideoPrepare when isPause is set.
                    case 2:
                        dataBinding.videoPreviewView.pause();
                        break;

                }
            }
        };
    }

    /**
     * Gives the fitted display size as "width*height", for example "1080*607"; before any fitting,
     * when either side is still 0, it gives the fixed "720*1280".
     */
    public String getRate() {
        if (lw == 0 || lh == 0) {
            return "720*1280";
        } else {
            return lw + "*" + lh;
        }
    }

    public void fullView() {
        // Toggles isFull; leaving full screen restores the controls and forces portrait, while
        // entering it hides the controls and chooses the orientation from the current lw and lh.
        if (isFull) {
            isFull = false;
            dataBinding.top.setVisibility(View.GONE);
            dataBinding.playFuncationRl.setVisibility(View.VISIBLE);
            dataBinding.fullLl.setVisibility(View.GONE);
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            isFull = true;
            dataBinding.top.setVisibility(View.VISIBLE);
            dataBinding.playFuncationRl.setVisibility(View.GONE);
            if (lw > lh) {
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        //先设置为全屏
        LinearLayout.LayoutParams playParams = (LinearLayout.LayoutParams) dataBinding.playLl.getLayoutParams();
        // Each of the three nested views is stretched to MATCH_PARENT first, so the posted task
        // can measure the whole available box.
        playParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        playParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        dataBinding.playLl.setLayoutParams(playParams);

        RelativeLayout.LayoutParams playViewParams = (RelativeLayout.LayoutParams) dataBinding.playViewLl.getLayoutParams();
        playViewParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        playViewParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        dataBinding.playViewLl.setLayoutParams(playViewParams);

        LinearLayout.LayoutParams previewParams = (LinearLayout.LayoutParams) dataBinding.videoPreviewView.getLayoutParams();
        previewParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        previewParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        dataBinding.videoPreviewView.setLayoutParams(previewParams);

        // Runs after the new layout pass, so getWidth and getHeight return the stretched box size
        // rather than the old one.
        dataBinding.videoPreviewView.post(new Runnable() {
            @Override
            public void run() {
                if (isFull) {
                    dataBinding.fullLl.setVisibility(View.VISIBLE);
                    dataBinding.fullLl.invalidate();
                }

                int playViewWidth = dataBinding.playViewLl.getWidth();
                int playViewHeight = dataBinding.playViewLl.getHeight();

                int newViewWidth;
                int newViewHeight;

                // The preview is fitted to the full-screen box, e.g. a 1080x1920 box with lw 720
                // and lh 405 gives widthScale 1.5 and heightScale 4.74, so the width becomes 1080
                // and the height 1080*405/720 = 607.
                float widthScale = playViewWidth / (float) lw;
                float heightScale = playViewHeight / (float) lh;
                // The smaller scale limits the fit; the size is worked out with integer
                // arithmetic, so the other side is rounded down.
                if (widthScale < heightScale) {
                    newViewWidth = playViewWidth;
                    newViewHeight = newViewWidth * lh / lw;
                } else {
                    newViewHeight = playViewHeight;
                    newViewWidth = newViewHeight * lw / lh;
                }
                // The new lw and lh become the box that setNewVideoView applies to playViewLl and
                // fits the video into.
                lw = newViewWidth;
                lh = newViewHeight;
                setNewVideoView();
            }
        });
    }

    /**
     * 设置新视频播放控件
     */
    private void setNewVideoView() {
        int videoWidth = dataBinding.videoPreviewView.getVideoWidth();
        int videoHeight = dataBinding.videoPreviewView.getVideoHeight();

        width = videoWidth;
        height = videoHeight;

        // The first call takes the measured play box as the target; later calls write lw and lh
        // back into playViewLl's layout params.
        if (isFirst) {
            lw = dataBinding.playViewLl.getWidth();
            lh = dataBinding.playViewLl.getHeight();
        } else {
            RelativeLayout.LayoutParams playViewParams = (RelativeLayout.LayoutParams) dataBinding.playViewLl.getLayoutParams();
            playViewParams.width = lw;
            playViewParams.height = lh;
        }

        // Scaling is skipped when the video already matches the box, and isFirst then stays set,
        // so a later call measures the box again.
        if (videoWidth != lw || videoHeight != lh) {

            int playViewWidth = lw;
            int playViewHeight = lh;

            // Dividing by the larger ratio makes the video fit inside the box, e.g. a 1920x1080
            // video in a 1080x1500 box gives ratios 1.78 and 0.72, so the preview becomes 1080 by
            // ceil(607.5) = 608.
            float maximum = Math.max((float) videoWidth / (float) playViewWidth,
                    (float) videoHeight / (float) playViewHeight);

            int newVideoWidth = (int) Math.ceil(videoWidth / maximum);
            int newVideoHeight = (int) Math.ceil(videoHeight / maximum);

            // Only the first fit narrows lw and lh to the video's shape and sets the subtitle
            // strip to the same width.
            if (isFirst) {
                lw = newVideoWidth;
                lh = newVideoHeight;
                RelativeLayout.LayoutParams subtitleParams = (RelativeLayout.LayoutParams) dataBinding.subtitleLl.getLayoutParams();
                subtitleParams.width = lw;
            }

            isFirst = false;

            // A fresh params object replaces the preview's old params, centred in its parent.
            LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(newVideoWidth, newVideoHeight);
            previewParams.gravity = Gravity.CENTER;
            dataBinding.videoPreviewView.setLayoutParams(previewParams);
        }
    }

    /**
     * Hides the controls and sets isPause, which changes what the next onVideoPrepare does.
     */
    public void hideFuncation() {
        isPause = true;
        dataBinding.playFuncationRl.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        dataBinding.playImg.setOnClickListener(view -> {
            int curPosition = dataBinding.videoPreviewView.getCurPosition();
            //视频时长
            int totalTime = dataBinding.videoPreviewView.getVideoDuration();
            // At or past the end, the player rewinds first; seekTo acts here only because the
            // video is not playing at that moment.
            if (curPosition >= totalTime) {
                seekTo(0);
            }

            playOrPauseVideo();
        });

        dataBinding.fullPlayImg.setOnClickListener(view -> {
            int curPosition = dataBinding.videoPreviewView.getCurPosition();
            //视频时长
            int totalTime = dataBinding.videoPreviewView.getVideoDuration();
            if (curPosition >= totalTime) {
                seekTo(0);
            }

            playOrPauseVideo();
        });

        // Both full-screen buttons send the same flag "1" to the listener; the view does not
        // toggle itself here, fullView does that when called.
        dataBinding.fullImg.setOnClickListener(view -> {
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.onChanged("1");
            }
        });

        dataBinding.fullSmallImg.setOnClickListener(view -> {
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.onChanged("1");
            }
        });

        dataBinding.indicatorSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
                //只响应用户拖动产生的进度变化
                if (fromUserTouch) {
                    // Progress runs from 0 to 1000, so 250 on a 40000 ms video seeks to 10000 ms;
                    // the long cast keeps progress times duration from overflowing int.
                    int seekPosition = (int) ((long) progress * dataBinding.videoPreviewView.getVideoDuration() / 1000f);
                    seekTo(seekPosition);
                }
            }

            @Override
            public void onSectionChanged(final IndicatorSeekBar thumbSeekBar, final int thumbPosOnTick, final String textBelowTick, final boolean fromUserTouch) {
                Log.w(TAG, "onSectionChanged");
            }

            @Override
            public void onStartTrackingTouch(final IndicatorSeekBar seekBar, final int thumbPosition) {
                Log.w(TAG, "onStartTrackingTouch");
                // Pausing at touch start makes the seekTo calls during the drag take effect, since
                // seekTo does nothing while playing.
                pauseVideo();
            }

            @Override
            public void onStopTrackingTouch(final IndicatorSeekBar seekBar) {
                Log.w(TAG, "onStopTrackingTouch");
                // Toggles rather than starts, so playback resumes from the paused state set at
                // touch start.
                playOrPauseVideo();
            }
        });

        // Sends the subtitle's current text to the listener as the change flag.
        dataBinding.subtitleLl.setOnClickListener(view -> {
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.onChanged(dataBinding.subtitleTv.getText().toString());
            }
        });
    }

    /**
     * 同步数据
     */
    public void syncDataSource() {
        dataBinding.videoPreviewView.syncDataSource();
        updateTotalTime();
    }

    /**
     * 同步数据
     */
    public void syncDataSource(int startTime) {
        // Pauses before and after the resync, and isSeek stops onVideoPrepare from starting
        // playback, so the view stays paused at startTime.
        dataBinding.videoPreviewView.pause();
        isSeek = true;
        dataBinding.videoPreviewView.syncDataSource(startTime);
        updateTotalTime();
        dataBinding.videoPreviewView.pause();
    }

    /**
     * 播放暂停视频
     */
    public void playOrPauseVideo() {
        // Video and audio are toggled separately; the icons follow the video's state after the
        // toggle.
        dataBinding.videoPreviewView.pauseOrPlay();
        audioPlayController.togglePlay();
        if (dataBinding.videoPreviewView.isPlaying()) {
            dataBinding.playImg.setImageResource(R.mipmap.ic_video_edit_pause);
            dataBinding.fullPlayImg.setImageResource(R.mipmap.ic_video_edit_full_pause);
        } else {
            dataBinding.playImg.setImageResource(R.mipmap.ic_video_edit_start);
            dataBinding.fullPlayImg.setImageResource(R.mipmap.ic_video_edit_full_play);
        }
    }

    /**
     * 暂停视频
     */
    public void pauseVideo() {
        dataBinding.videoPreviewView.pause();
        audioPlayController.pause();
        dataBinding.playImg.setImageResource(R.mipmap.ic_video_edit_start);
        dataBinding.fullPlayImg.setImageResource(R.mipmap.ic_video_edit_full_play);
    }

    public boolean getMuted() {
        return isMuted;
    }

    /**
     * 切换原声开关
     */
    public boolean setVolume(ImageView imageView, TextView textView) {
        // Returns the new mute state; the label offers the opposite action, so a muted view shows
        // the text to turn the original sound back on.
        isMuted = !isMuted;

        if (isMuted) {
            imageView.setImageResource(R.mipmap.ic_video_volume_close);
            textView.setText("开启原声");
            dataBinding.videoPreviewView.setVolume(0, 0);
        } else {
            imageView.setImageResource(R.mipmap.ic_video_volume);
            textView.setText("关闭原声");
            dataBinding.videoPreviewView.setVolume(1, 1);
        }
        return isMuted;
    }


    /**
     * Sets the video volume directly and leaves isMuted and the icons unchanged, returning the
     * existing mute state.
     */
    public boolean setVolume(float volume) {
        dataBinding.videoPreviewView.setVolume(volume, volume);
        return isMuted;
    }

    public void setAudioVolume(float volume) {
        audioPlayController.setVolume(volume);
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        dataBinding.videoPreviewView.pause();
        // Drops any pending message 0, 1 or 2, which ends both polling loops before the players
        // are freed.
        mHandler.removeCallbacksAndMessages(null);
        dataBinding.videoPreviewView.releasePlayer();
        audioPlayController.releasePlayer();
        // Resetting the index makes the next onVideoStart load the current clip's voice again.
        audioClipIndex = -1;
    }

    /**
     * 释放音频播放器
     */
    public void releaseAudioPlayer(){
        // Same effect as deleteAudioPlay; the video keeps playing.
        audioPlayController.releasePlayer();
        audioClipIndex = -1;
    }

    /**
     * 跳转到指定位置
     */
    public long seekTo(int position) {
        // Positions from callers are relative to the preview's start time, and the returned value
        // includes that offset even when no seek is made.
        position += dataBinding.videoPreviewView.getStartTime();

        // Only a paused player is moved; while playing the call only returns the offset position.
        if (!dataBinding.videoPreviewView.isPlaying()) {
            isSeek = true;

            dataBinding.videoPreviewView.seekTo(position);
            // A clip's own voice starts at its bean's offset when the clip starts, so it goes to the
            // time into the clip past that offset; a track laid over the whole timeline goes to the
            // position itself.
            int audioPosition = position;
            if (viewModel != null) {
                int curIndex = getCurIndex();
                audioPosition += (int) viewModel.audioSubtitleBeans.get(curIndex).getStartAtMs();
                // Worked case: clips of 5000 and 8000 ms, current index 2, startAtMs 1000 and
                // position 15000 give 15000 + 1000 - 13000 = 3000 ms into the voice file.
                for (int i = 0; i < curIndex; i++) {
                    audioPosition -= (int) viewModel.videos.get(i).getDurationMs();
                }
            }
            audioPlayController.seekTo(audioPosition);
        }
        return position;
    }

    private void updateTime(int curTime, int totalTime) {
        //更新时间
        dataBinding.timePressTv.setText(TimeUtil.INSTANCE.getVideoTime(curTime));
        dataBinding.fullTimePressTv.setText(TimeUtil.INSTANCE.getVideoTime(curTime));
        dataBinding.timeTotalTv.setText(TimeUtil.INSTANCE.getVideoTime(totalTime));
        // The bar is on a 0 to 1000 scale, e.g. 30000 of 60000 ms gives 500.
        float rate = 1000 * (float) curTime / totalTime;
        // The bar only moves forward, except near the start (rate up to 2), where it may be set
        // lower, so a restart can pull it back to 0.
        if (rate <= 2 || rate > dataBinding.indicatorSeekBar.getProgress()) {
            dataBinding.indicatorSeekBar.setProgress(rate);
        }
        dataBinding.fullTimeTotalTv.setText(TimeUtil.INSTANCE.getVideoTime(totalTime));
        // The time row stays hidden until the first time update.
        if (dataBinding.timeLl.getVisibility() == View.GONE) {
            dataBinding.timeLl.setVisibility(View.VISIBLE);
        }
    }

    public void updatePressTime(int curTime) {
        // Sets the bar without the forward-only check that updateTime uses, so it can move back.
        float rate = 1000 * (float) curTime / dataBinding.videoPreviewView.getVideoDuration();
        dataBinding.indicatorSeekBar.setProgress(rate);
    }

    public void updateTotalTime() {
        //更新时间
        int curPosition = dataBinding.videoPreviewView.getCurPosition();
        int duration = dataBinding.videoPreviewView.getVideoDuration();
        float rate = 1000 * (float) curPosition / duration;
        dataBinding.indicatorSeekBar.setProgress(rate);

        dataBinding.timeTotalTv.setText(TimeUtil.INSTANCE.getVideoTime(duration));
        dataBinding.fullTimeTotalTv.setText(TimeUtil.INSTANCE.getVideoTime(duration));
        // Resyncs the preview's start time after the new total, and a position beyond the new
        // duration is clamped by seeking to the end, which only happens while paused.
        dataBinding.videoPreviewView.syncStartTime();
        if (curPosition > duration) {
            seekTo(duration);
        }
    }

    //选择文件回调
    public void onSelectedFile(String path) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
    }

    public void onSelectedFile(List<VideoClip> videos) {
        dataBinding.videoPreviewView.setVideoPath(videos);
    }

    /**
     * 添加音频
     */
    public void doAudioPlay(String audioPath) {
        // Restarts the video from 0 together with the newly loaded audio.
        dataBinding.videoPreviewView.seekTo(0);
        dataBinding.videoPreviewView.start();
        audioPlayController.initPlayer(audioPath);
    }

    /**
     * 添加音频
     */
    public void doAudioPlaySeek(String audioPath, long startAtMs) {
        // Loads the file, starts it and then moves it to startAtMs, the offset at which this
        // clip's voice begins.
        audioPlayController.initPlayer(audioPath);
        audioPlayController.togglePlay();
        audioPlayController.seekTo((int) startAtMs);
    }

    /**
     * 删除音频
     */
    public void deleteAudioPlay() {
        audioPlayController.releasePlayer();
        audioClipIndex = -1;
    }

    public int getCurIndex(){
        return dataBinding.videoPreviewView.getCurIndex();
    }

    /**
     * onChanged gets "1" from either full-screen button or the subtitle text from a tap on the
     * subtitle; onProgressChanged gets the position and total in ms on each playing tick.
     */
    public interface OnViewChangeListener {
        void onChanged(Object flag);

        void onProgressChanged(int curTime, int totalTime);
    }

    public void setOnChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }

    private void updateSubtitle() {
        // A player made on a list of clips has no view model, and its clips no subtitles.
        if (viewModel == null) {
            return;
        }
        int curIndex = getCurIndex();
        // Only the first subtitle of the current clip's entry is shown, so each entry needs a
        // non-empty list whose items are VideoFrameBean.
        dataBinding.subtitleTv.setText(((VideoFrameBean) viewModel.audioSubtitleBeans.get(curIndex).getSubTitleList().get(0)).getText());
        dataBinding.subtitleTv.setTextSize(((VideoFrameBean) viewModel.audioSubtitleBeans.get(curIndex).getSubTitleList().get(0)).getFontSize());
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot read.
        dataBinding.subtitleTv.setTextColor(Color.parseColor(((VideoFrameBean) viewModel.audioSubtitleBeans.get(curIndex).getSubTitleList().get(0)).getColor()));
        // Clears any highlight set by selectSubtitle whenever the shown subtitle is refreshed.
        dataBinding.subtitleTv.setBackgroundResource(0);
    }

    /**
     * The red background stays until the next updateSubtitle clears it.
     */
    public void selectSubtitle() {
        dataBinding.subtitleTv.setBackgroundResource(R.drawable.red_subtitle_pic);
    }
}
