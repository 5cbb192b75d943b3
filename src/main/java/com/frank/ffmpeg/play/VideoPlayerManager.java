/*
 * Plays an edited timeline held in the view model's videos list. Video entries are backed by
 * segments of one ExoPlayer concatenation, and image entries by a software clock. syncData appends
 * one cached source per distinct file path and records its playlist index in addedVideoUrls.
 * seekToSegmentPosition turns a timeline index and offset into a player seek, or switches to clock
 * mode (model -1) for images and for entries without a file URL. While running, a main-thread
 * runnable calls updateProgress every 10 ms. That method reports the position and, at each entry's
 * end time, moves to the next entry; after the last entry it wraps to the first and pauses. Player
 * errors trigger up to three delayed re-prepares.
 */
package com.frank.ffmpeg.play;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.cyleto.video.util.SaveDataUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 作用：视频播放器管理器
 */
public class VideoPlayerManager {
    private static final int ONE_HOUR_MS = 60 * 60 * 1000;
    private static final int DIS_TIME = 10;
    /**
     * Tolerance in ms for isDiffVideo: the next entry counts as continuing the same file when its
     * start is within this distance of the current position.
     */
    private static final int DIFF_TIME = 25;
    private static final int MAX_RETRY = 3;
    private SimpleExoPlayer exoPlayer;
    private CacheDataSource.Factory cacheDataSourceFactory;
    private Handler progressHandler;
    private Runnable progressRunnable;
    private ProgressListener progressListener;
    private ConcatenatingMediaSource mediaSource;
    /**
     * Index into viewModel.videos, not into the player playlist; addedVideoUrls maps between the
     * two.
     */
    private int currentIndex = 0;
    /**
     * 0 means positions come from the player, and -1 means they come from the picPress clock.
     */
    public int model = 0;
    /**
     * Set to 1 when the timeline wraps, so the discontinuity caused by the seek back to the start
     * clears it instead of running updateProgress.
     */
    private int restData = 0;

    /**
     * Elapsed position in ms of the current image entry, on the same scale as the entry's start
     * and end times.
     */
    private long picPress = 0;
    /** Uptime of the last progress update, from which the picPress clock advances. */
    private long picPressAt = 0;
    private VideoEditorViewModel viewModel;

    /**
     * True until pause; a false value stops the polling runnable.
     */
    private boolean isRunning = true;
    private int retryCount = 0;

    /**
     * Maps each file path to its playlist index. Timeline entries cut from the same file share one
     * segment, and a path is never appended twice.
     */
    private Map<String, Integer> addedVideoUrls = new HashMap<>();

