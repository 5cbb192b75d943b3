// Stand-in for the cloud video player kit's SuperPlayerView (com.tencent.liteav.demo.superplayer), not
// served: the cloud playback it wraps can't be had here. A plain view that keeps the state the code
// reads: the model last played, the player state (END until played; PLAYING, PAUSE) and mode
// (WINDOW, FULLSCREEN, FLOAT), telling the view callback when the mode changes; a tap on it is the
// player's start button (OnSuperPlayerCallback.onStartPlayer).
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerCallback {
        void onStartPlayer();

        void onPlayStop();

        void onPlayProgress(long current, long duration);
    }

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    public SuperPlayerModel model;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.END;
    private SuperPlayerDef.PlayerMode playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    private SuperPlayerDef.PlayerCustomMode customMode;
    private OnSuperPlayerCallback playerCallback;
    private OnSuperPlayerViewCallback playerViewCallback;
    /** Whether the player's full-screen control is offered. */
    private boolean fullScreen;
    /** Whether the picture fills the view (landscape) rather than fitting inside it. */
    private boolean fillRender;
    /** Built for an outside page rather than embedded in a list. */
    private final boolean external;

    public SuperPlayerView(Context context) {
        this(context, false);
    }

    public SuperPlayerView(Context context, boolean external) {
        super(context);
        this.external = external;
        init();
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.external = false;
        init();
    }

    private void init() {
        setBackgroundColor(Color.BLACK);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerCallback != null) {
                    playerCallback.onStartPlayer();
                }
            }
        });
    }

    /** Sets the video to play without starting it (reStart plays it). */
    public void setModel(SuperPlayerModel model) {
        this.model = model;
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        playerState = SuperPlayerDef.PlayerState.PLAYING;
    }

    public void onPause() {
        if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
            playerState = SuperPlayerDef.PlayerState.PAUSE;
        }
    }

    public void onResume() {
        if (playerState == SuperPlayerDef.PlayerState.PAUSE) {
            playerState = SuperPlayerDef.PlayerState.PLAYING;
        }
    }

    /** Plays the current model again from its start. */
    public void reStart() {
        if (model != null) {
            playerState = SuperPlayerDef.PlayerState.PLAYING;
        }
    }

    public void stopPlay() {
        playerState = SuperPlayerDef.PlayerState.END;
    }

    public void release() {
        playerState = SuperPlayerDef.PlayerState.END;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return playerMode;
    }

    public void switchPlayMode(SuperPlayerDef.PlayerMode mode) {
        if (mode == playerMode) {
            return;
        }
        SuperPlayerDef.PlayerMode old = playerMode;
        playerMode = mode;
        if (playerViewCallback == null) {
            return;
        }
        if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            playerViewCallback.onStartFullScreenPlay();
        } else if (mode == SuperPlayerDef.PlayerMode.FLOAT) {
            playerViewCallback.onStartFloatWindowPlay();
        } else if (old == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            playerViewCallback.onStopFullScreenPlay();
        }
    }

    public void switchPlayCustomMode(SuperPlayerDef.PlayerCustomMode mode) {
        this.customMode = mode;
    }

    public void setPlayerCallback(OnSuperPlayerCallback callback) {
        this.playerCallback = callback;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.playerViewCallback = callback;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setRenderMode(boolean fill) {
        this.fillRender = fill;
    }
}
