/*
 * Holds one track: a language string, a type string, and the ordered frame blocks placed on it.
 */
package com.cyleto.video.timeline.bean;

import java.util.List;

public class VideoLineBean {

    private String lang;
    private String lineType;
    //当前轨道下多个Frame块
    private List<VideoFrameBean> frameList;

    /**
     * With this constructor, all three fields start as null.
     */
    public VideoLineBean() {
    }

    public VideoLineBean(String lang, String lineType, List<VideoFrameBean> frameList) {
        this.lang = lang;
        this.lineType = lineType;
        // The list is kept by reference, so the caller's later edits also show up here.
        this.frameList = frameList;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public List<VideoFrameBean> getFrameList() {
        return frameList;
    }

    public void setFrameList(List<VideoFrameBean> frameList) {
        this.frameList = frameList;
    }
}
