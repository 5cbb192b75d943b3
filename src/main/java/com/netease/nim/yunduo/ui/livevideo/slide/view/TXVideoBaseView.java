/*
 * Players are handed in from outside, and each setter binds its wrapper to one of two
 * TXCloudVideoView children of the layout. The play, pause, resume and stop calls fan out to
 * whichever of the two players is set. Status and progress of the main player come back through
 * IPlayerStatusListener and are relayed to the two optional listeners. Seek-bar drags reach this
 * view from the pager and are relayed the same way.
 */
package com.netease.nim.yunduo.ui.livevideo.slide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.slide.core.TXVodPlayerWrapper;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The page of one video in the swipe player: shows the page's player in its tcv_video_view and an
 * optional background player in bg_video_view, starts and stops both as the page comes and goes,
 * and reports the main player's status and the user's seek drags.
 */
public class TXVideoBaseView extends RelativeLayout implements TXVodPlayerWrapper.IPlayerStatusListener {

    /**
     * Listener for the main player's status and for the start and end of a seek-bar drag, both
     * relayed by this view.
     */
    public interface IVodStatusChanged {
        void playerStatusChanged(TXVodPlayerWrapper.TxVodStatus txVodStatus);

        void onStartTrackingTouch();

        void onStopTrackingTouch();
    }

    /**
     * Told of the main player's progress, in ms.
     */
    public interface IProgressListener {
        void onProgress(int progressMs, int durationMs);
    }

    /**
     * Borrowed from the pager, which takes it back by passing null.
     */
    private TXVodPlayerWrapper mTXVodPlayerWrapper;
    private TXVodPlayerWrapper mBgTXVodPlayerWrapper;
    /**
     * The background player shows the page's own video, so it follows the main player's seeks.
     */
    private boolean mBgFollowsMain;
    private IVodStatusChanged mVodStatusChanged;
    private IProgressListener mProgressListener;

    public TXVideoBaseView(Context context) {
        super(context);
    }

    public TXVideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TXVideoBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTXVodPlayer(TXVodPlayerWrapper wrapper) {
        // Only a replaced wrapper loses its listener, so it stops reporting to this page; passing
        // the same wrapper again leaves the wiring as it is.
        if (mTXVodPlayerWrapper != null && mTXVodPlayerWrapper != wrapper) {
            mTXVodPlayerWrapper.setStatusListener(null);
        }
        mTXVodPlayerWrapper = wrapper;
        if (wrapper != null) {
            // The layout must contain tcv_video_view, and it must be a TXCloudVideoView, or this
            // cast fails.
            wrapper.setPlayerView((TXCloudVideoView) findViewById(R.id.tcv_video_view));
            wrapper.setStatusListener(this);
        }
    }

    public TXVodPlayerWrapper getTXVodPlayerWrapper() {
        return mTXVodPlayerWrapper;
    }

    /**
     * Replaces the background player; the old one is stopped.
     */
    public void setBgTXVodPlayer(TXVodPlayerWrapper wrapper, boolean followsMain) {
        if (mBgTXVodPlayerWrapper != null && mBgTXVodPlayerWrapper != wrapper) {
            // Unlike the main player, a replaced background player is stopped, not just let go.
            mBgTXVodPlayerWrapper.stopPlay();
        }
        mBgTXVodPlayerWrapper = wrapper;
        mBgFollowsMain = followsMain;
        if (wrapper != null) {
            // Drawn in bg_video_view, the layout's second video surface.
            wrapper.setPlayerView((TXCloudVideoView) findViewById(R.id.bg_video_view));
        }
    }

    public TXVodPlayerWrapper getBgTXVodPlayerWrapper() {
        return mBgTXVodPlayerWrapper;
    }

    public void setVodStatusChanged(IVodStatusChanged vodStatusChanged) {
        mVodStatusChanged = vodStatusChanged;
    }

    public void setProgressListener(IProgressListener listener) {
        mProgressListener = listener;
    }

    public String getUrl() {
        return mTXVodPlayerWrapper == null ? null : mTXVodPlayerWrapper.getUrl();
    }

    public void startPlay() {
        if (mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.startPlay();
        }
        if (mBgTXVodPlayerWrapper != null) {
            mBgTXVodPlayerWrapper.startPlay();
        }
    }

    public void pausePlayer() {
        if (mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.pausePlay();
        }
        if (mBgTXVodPlayerWrapper != null) {
            mBgTXVodPlayerWrapper.pausePlay();
        }
    }

    public void resumePlayer() {
        if (mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.resumePlay();
        }
        if (mBgTXVodPlayerWrapper != null) {
            mBgTXVodPlayerWrapper.resumePlay();
        }
    }

    /**
     * Stops the page's players when it leaves the screen.
     */
    public void stopForPlaying() {
        if (mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.stopPlay();
        }
        if (mBgTXVodPlayerWrapper != null) {
            mBgTXVodPlayerWrapper.stopPlay();
        }
    }

    public void seekTo(int progressMs) {
        if (mTXVodPlayerWrapper != null) {
            mTXVodPlayerWrapper.seekTo(progressMs);
        }
        // Without the follow flag the background player keeps its own position on a seek.
        if (mBgFollowsMain && mBgTXVodPlayerWrapper != null) {
            mBgTXVodPlayerWrapper.seekTo(progressMs);
        }
    }

    public void onStartTrackingTouch() {
        if (mVodStatusChanged != null) {
            mVodStatusChanged.onStartTrackingTouch();
        }
    }

    public void onStopTrackingTouch() {
        if (mVodStatusChanged != null) {
            mVodStatusChanged.onStopTrackingTouch();
        }
    }

    @Override
    public void onStatusChanged(TXVodPlayerWrapper.TxVodStatus status) {
        // Only the main player reports here, since setTXVodPlayer is the only place this view
        // registers itself.
        if (mVodStatusChanged != null) {
            mVodStatusChanged.playerStatusChanged(status);
        }
    }

    @Override
    public void onProgress(int progressMs, int durationMs) {
        // Progress reaches the pager's seek bar only while the pager has set a listener, i.e.
        // while this page is current.
        if (mProgressListener != null) {
            mProgressListener.onProgress(progressMs, durationMs);
        }
    }
}
