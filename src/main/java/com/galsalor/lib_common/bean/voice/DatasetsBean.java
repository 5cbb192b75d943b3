/*
 * Holds one recorded sentence of a voice model: id, the sentence text, the audio URL, the file
 * name and the duration. This top-level class keeps the duration as an int, unlike the nested
 * class of the same name in VoiceInfo.
 */
package com.galsalor.lib_common.bean.voice;

import java.io.Serializable;

/**
 * A recorded sentence of a voice model: its text and audio.
 */
public class DatasetsBean implements Serializable {
    private String id;
    private String text;
    private String audioUrl;
    /**
     * File name kept apart from audioUrl; nothing here derives one from the other.
     */
    private String fileName;
    /**
     * An int that defaults to 0; its unit is not set by this class.
     */
    private int duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
