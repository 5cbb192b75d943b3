/*
 * Carries a voice model to save: its id, name and the recorded sentences.
 */
package com.galsalor.lib_common.bean.voice;

import java.io.Serializable;
import java.util.List;

/**
 * A voice model to save: its name and recorded sentences.
 */
public class VoiceSaveBean implements Serializable {
    private String id;
    private String name;
    /**
     * These are the package's top-level DatasetsBean with an int duration, not VoiceInfo's nested
     * class, so copying from a VoiceInfo needs a conversion.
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
}
