package com.galsalor.lib_video_edit.util;

import android.media.MediaPlayer;

/**
 * Events of a media player of the video screens.
 */
public interface PlayerCallback {

    /**
     * The player is prepared and has started.
     */
    void onPrepare();

    /**
     * The player is prepared (its video size can be read).
     */
    void onPrepare(MediaPlayer mp);

    boolean onError(int what, int extra);

    void onRenderFirstFrame();

    void onCompleteListener();
}
