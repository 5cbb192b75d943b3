// Stand-in for the meeting room component's RoomVideoView (com.tencent.liteav.tuiroom.ui), which no
// registry serves: one member's video surface (a TXCloudVideoView) that moves into whichever cell
// container it was last bound to.
package com.tencent.liteav.tuiroom.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class RoomVideoView extends FrameLayout {
    private final TXCloudVideoView videoView;
    private ViewGroup waitBindGroup;
    private String userId;
    private boolean selfView;
    private boolean needAttach;
    private boolean playing;

    public RoomVideoView(Context context) {
        this(context, null);
    }

    public RoomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The surface the local camera preview is drawn into. */
    public TXCloudVideoView getLocalPreviewView() {
        return videoView;
    }

    /** The surface a remote stream is played into. */
    public TXCloudVideoView getPlayVideoView() {
        return videoView;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSelfView(boolean selfView) {
        this.selfView = selfView;
    }

    /** Whether this video should be shown in its cell (its camera or screen is on). */
    public void setNeedAttach(boolean needAttach) {
        this.needAttach = needAttach;
    }

    /** The cell container this video goes into on the next refreshParent. */
    public void setWaitBindGroup(ViewGroup group) {
        this.waitBindGroup = group;
    }

    /** Moves this video into its bound container when it should be shown, out of any other parent. */
    public void refreshParent() {
        if (waitBindGroup == null) return;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == waitBindGroup && needAttach) return;
        if (parent != null) parent.removeView(this);
        if (needAttach) {
            waitBindGroup.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        setVisibility(playing ? VISIBLE : GONE);
    }

    public void setPlayingWithoutSetVisible(boolean playing) {
        this.playing = playing;
    }
}
