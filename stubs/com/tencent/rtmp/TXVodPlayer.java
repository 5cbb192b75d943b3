// Stand-in for the LiteAV SDK's TXVodPlayer (com.tencent.rtmp): the served class hands playback to the
// SDK's native engine, which can't run here, so this one replaces it. It keeps the player's state (the
// url, playing or paused, position, settings) and reports to its listener, on the main thread, the play
// events the code reads: PLAY_EVT_PLAY_BEGIN when playing starts or resumes.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean autoPlay = true;
    private boolean playing;
    private boolean loop;
    private boolean mute;
    private int renderMode;
    private float position;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Loads url from its start; plays at once when auto play is on. 0: started, -1: no url. */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        this.url = url;
        position = 0;
        playing = false;
        if (autoPlay) {
            begin();
        }
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null && !playing) {
            begin();
        }
    }

    public void seek(float seconds) {
        position = Math.max(0, seconds);
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        position = 0;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The current frame: nothing is rendered here, so a black frame of the player view's size. */
    public void snapshot(final TXLivePlayer.ITXSnapshotListener snapshotListener) {
        int width = view == null ? 0 : view.getWidth();
        int height = view == null ? 0 : view.getHeight();
        final Bitmap frame = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        main.post(() -> snapshotListener.onSnapshot(frame));
    }

    private void begin() {
        playing = true;
        final ITXVodPlayListener target = listener;
        if (target != null) {
            main.post(() -> target.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle()));
        }
    }
}
