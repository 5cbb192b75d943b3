/*
 * Receives the outcome of a play request: success or failure.
 */
package com.android.dlna.service;

public interface PlayStateListener {
    void onPlay();
    void onPlayError();
}
