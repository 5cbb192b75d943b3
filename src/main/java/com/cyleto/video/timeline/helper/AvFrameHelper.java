package com.cyleto.video.timeline.helper;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Thumbnail loading of the video frame track: paused while the track scrolls, resumed (at the
 * frames now in view) when it stops.
 */
public class AvFrameHelper {

    private final View view;
    private boolean paused = false;

    public AvFrameHelper(View view) {
        this.view = view;
    }

    public void pause() {
        if (!paused) {
            paused = true;
            Glide.with(view).pauseRequests();
        }
    }

    public void seek() {
        if (paused) {
            paused = false;
            Glide.with(view).resumeRequests();
        }
    }

    public boolean isPaused() {
        return paused;
    }
}