    public VideoPlayerManager(Context context, StyledPlayerView exoPlayerView, VideoEditorViewModel viewModel) {
        //自定义LoadControl
        final int minBufferMs = ONE_HOUR_MS;
        final int maxBufferMs = ONE_HOUR_MS;
        final int bufferForPlaybackMs = 1500;
        final int bufferForPlaybackAfterRebufferMs = 2000;
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
                .build();
        exoPlayer = new SimpleExoPlayer.Builder(context)
                .setLoadControl(loadControl) //自定义LoadControl
                .build();

        // EXACT seeking lands on the requested entry start time rather than the nearest keyframe.
        exoPlayer.setSeekParameters(SeekParameters.EXACT);
        //创建ConcatenatingMediaSource
        mediaSource = new ConcatenatingMediaSource();
        this.viewModel = viewModel;
        exoPlayerView.setPlayer(exoPlayer);
        exoPlayerView.setKeepContentOnPlayerReset(true);

        Cache cache = PlayerCacheUtil.getCache(context);
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        // 默认静音
        exoPlayer.setVolume(0f);
        //监听播放器状态改变
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // Normally a discontinuity refreshes the progress at once. While restData is set,
                // the discontinuity is consumed and the flag is cleared.
                if (restData == 0) {
                    updateProgress();
                } else {
                    Log.w("ftx", "onPositionDiscontinuity restData = " + restData);
                    restData = 0;
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    retryCount = 0;
                }
                // Play is reported only when the player is ready and play is requested.
                boolean playing = (playbackState == Player.STATE_READY) && exoPlayer.getPlayWhenReady();
                if (progressListener != null) {
                    progressListener.onPlayStateChanged(playing);
                }
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                if (viewModel.videos.get(currentIndex).getType().equals("video")) {
                    Log.w("ftx", "onVideoSizeChanged w " + videoSize.width);
                    Log.w("ftx", "onVideoSizeChanged h " + videoSize.height);
                    Log.w("ftx", "onVideoSizeChanged getWidth " + viewModel.videos.get(currentIndex).getWidth());
                    Log.w("ftx", "onVideoSizeChanged getHeight " + viewModel.videos.get(currentIndex).getHeight());
                }
                Player.Listener.super.onVideoSizeChanged(videoSize);
                // The size is forwarded only while the first timeline entry is current, so the
                // listener learns the first clip's size.
                if (currentIndex == 0) {
                    if (progressListener != null) {
                        progressListener.firstVideoSize(videoSize);
                    }
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
                Log.w("ftx", "onPlayerError errorCode = " + error.errorCode);
                Log.w("ftx", "onPlayerError getErrorCodeName = " + error.getErrorCodeName());
                Log.w("ftx", "onPlayerError getMessage = " + error.getMessage());
                // Each error schedules one re-prepare after 100 ms on the main thread, at most
                // MAX_RETRY in a row until the player is ready again.
                retryPlayback();
            }
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                Log.d("ftx", "当前视频播放进度 currentPosition = " + exoPlayer.getCurrentPosition());
                if (playWhenReady) {
                    Log.d("ftx", "onPlayWhenReadyChanged 播放器开始播放");
                } else {
                    Log.d("ftx", "onPlayWhenReadyChanged 播放器暂停");
                    progressHandler.removeCallbacks(progressRunnable);
                }
                if (progressListener != null) {
                    // This path always passes 0; the wrap-around path in updateProgress passes -1.
                    progressListener.playOrPause(0);

                }
            }

        });

        //更新播放器进度
        progressHandler = new Handler(Looper.getMainLooper());
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // A run that is already underway after pause returns without rescheduling, which
                // ends the chain.
                if (!isRunning) {
                    return;
                }
                updateProgress();
                progressHandler.postDelayed(this, DIS_TIME);
            }
        };

        //设置ConcatenatingMediaSource并准备播放
        exoPlayer.setMediaSource(mediaSource);
        //调用prepare方法，初始化播放器
        exoPlayer.prepare();
    }


    /**
     * 播放出错后延迟重新 prepare
     */
    private void retryPlayback() {
        // For example, three errors in a row before reaching READY schedule three prepares. A
        // fourth is ignored until onPlaybackStateChanged sees STATE_READY and resets the count.
        if (retryCount >= MAX_RETRY) {
            return;
        }
        retryCount++;
        Handler handler = progressHandler;

        // The retry is posted on the progress handler, so release also discards pending retries.
        // The null check covers a retry that runs after the player was released.
        handler.postDelayed(() -> {
            if (exoPlayer == null) {
                return;
            }
            exoPlayer.prepare();
            Log.d("ftx ", "retryPlayback");
        }, 100);
    }

    public int getCurrentIndex() {
        // Clamps the index to the last entry when the list has shrunk; an empty list makes it -1.
        if (currentIndex >= viewModel.videos.size()) {
            currentIndex = viewModel.videos.size() - 1;
        }
        return currentIndex;
    }

    /**
     * 设置播放器进度监听
     *
     * @param listener
     */
    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public interface ProgressListener {
        void onProgressUpdated(long progress);

        void onPlayStateChanged(boolean playing);

        void playOrPause(int len) ;

        void firstVideoSize(VideoSize videoSize);
    }

    /**
     * 设置待添加的视频数据
     */
    public void syncData() {
        for (int i = 0; i < viewModel.videos.size(); i++) {
            // Only entries of type "video" with a non-empty path that is not already mapped get a
            // segment.
            if (TextUtils.isEmpty(viewModel.videos.get(i).getType()) || !viewModel.videos.get(i).getType().equals("video")) {
                continue;
            }
            if (TextUtils.isEmpty(viewModel.videos.get(i).getOriginalFilePath()) || addedVideoUrls.containsKey(viewModel.videos.get(i).getOriginalFilePath())) {
                continue;
            }
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(viewModel.videos.get(i).getOriginalFilePath()));
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(mediaItem);
            this.mediaSource.addMediaSource(mediaSource);
            // After the append the new segment is the last one, so its index is size minus 1.
            addedVideoUrls.put(viewModel.videos.get(i).getOriginalFilePath(), this.mediaSource.getSize() - 1);
        }
    }

    /**
     * 返回是否处于运行状态
     */
    public boolean playOrPause() {
        // Returns the polling flag, not the player's own play state.
        return  isRunning;
    }

    public boolean isPlay() {
        return exoPlayer.getPlayWhenReady();
    }


    /**
     * 开始播放
     */
    public void play() {
        isRunning = true;
        Log.d("ftx", "play ---- isRunning true ");
        Log.d("ftx", "play ---- getCurrentPosition = " + exoPlayer.getCurrentPosition());
        exoPlayer.setPlayWhenReady(true);
        // Resetting the base time keeps time spent paused out of the image clock.
        picPressAt = SystemClock.uptimeMillis();
        // Removing the runnable before posting keeps a single polling chain when play is called
        // repeatedly.
        progressHandler.removeCallbacks(progressRunnable);
        progressHandler.post(progressRunnable);
    }

    public int getRestData() {
        return restData;
    }

    public void setRestData(int restData) {
        this.restData = restData;
    }

    /**
     * 暂停播放
     */
    public void pause() {
        isRunning = false;
        Log.d("ftx", "pause ---- isRunning false ");
        exoPlayer.setPlayWhenReady(false);
        progressHandler.removeCallbacks(progressRunnable);
    }


    /**
     * 跳转到指定片段的指定位置
     *
     * @param currentIndex
     * @param picPress
     */
    public void seekToSegmentPosition(int currentIndex, long picPress) {
        // The new index is stored before any early return, so later updates use the new entry even
        // when no seek happens.
        this.currentIndex = currentIndex;
        // Image entries and entries without a file URL switch to clock mode, starting at the given
        // offset.
        if (viewModel.videos.get(this.currentIndex).getType().equals("image") || TextUtils.isEmpty(viewModel.videos.get(this.currentIndex).getOriginalFileUrl())) {
            model = -1;
            this.picPress = picPress;
            if (this.currentIndex == 0) {
                if (progressListener != null) {
                    // With no decoded video for an image, the first-entry size comes from the
                    // saved size.
                    progressListener.firstVideoSize(SaveDataUtil.getInstance().videoSize);
                }
            }
        } else {
            model = 0;
            // In video mode the clock is cleared. If the path was never synced, the method returns
            // without seeking and the player stays where it was.
            this.picPress = 0;
            if (TextUtils.isEmpty(viewModel.videos.get(this.currentIndex).getOriginalFilePath())) {
                return;
            }
            if (addedVideoUrls.containsKey(viewModel.videos.get(this.currentIndex).getOriginalFilePath())) {
                int segmentIndex = addedVideoUrls.get(viewModel.videos.get(this.currentIndex).getOriginalFilePath());
                // Guards against a recorded index that no longer fits the concatenation.
                if (segmentIndex < 0 || segmentIndex >= mediaSource.getSize()) {
                    Log.w("ftx", "片段索引超出范围");
                    return;
                }
                try {
                    // The position is within that segment's file, for example the entry's
                    // startAtMs.
                    exoPlayer.seekTo(segmentIndex, picPress);
                } catch (IllegalSeekPositionException e) {
                    Log.e("ftx", "ExoPlayer seekTo 失败: segmentIndex=" + segmentIndex + ", positionMs=" + picPress, e);
                }
            }
        }
    }

    private void updateProgress() {
        long currentPosition = 0;
        long now = SystemClock.uptimeMillis();
        if (model == 0) {
            currentPosition = exoPlayer.getCurrentPosition();
        } else {
            // Advances by the time since the last update, so an image lasts its set time whatever
            // the call rate.
            picPress = picPress + now - picPressAt;
            currentPosition = picPress;
        }
        // The base time is updated in both modes, so a switch to clock mode counts from this call.
        picPressAt = now;
        long endAtMs = viewModel.videos.get(currentIndex).getEndAtMs();
        // 视频片段的结束时间不超过实际时长
        if (!viewModel.videos.get(currentIndex).getType().equals("image") && !TextUtils.isEmpty(viewModel.videos.get(currentIndex).getOriginalFileUrl())) {
            if (endAtMs > exoPlayer.getDuration() && exoPlayer.getDuration() != 0) {
                endAtMs =  exoPlayer.getDuration();
            }
        }
        // An entry counts as finished within 5 ms of its end, for example at 9996 for an end of
        // 10000.
        if (currentPosition >= endAtMs - 5) {
            currentIndex++;
            if (currentIndex >= viewModel.videos.size()) {
                currentIndex = 0;
                pause();
                // The wrap-around seek, the restData flag and the -1 notice happen only when a
                // listener is set; the index reset and pause happen regardless.
                if (progressListener != null) {
                    restData = 1;
                    Log.w("ftx", "restData = " + restData);
                    seekToSegmentPosition(currentIndex, viewModel.videos.get(currentIndex).getStartAtMs());
                    progressListener.playOrPause(-1);
                }
            } else {
                // When the next entry continues the same file from about the current spot, the
                // seek is skipped and playback runs on.
                if(!isDiffVideo(currentPosition)) {
                    seekToSegmentPosition(currentIndex, viewModel.videos.get(currentIndex).getStartAtMs());
                }
            }
        } else {
            // A position of 0 is never reported.
            if (progressListener != null && currentPosition != 0) {
                progressListener.onProgressUpdated(currentPosition);
            }
        }

    }

    public int getModel() {
        return model;
    }

    private boolean isDiffVideo(long currentPosition) {
        // Returns true when the entry shares its path with the previous one and starts near the
        // current position. With a start of 8000, position 8010 gives true and 8030 gives false.
        return currentIndex != 0 && viewModel.videos.get(currentIndex).getOriginalFilePath().equals(viewModel.videos.get(currentIndex - 1).getOriginalFilePath()) && Math.abs(currentPosition - viewModel.videos.get(currentIndex).getStartAtMs()) < DIFF_TIME;
    }

    /**
     * 释放播放器资源
     */
    public void release() {
        if (exoPlayer != null) {
            exoPlayer.release();
            // Nulling the field makes a second release a no-op and stops pending retries from
            // preparing.
            exoPlayer = null;
        }
        if (progressHandler != null) {
            // Clears the polling runnable and any pending retry.
            progressHandler.removeCallbacksAndMessages(null);
        }
    }
}
