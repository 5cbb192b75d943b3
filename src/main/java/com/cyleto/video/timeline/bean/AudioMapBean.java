/*
 * Links one audio source, by local path and by URL, to its processed wave data in VideoWaveBean.
 * Values come in through the three-argument constructor or the setters. The no-argument
 * constructor leaves all three null.
 */
package com.cyleto.video.timeline.bean;

public class AudioMapBean {
    /**
     * 原始文件路径
     */
    private String originalFilePath;
    private String originalFileUrl;

    /**
     * 处理数据
     */
    private VideoWaveBean waveBean;

    /**
     * The URL comes before the path here, the reverse of the field order.
     */
    public AudioMapBean(String url, String path, VideoWaveBean waveBean) {
        this.originalFileUrl = url;
        this.originalFilePath = path;
        this.waveBean = waveBean;
    }

    public AudioMapBean() {

    }

    public String getOriginalFilePath() {
        return originalFilePath;
    }

    public void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
    }

    public String getOriginalFileUrl() {
        return originalFileUrl;
    }

    public void setOriginalFileUrl(String originalFileUrl) {
        this.originalFileUrl = originalFileUrl;
    }

    public VideoWaveBean getWaveBean() {
        return waveBean;
    }

    public void setWaveBean(VideoWaveBean waveBean) {
        this.waveBean = waveBean;
    }
}
