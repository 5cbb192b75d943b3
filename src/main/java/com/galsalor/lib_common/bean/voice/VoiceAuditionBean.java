/*
 * Holds one voice sample to listen to: id, name, the text it speaks, its audio URL and a flag for
 * whether it is playing.
 */
package com.galsalor.lib_common.bean.voice;

import java.io.Serializable;

/**
 * A voice sample to listen to, and whether it is playing.
 */
public class VoiceAuditionBean implements Serializable {
    private String id;
    private String name;
    private String text;
    private String audioUrl;
    /**
     * False on a new instance; code that starts playback has to set it and clear it on the sample
     * that stops, since nothing here does.
     */
    private boolean play;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
