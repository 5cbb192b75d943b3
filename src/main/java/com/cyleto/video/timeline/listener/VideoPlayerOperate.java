package com.cyleto.video.timeline.listener;

/**
 * Reports from the timeline (ZoomFrameLayout and its tracks) to the screen that plays the video.
 */
public interface VideoPlayerOperate {

    /**
     * The user started dragging or flinging the timeline.
     */
    void startTrackingTouch();

    /**
     * The drag or fling ended at {@code time} (ms).
     */
    void stopTrackingTouch(long time);

    /**
     * The time changed by a scroll of the timeline itself or of the video frame track.
     */
    void updateTimeByScroll(long time);

    /**
     * The time changed by a scroll of one of the audio tracks.
     */
    void updateTimeMyByScroll(long time);

    void updateVideoInfo();
}
