/*
 * Wraps one ExoPlayer for looping playback of a list of URLs shown in a PlayerView. The
 * constructor builds the player with an hour-long buffer window, registers a state listener and
 * prepares it on an empty concatenated source. Each setData call then appends one cached
 * progressive source to that source. With repeat-all on, the clips play in the order they were
 * added and loop back to the first. Player state and play/pause changes are passed to an optional
 * ProgressListener, and play and pause start and stop a main-thread runnable that reposts itself
 * every 10 ms. After release the player field is null, and most other methods use it without a
 * check.
 */
package com.frank.ffmpeg.play;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.cyleto.video.util.SaveDataUtil;

/**
 * 作用：视频播放器管理器
 */
public class VideoPlayerBgManager {
    /**
     * 3,600,000 ms, used as both the minimum and the maximum buffer duration.
     */
    private static final int ONE_HOUR_MS = 60 * 60 * 1000;
    /**
     * Delay in milliseconds between runs of the polling runnable.
     */
    private static final int DIS_TIME = 10;
    private SimpleExoPlayer exoPlayer;
    private CacheDataSource.Factory cacheDataSourceFactory;
    private Handler progressHandler;
    private Runnable progressRunnable;
    private ProgressListener progressListener;
    private ConcatenatingMediaSource mediaSource;
    /**
     * Holds the last URL passed to setData; nothing else in this class reads it.
     */
    private String url;

    public VideoPlayerBgManager(Context context, PlayerView exoPlayerView) {
        //自定义LoadControl
        final int minBufferMs = ONE_HOUR_MS;
        // With minimum and maximum equal there is one threshold, so the player keeps loading until
        // about an hour of media is buffered ahead.
        final int maxBufferMs = ONE_HOUR_MS;
        // Playback starts once 1.5 s is buffered, and resumes after a stall once 2 s is buffered.
        final int bufferForPlaybackMs = 1500;
        final int bufferForPlaybackAfterRebufferMs = 2000;
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
                .build();
        exoPlayer = new SimpleExoPlayer.Builder(context)
                .setLoadControl(loadControl) //自定义LoadControl
                .build();

        // Repeat-all makes the player return to the first appended clip after the last one ends.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        // CLOSEST_SYNC lets seeks land on the nearest keyframe instead of the exact requested
        // time.
        exoPlayer.setSeekParameters(SeekParameters.CLOSEST_SYNC);
        //创建ConcatenatingMediaSource
        mediaSource = new ConcatenatingMediaSource();
        exoPlayerView.setPlayer(exoPlayer);
        // The view keeps showing the last frame when the player is reset, instead of going blank.
        exoPlayerView.setKeepContentOnPlayerReset(true);

        Cache cache = PlayerCacheUtil.getCache(context);
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        // Media is read through the shared cache, and misses are fetched over HTTP.
        // FLAG_IGNORE_CACHE_ON_ERROR makes a read go straight upstream after a cache error rather
        // than fail.
        cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        //监听播放器状态改变
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Playing is reported only when the player is ready and play was requested, so
                // buffering or ended states report false even while play is requested.
                boolean playing = (playbackState == Player.STATE_READY) && exoPlayer.getPlayWhenReady();
                if (progressListener != null) {
                    progressListener.onPlayStateChanged(playing);
                }
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                Player.Listener.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                if (playWhenReady) {
                    Log.d("ftx", "onPlayWhenReadyChanged 播放器开始播放");
                } else {
                    Log.d("ftx", "onPlayWhenReadyChanged 播放器暂停");
                    // A pause of any origin stops the polling runnable. The handler is assigned
                    // later in the constructor, before this callback can run.
                    progressHandler.removeCallbacks(progressRunnable);
                }
                if (progressListener != null) {
                    progressListener.playOrPause(playWhenReady);
                }
            }

        });

        //进度轮询任务
        progressHandler = new Handler(Looper.getMainLooper());
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // The runnable only reschedules itself, so the chain runs until pause, a pause
                // callback or release removes it.
                progressHandler.postDelayed(this, DIS_TIME);
            }
        };

        //设置ConcatenatingMediaSource并准备播放
        exoPlayer.setMediaSource(mediaSource);
        //调用prepare方法，初始化播放器
        exoPlayer.prepare();
    }

    /**
     * 设置播放器进度监听
     *
     * @param listener
     */
    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * 设置待添加的视频数据
     *
     * @param url
     */
    public void setData(String url) {
        this.url = url;
        // Each call appends a new segment, even for a URL already added, so the segment index
        // equals the number of earlier setData calls.
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(mediaItem);
        this.mediaSource.addMediaSource(mediaSource);
    }

    public void removeData(int index) {
    }

    public void toggleMute() {
        // Sets the volume from the shared muted flag rather than flipping the current volume: 0
        // when the flag is set, full volume otherwise.
        if (SaveDataUtil.getInstance().isMuted) {
            exoPlayer.setVolume(0);
        } else {
            exoPlayer.setVolume(1);
        }
    }

    /**
     * 返回播放器是否处于播放状态
     */
    public boolean playOrPause() {
        // Only reports whether play is requested; it changes nothing.
        boolean playWhenReady = exoPlayer.getPlayWhenReady();
        if (playWhenReady) {
            Log.d("ftx", "播放器正在播放");
        } else {
            Log.d("ftx", "播放器处于暂停状态");
        }
        return playWhenReady;
    }

    /**
     * 开始播放
     */
    public void play() {
        Log.d("ftx", "play ----");
        exoPlayer.setPlayWhenReady(true);
        progressHandler.post(progressRunnable);
    }

    /**
     * 暂停播放
     */
    public void pause() {
        exoPlayer.setPlayWhenReady(false);
        progressHandler.removeCallbacks(progressRunnable);
    }

    /**
     * 跳转到指定片段的默认位置
     *
     * @param segmentIndex
     */
    public void seekToSegment(int segmentIndex) {
        // Moves to the start of the given segment, counted from 0 in setData order.
        exoPlayer.seekToDefaultPosition(segmentIndex);
    }


    /**
     * 释放播放器资源
     */
    public void release() {
        if (exoPlayer != null) {
            exoPlayer.release();
            // Nulling the field makes a second release a no-op.
            exoPlayer = null;
        }
        if (progressHandler != null) {
            // A null token removes every pending callback and message on the handler, including
            // the polling runnable.
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 播放器进度监听
     */
    public interface ProgressListener {
        /**
         * This class calls only onPlayStateChanged and playOrPause; onProgressUpdated and
         * firstVideoSize are never invoked here.
         */
        void onProgressUpdated(long progress);

        void onPlayStateChanged(boolean playing);

        void playOrPause(boolean playWhenReady);

        void firstVideoSize(VideoSize videoSize);
    }
}
