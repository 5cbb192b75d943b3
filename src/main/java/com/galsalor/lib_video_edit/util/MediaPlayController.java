/*
 * Plays video files one after another on a shared Surface, using one MediaPlayer that is released
 * and rebuilt for each file. initPlayer stores the surface and plays from zero; setNextVideo keeps
 * that surface and plays another file from a given offset. Each player is prepared asynchronously.
 * When it is ready, the callback receives the player, then it seeks to the stored offset if that
 * is positive and starts, and the no-argument onPrepare fires. First-frame, error and completion
 * events are forwarded as well, and position queries give 0 while no player exists.
 */
package com.galsalor.lib_video_edit.util;

import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;

/**
 * Plays a video on a surface and reports to a {@link PlayerCallback}. The video starts once it is
 * prepared, at the start offset of {@link #setNextVideo}.
 */
public class MediaPlayController {

    private final PlayerCallback playerCallback;
    private MediaPlayer mediaPlayer;
    /**
     * Set only by initPlayer; setNextVideo reuses it, so initPlayer has to come first for the
     * picture to show.
     */
    private Surface surface;
    private String filePath = "";
    /**
     * Read inside the prepared listener, so the offset that counts is the one in force when
     * preparation finishes.
     */
    private int startMs = 0;

    public MediaPlayController(PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    public String getUrl() {
        return filePath;
    }

    public void initPlayer(String filePath, Surface surface) {
        this.surface = surface;
        this.startMs = 0;
        play(filePath);
    }

    /**
     * Plays another video on the same surface from {@code startMs}.
     */
    public void setNextVideo(String filePath, int startMs) {
        this.startMs = startMs;
        play(filePath);
    }

    private void play(String filePath) {
        this.filePath = filePath;
        releasePlayer();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(filePath);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            // Listeners are attached before prepareAsync so the prepared event cannot fire
            // unobserved.
            setListener();
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
            if (playerCallback != null) {
                playerCallback.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    private void setListener() {
        mediaPlayer.setOnPreparedListener(mp -> {
            if (playerCallback != null) {
                playerCallback.onPrepare(mp);
            }
            // An offset of 0 needs no seek. With setNextVideo(path, 4500), for example, the player
            // seeks to 4500 ms and starts playing from there.
            if (startMs > 0) {
                seekTo(startMs);
            }
            mp.start();
            if (playerCallback != null) {
                playerCallback.onPrepare();
            }
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            // Only the first-frame event is passed on; returning true marks every info event as
            // handled.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && playerCallback != null) {
                playerCallback.onRenderFirstFrame();
            }
            return true;
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.w("MediaPlayController", "error " + what + " " + extra);
            // Returning false, which also happens when there is no callback, makes MediaPlayer
            // call the completion listener next.
            return playerCallback != null && playerCallback.onError(what, extra);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (playerCallback != null) {
                playerCallback.onCompleteListener();
            }
        });
    }

    /**
     * Gives 0 before the first initPlayer and after releasePlayer.
     */
    public int currentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public int duration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void seekTo(int position) {
        if (mediaPlayer == null) {
            return;
        }
        // SEEK_CLOSEST, from API 26, lands on the frame nearest position; older versions seek to a
        // nearby sync frame, so the time reached can differ from position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
        } else {
            mediaPlayer.seekTo(position);
        }
    }

    public void togglePlay() {
        if (mediaPlayer == null) {
            return;
        }
        // Decides by the player's own state, so a paused video resumes and a playing one pauses.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Frees the native player; the callback gets no further events from it afterwards.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
