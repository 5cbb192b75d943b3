/*
 * Plays one audio file at a time through a single MediaPlayer, which is released and rebuilt on
 * each initPlayer call so the previous track stops first. Preparation is asynchronous: once ready,
 * the player goes to the callback first, then playback starts and the no-argument onPrepare fires,
 * while completion and errors go to the same callback. A failure while setting up is reported as
 * MEDIA_ERROR_UNKNOWN. start, pause and isPlaying act only while a player exists, and
 * releasePlayer frees it.
 */
package com.galsalor.lib_video_edit.util;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one piece of background music at a time (listening in the music list); it starts once
 * prepared.
 */
public class AudioPlayBgController {

    /**
     * Nested, so inside this class it shadows the package's own PlayerCallback; unlike that one it
     * has no first-frame event.
     */
    public interface PlayerCallback {
        void onPrepare(MediaPlayer mediaPlayer);

        /**
         * Prepared and started.
         */
        void onPrepare();

        void onCompleteListener();

        boolean onError(int what, int extra);
    }

    private final PlayerCallback playerCallback;
    private MediaPlayer mediaPlayer;
    /**
     * Empty until the first initPlayer, and set even when setup then fails, so getUrl reports the
     * last path requested.
     */
    private String filePath = "";

    public AudioPlayBgController(PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    public String getUrl() {
        return filePath;
    }

    public void initPlayer(String filePath) {
        this.filePath = filePath;
        releasePlayer();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setOnPreparedListener(mp -> {
                if (playerCallback != null) {
                    playerCallback.onPrepare(mp);
                }
                mp.start();
                if (playerCallback != null) {
                    playerCallback.onPrepare();
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                if (playerCallback != null) {
                    playerCallback.onCompleteListener();
                }
            });
            // With no callback, or when it returns false, MediaPlayer goes on to call the
            // completion listener after the error.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> playerCallback != null && playerCallback.onError(what, extra));
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            // Setup errors reach the callback with what MEDIA_ERROR_UNKNOWN and extra 0; the
            // half-built player stays in mediaPlayer until the next initPlayer or releasePlayer.
            e.printStackTrace();
            if (playerCallback != null) {
                playerCallback.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void start() {
        if (mediaPlayer != null) {
            // Starting before the prepared event has fired puts MediaPlayer into its error state,
            // so callers wait for onPrepare.
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
