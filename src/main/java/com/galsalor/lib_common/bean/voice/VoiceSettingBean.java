/*
 * Holds the steps and tips shown before recording a voice model, and the sentences to read.
 */
package com.galsalor.lib_common.bean.voice;

import java.io.Serializable;
import java.util.List;

/**
 * Instructions for recording a voice model and the sentences to read.
 */
public class VoiceSettingBean implements Serializable {
    private String steps;
    private String tips;
    /**
     * Sentences the user reads aloud, as plain strings; null until setSentences is called, and the
     * list is stored as given.
     */
    private List<String> sentences;

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<String> getSentences() {
        return sentences;
    }

    public void setSentences(List<String> sentences) {
        this.sentences = sentences;
    }
}
