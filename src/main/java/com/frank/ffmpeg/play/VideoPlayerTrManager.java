/*
 * Plays muted transition clips in a StyledPlayerView that starts hidden and is shown only while
 * the editor position falls inside a transition. syncData walks the view model's clips and appends
 * each transition URL once to one ConcatenatingMediaSource, recording the window index it
 * received. seekToTr later maps a clip index and position to one of those windows, then either
 * seeks and pauses on an exact frame or keeps the player running. syncData must have added a URL
 * before seekToTr can show its clip, and release must come last because the other methods use
 * exoPlayer without a null check.
 */
package com.frank.ffmpeg.play;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频播放管理器
 */
public class VideoPlayerTrManager {
    /**
     * Created once in the constructor and set to null by release.
     */
    private SimpleExoPlayer exoPlayer;
    private CacheDataSource.Factory cacheDataSourceFactory;
    private StyledPlayerView playerView;
    /**
     * One playlist shared by syncData, which appends to it, and seekToTr, which seeks by its
     * window indices.
     */
    private ConcatenatingMediaSource mediaSource;

    private VideoEditorViewModel viewModel;

    // 添加一个Map来跟踪已添加的视频URL和它们的索引
    private Map<String, Integer> addedVideoUrls = new HashMap<>();

    /**
     * Overwritten on each seekToTr call with the mode passed in.
     */
    private boolean isRunning = false;

    public VideoPlayerTrManager(Context context, StyledPlayerView playerView, VideoEditorViewModel viewModel) {
        this.viewModel = viewModel;
        this.playerView = playerView;
        // 设置PlayerView的基本属性
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);
        playerView.setUseArtwork(true);
        playerView.setVisibility(View.INVISIBLE); // 默认隐藏
        // Keeps the last shown frame on screen when the player is reset, rather than clearing to
        // the shutter.
        playerView.setKeepContentOnPlayerReset(true);

