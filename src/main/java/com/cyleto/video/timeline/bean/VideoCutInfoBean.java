/*
 * Serializable record of an uploaded video as the server reports it, read field by field by its
 * users. The status comes twice, as an int and as a string, each with its own setter; nothing here
 * keeps them in step.
 */
package com.cyleto.video.timeline.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What the server knows of an uploaded video: its url, size, length (s), the extracted voice and its waveform; currentStatus 1 once ready.
 */
public class VideoCutInfoBean implements Serializable {

    private String url;
    /**
     * Kept as float seconds, so callers that work in ms must multiply by 1000.
     */
    private float duration;
    private int width;
    private int height;
    private String voiceUrl;
    private float voiceDuration;
    /**
     * A list of boxed Float arrays, null until set; because the values are boxed, an element may
     * be null and unboxing it throws.
     */
    private List<Float[]> waveformList;
    /**
     * An int here, unlike BaseCutBean and VideoCutBean, where the status is a string.
     */
    private int currentStatus;
    private String currentStatusStr;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public float getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(float voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public List<Float[]> getWaveformList() {
        return waveformList;
    }

    public void setWaveformList(List<Float[]> waveformList) {
        this.waveformList = waveformList;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getCurrentStatusStr() {
        return currentStatusStr;
    }

    public void setCurrentStatusStr(String currentStatusStr) {
        this.currentStatusStr = currentStatusStr;
    }
}
