/*
 * Mutable snapshot of playback progress over a sequence of clips joined into one timeline: which
 * clip is playing, its path, its offset in the combined timeline, and the values shown on the seek
 * bar and time labels. It has no logic of its own; every field is only read and written through
 * its getter and setter.
 */
package com.frank.ffmpeg.bean;

/**
 * 视频当前播放的进度
 */
public class VideoProgressBean {

    /**
     * Index and url start as 0 and an empty string, so reads before the first set return these
     * values rather than null.
     */
    private int index=0; //当前正在播放的视频的索引
    private String url=""; //当前正在播放的视频的路径
    private long currentPosition=0; //当前正在播放的视频在整个合成视频中的时间位置
    private float seekBar; //进度条位置
    private long showTime; //当前显示的时间
    private long showTotalTime; // 当前显示的总时间

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    public float getSeekBar() {
        return seekBar;
    }

    public void setSeekBar(float seekBar) {
        this.seekBar = seekBar;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public long getShowTotalTime() {
        return showTotalTime;
    }

    public void setShowTotalTime(long showTotalTime) {
        this.showTotalTime = showTotalTime;
    }
}
