package com.galsalor.lib_action.bean;

/**
 * A course replay of the activity (playbackList).
 */
public class PlayBackBean {
}
