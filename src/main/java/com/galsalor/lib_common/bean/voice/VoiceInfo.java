/*
 * Holds a voice model with its id, name and the sentences recorded for it. The sentences use the
 * nested DatasetsBean, which keeps the duration as a String, while the package's top-level
 * DatasetsBean keeps it as an int. Code that moves data between the two shapes must convert that
 * field.
 */
package com.galsalor.lib_common.bean.voice;

import java.io.Serializable;
import java.util.List;

/**
 * A voice model with the sentences recorded for it.
 */
public class VoiceInfo implements Serializable {
    private String id;
    private String name;
    /**
     * Inside this class the name DatasetsBean resolves to the nested class, not the top-level
     * class of the same package.
     */
    private List<DatasetsBean> datasets;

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

    public List<DatasetsBean> getDatasets() {
        return datasets;
    }

    public void setDatasets(List<DatasetsBean> datasets) {
        this.datasets = datasets;
    }

    /**
     * A sentence of the model: its text and recording.
     */
    public static class DatasetsBean implements Serializable {
        /**
         * Same fields as the top-level DatasetsBean, except for the type of duration.
         */
        private String id;
        private String text;
        private String fileName;
        private String audioUrl;
        /**
         * A String here, so a value such as "12" must be parsed before it can be used as a number,
         * for example when copying it into the int field of the top-level DatasetsBean.
         */
        private String duration;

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

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
