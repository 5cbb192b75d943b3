/*
 * Wraps one Tencent VOD player and tracks its own status, reporting each change to a single
 * listener. preStartPlay or preStartPlayBg first records a bean and address and, for a non-null
 * address, loads it without playing; startPlay then either loads with autoplay (after stopPlay) or
 * resumes the loaded video. The player's begin and end events also move the status, and progress
 * ticks reach the listener except for background players.
 */
package com.netease.nim.yunduo.ui.livevideo.slide.core;

import android.content.Context;
import android.os.Bundle;

import com.netease.nim.yunduo.ui.livevideo.bean.ShortVideoBean;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One TXVodPlayer of the swipe player with the bean it plays. A video is prepared (preStartPlay)
 * without starting, then started, paused and resumed as its page comes and goes. A background
 * player (isBg) plays muted and loops.
 */
public class TXVodPlayerWrapper implements ITXVodPlayListener {

    public enum TxVodStatus {
        TX_VIDEO_PLAYER_STATUS_UNLOAD,
        TX_VIDEO_PLAYER_STATUS_PREPARED,
        TX_VIDEO_PLAYER_STATUS_LOADING,
        TX_VIDEO_PLAYER_STATUS_PLAYING,
        TX_VIDEO_PLAYER_STATUS_PAUSED,
        TX_VIDEO_PLAYER_STATUS_ENDED
    }

    public interface IPlayerStatusListener {
        void onStatusChanged(TxVodStatus status);

        void onProgress(int progressMs, int durationMs);
    }

    private final TXVodPlayer mVodPlayer;
    private final boolean mIsBg;
    private ShortVideoBean mShortVideoBean;
    private String mUrl;
    private TxVodStatus mStatus = TxVodStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD;
    private IPlayerStatusListener mStatusListener;

    public TXVodPlayerWrapper(Context context, boolean isBg) {
        mIsBg = isBg;
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setVodListener(this);
        // Loop is set for every player, foreground or background; only muting depends on isBg.
        mVodPlayer.setLoop(true);
        mVodPlayer.setMute(isBg);
        mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
    }

    public TXVodPlayer getVodPlayer() {
        return mVodPlayer;
    }

    public ShortVideoBean getShortVideoBean() {
        return mShortVideoBean;
    }

    public String getUrl() {
        return mUrl;
    }

    public TxVodStatus getStatus() {
        return mStatus;
    }

    public void setStatusListener(IPlayerStatusListener listener) {
        mStatusListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        mVodPlayer.setPlayerView(view);
    }

    /**
     * Loads the bean's own video without starting it.
     */
    public void preStartPlay(ShortVideoBean bean) {
        // A null bean gives a null address, which clears the bean and leaves nothing loaded.
        prepare(bean, bean == null ? null : bean.videoURL);
    }

    /**
     * Loads the bean's background video (the background value of its video details) without
     * starting it.
     */
    public void preStartPlayBg(ShortVideoBean bean) {
        String url = null;
        // Each link is checked, so a bean lacking details or background params falls back to a
        // null address.
        if (bean != null && bean.videoInfoBean != null && bean.videoInfoBean.getBgParams() != null) {
            url = bean.videoInfoBean.getBgParams().getBgValue();
        }
        prepare(bean, url);
    }

    private void prepare(ShortVideoBean bean, String url) {
        mShortVideoBean = bean;
        mUrl = url;
        // The bean and address are recorded first even when nothing loads; startPlay then returns
        // at once for a null address.
        if (url == null) {
            return;
        }
        // Autoplay off makes startPlay here only load the video; startPlay below switches it on
        // again when it loads from scratch.
        mVodPlayer.setAutoPlay(false);
        mVodPlayer.startPlay(url);
        setStatus(TxVodStatus.TX_VIDEO_PLAYER_STATUS_PREPARED);
    }

    /**
     * Starts the prepared video, or resumes it when it was paused.
     */
    public void startPlay() {
        if (mUrl == null) {
            return;
        }
        // UNLOAD means nothing is loaded (as after stopPlay), so the video loads again with
        // autoplay; in any other status, PREPARED, PAUSED or ENDED included, resume plays the
        // loaded one.
        if (mStatus == TxVodStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD) {
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.startPlay(mUrl);
        } else {
            mVodPlayer.resume();
        }
        // Set at once, before the player's begin event sets it again.
        setStatus(TxVodStatus.TX_VIDEO_PLAYER_STATUS_PLAYING);
    }

    public void pausePlay() {
        // Pause works only from PLAYING, and resume below only from PAUSED, so repeated calls do
        // nothing.
        if (mStatus == TxVodStatus.TX_VIDEO_PLAYER_STATUS_PLAYING) {
            mVodPlayer.pause();
            setStatus(TxVodStatus.TX_VIDEO_PLAYER_STATUS_PAUSED);
        }
    }

    public void resumePlay() {
        if (mStatus == TxVodStatus.TX_VIDEO_PLAYER_STATUS_PAUSED) {
            mVodPlayer.resume();
            setStatus(TxVodStatus.TX_VIDEO_PLAYER_STATUS_PLAYING);
        }
    }

    /**
     * Stops the video and goes back to the start; a later startPlay loads it again.
     */
    public void stopPlay() {
        mVodPlayer.stopPlay(true);
        setStatus(TxVodStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD);
    }

    public void seekTo(int progressMs) {
        // The player seeks in seconds: 2500 ms becomes 2.5.
        mVodPlayer.seek(progressMs / 1000f);
    }

    public boolean isPlaying() {
        return mStatus == TxVodStatus.TX_VIDEO_PLAYER_STATUS_PLAYING;
    }

    private void setStatus(TxVodStatus status) {
        mStatus = status;
        // Called on every set, even when the status is unchanged.
        if (mStatusListener != null) {
            mStatusListener.onStatusChanged(status);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // Background players never report progress; both values are in milliseconds, as read
            // from the event bundle.
            if (mStatusListener != null && !mIsBg) {
                mStatusListener.onProgress(param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS),
                        param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS));
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            setStatus(TxVodStatus.TX_VIDEO_PLAYER_STATUS_PLAYING);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            setStatus(TxVodStatus.TX_VIDEO_PLAYER_STATUS_ENDED);
        }
    }

    /**
     * Network status is ignored.
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