        // 设置缓冲区
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                        50,   // 最小缓冲区时长（毫秒）
                        20000, // 最大缓冲区时长（毫秒）
                        10,    // 播放缓冲区（毫秒）
                        10     // 重新缓冲后的播放缓冲区（毫秒）
                )
                .build();

        // 创建ExoPlayer实例
        exoPlayer = new SimpleExoPlayer.Builder(context)
                .setLoadControl(loadControl)
                .build();
        // Exact seek parameters make the paused seeks in seekToTr land on the requested
        // millisecond rather than on a nearby sync frame.
        exoPlayer.setSeekParameters(SeekParameters.EXACT);
        // 关闭声音
        exoPlayer.setVolume(0);
        // 将PlayerView与ExoPlayer关联
        playerView.setPlayer(exoPlayer);

        // 缓存工厂
        Cache cache = PlayerCacheUtil.getCache(context);
        // Cache misses are read over HTTP through this factory, and FLAG_IGNORE_CACHE_ON_ERROR
        // below makes reads bypass the cache when the cache itself fails.
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();

        // 创建带缓存的数据源工厂
        cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        // 创建 ConcatenatingMediaSource 实例
        mediaSource = new ConcatenatingMediaSource();
        // The playlist starts empty; sources that syncData adds later extend it while the player
        // stays prepared.
        exoPlayer.setMediaSource(mediaSource);

        // Repeats only the current window, so a transition clip loops rather than running on into
        // the next transition in the playlist.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        // 准备播放器
        exoPlayer.prepare();
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                int curItem = oldPosition.windowIndex;
                int newItem = newPosition.windowIndex;
            }
        });
        // Positions the player at 1 ms of window 0 before any source has been added.
        exoPlayer.seekTo(1L);
    }

    public void syncData() {
        // 遍历 videos 列表
        for (int i = 0; i < viewModel.videos.size(); i++) {
            // A clip qualifies only if it is marked as having a transition, carries transition
            // data with a non-empty URL, and that URL is not yet in addedVideoUrls. Each URL
            // therefore gets exactly one window even when several clips share it, and repeated
            // calls add only new URLs. The index is stored as size minus one right after the add,
            // so it equals the new window's index.
            if (viewModel.videos.get(i).hasTransition()
                    && viewModel.videos.get(i).getTransitionData() != null
                    && !TextUtils.isEmpty(viewModel.videos.get(i).getTransitionData().getTransitionUrl())
                    && !addedVideoUrls.containsKey(viewModel.videos.get(i).getTransitionData().getTransitionUrl())) {
                // 将视频URL转换为MediaItem
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(viewModel.videos.get(i).getTransitionData().getTransitionUrl()));
                // 使用预创建的MediaSourceFactory创建媒体源
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                        .createMediaSource(mediaItem);
                // 添加媒体源到队列
                this.mediaSource.addMediaSource(mediaSource);
                // 记录这个URL已被添加及其索引
                addedVideoUrls.put(viewModel.videos.get(i).getTransitionData().getTransitionUrl(), this.mediaSource.getSize() - 1);
            }
        }
    }

    public boolean playOrPause() {
        // Reports playWhenReady, which is true as soon as play is requested, even while the player
        // is still buffering.
        return exoPlayer.getPlayWhenReady(); // 判断是否正在播放
    }

    public void play() {
        exoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    public void seekToSegment(int segmentIndex) {
        // The index is a window of the concatenated playlist, not an index into viewModel.videos.
        exoPlayer.seekToDefaultPosition(segmentIndex);
    }

    /**
     * Decides whether a transition overlaps clip index at position startAt, then either shows the
     * player on that frame or hides it. The first half of a clip checks the transition before it
     * and the second half checks its own, each transition covering half its length on either side
     * of the cut. Example: durationMs and end are both 4000, startAt is 3800 and the transition
     * lasts 1.0. That leaves remain 200, under the half of 500, so videoTime is 500 - 200 = 300.
     */
    public void seekToTr(int index, long startAt, boolean isRunning) {
        this.isRunning = isRunning;
        // 判断前一个文件是否有转场
        boolean hasPre = false;
        if (index > 0 && viewModel.videos.get(index - 1).hasTransition()) {
            hasPre = true;
        }
        boolean hasNext = viewModel.videos.get(index).hasTransition();
        if (!hasNext && !hasPre) {
            playerView.setVisibility(View.GONE);
            return;
        }
        // 文件总时长
        long duration = viewModel.videos.get(index).getDurationMs();
        // 剩余时长
        long remain = viewModel.videos.get(index).getEndAtMs() - startAt;
        // Only one side is checked: with a duration of 4000, remain above 2000 checks the previous
        // transition and remain of at most 2000 checks this clip's own.
        boolean needPlayPre = remain > duration / 2 && hasPre;
        boolean needPlayNext = remain <= duration / 2 && hasNext;

        if (!needPlayPre && !needPlayNext) {
            playerView.setVisibility(View.GONE);
            return;
        }

        long videoTime;
        String targetVideoUrl;

        // The transition duration is scaled by 1000 and truncated to a long. For example, 1.0
        // gives 1000, and 100 ms into the clip gives videoTime 500 + 100 = 600 in the previous
        // clip's transition, past the half that played before the cut.
        if (needPlayPre) {
            // 前一个片段
            long trfDuration = (long) (viewModel.videos.get(index - 1).getTransitionData().getDuration() * 1000);
            // 片段转场的过渡部分播放时间
            long curDuration = startAt - viewModel.videos.get(index).getStartAtMs();
            // 当前帧已超过转场范围
            if (curDuration >= trfDuration / 2) {
                playerView.setVisibility(View.GONE);
                return;
            }
            // 当前帧还在转场范围内，需要从前一个片段的转场URL开始播放
            videoTime = trfDuration / 2 + curDuration;
            targetVideoUrl = viewModel.videos.get(index - 1).getTransitionData().getTransitionUrl();

        } else {
            // 后一个转场
            long trfDuration = (long) (viewModel.videos.get(index).getTransitionData().getDuration() * 1000);
            // 片段转场的过渡部分播放时间
            long halfTrf = trfDuration / 2;
            // 当前帧已超过转场范围
            if (remain >= halfTrf) {
                playerView.setVisibility(View.GONE);
                return;
            }
            // 当前帧还在转场范围内，需要从转场URL开始播放
            videoTime = halfTrf - remain;
            targetVideoUrl = viewModel.videos.get(index).getTransitionData().getTransitionUrl();
        }

        // 使用Map查找视频索引
        if (addedVideoUrls != null && addedVideoUrls.containsKey(targetVideoUrl)) {
            int videoIndex = addedVideoUrls.get(targetVideoUrl);
            playerView.setVisibility(View.VISIBLE);
            // Running mode only switches to the right window from its start and keeps it playing,
            // without seeking to videoTime. Paused mode seeks to the exact offset and stops, which
            // suits scrubbing.
            if (isRunning) {
                if (videoIndex != exoPlayer.getCurrentWindowIndex()) {
                    exoPlayer.seekTo(videoIndex, 0);
                }
                if (!exoPlayer.isPlaying()) {
                    exoPlayer.play();
                }
            } else {
                exoPlayer.seekTo(videoIndex, videoTime);
                exoPlayer.pause();
            }
        }
    }

    /**
     * A second call does nothing because the reference is already null.
     */
    public void release() {
        if (exoPlayer != null) {
            exoPlayer.release(); // 释放播放器资源
            exoPlayer = null; // 清空播放器引用
        }
    }
}
