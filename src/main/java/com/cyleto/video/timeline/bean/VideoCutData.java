/*
 * Serializable holder of one editor project as a tree: scalar size and background fields, one
 * VideoSettingsBean, one BorderPlayerBean frame, and the two lists lineList and frameList. The
 * getters hand back the stored objects and lists themselves, so a caller that changes a returned
 * list or bean changes this project. Every reference field stays null until set.
 */
package com.cyleto.video.timeline.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A project of the editor: size, ratio, background, subtitle settings, the subtitle frame and its tracks (lines).
 */
public class VideoCutData implements Serializable {

    private String id;
    private int fps;
    private int width;
    private int height;
    /**
     * The origin size is kept beside width and height as separate fields; nothing here derives one
     * pair from the other.
     */
    private int originWidth;
    private int originHeight;
    /**
     * Ratio is stored as a string, not computed from width and height.
     */
    private String ratio;
    private String aiGen;
    private String cover;
    /**
     * The background is three strings, bgType, bgValue and bgBlur, and none of them is parsed
     * here.
     */
    private String bgType;
    private String bgValue;
    private String bgBlur;
    private VideoSettingsBean settings;
    private BorderPlayerBean frame;
    /**
     * Both lists are null unless set, so readers must check before iterating.
     */
    private List<VideoLineBean> lineList;
    private List<VideoFrameBean> frameList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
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

    public int getOriginWidth() {
        return originWidth;
    }

    public void setOriginWidth(int originWidth) {
        this.originWidth = originWidth;
    }

    public int getOriginHeight() {
        return originHeight;
    }

    public void setOriginHeight(int originHeight) {
        this.originHeight = originHeight;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getAiGen() {
        return aiGen;
    }

    public void setAiGen(String aiGen) {
        this.aiGen = aiGen;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBgType() {
        return bgType;
    }

    public void setBgType(String bgType) {
        this.bgType = bgType;
    }

    public String getBgValue() {
        return bgValue;
    }

    public void setBgValue(String bgValue) {
        this.bgValue = bgValue;
    }

    public String getBgBlur() {
        return bgBlur;
    }

    public void setBgBlur(String bgBlur) {
        this.bgBlur = bgBlur;
    }

    public VideoSettingsBean getSettings() {
        return settings;
    }

    public void setSettings(VideoSettingsBean settings) {
        this.settings = settings;
    }

    /**
     * Returns the stored frame bean; setFrame replaces it by reference.
     */
    public BorderPlayerBean getFrame() {
        return frame;
    }

    public void setFrame(BorderPlayerBean frame) {
        this.frame = frame;
    }

    /**
     * Returns the list itself, not a copy; adding or removing items through it changes the
     * project.
     */
    public List<VideoLineBean> getLineList() {
        return lineList;
    }

    public void setLineList(List<VideoLineBean> lineList) {
        this.lineList = lineList;
    }

    public List<VideoFrameBean> getFrameList() {
        return frameList;
    }

    public void setFrameList(List<VideoFrameBean> frameList) {
        this.frameList = frameList;
    }
}
