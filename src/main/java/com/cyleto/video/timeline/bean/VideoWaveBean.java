package com.cyleto.video.timeline.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Waveform of an audio file: points per time slice, and the file's url.
 */
public class VideoWaveBean implements Serializable {

    private String url;
    private List<Float[]> data;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<Float[]> getData() {
        return data;
    }

    public void setData(List<Float[]> data) {
        this.data = data;
    }
}
