/*
 * A plain holder for the fields of a save or handler result: a numeric status alongside a string
 * form, identifiers, error and rate text, and two URLs. It has no constructor of its own, so every
 * string starts null and the status starts at 0.
 */
package com.cyleto.video.timeline.bean;

public class VideoSaveBean {

    /**
     * The int status and handlerStatusStr are separate fields that nothing here keeps in step, so
     * each must be set on its own.
     */
    private int handlerStatus;
    private String handlerStatusStr;
    /**
     * This field sits beside uuid and has its own setter; neither is derived from the other.
     */
    private String handlerOldUuid;
    private String uuid;
    private String handlerError;
    /**
     * Kept as a String, not a number, so a reader must parse it before any arithmetic.
     */
    private String handlerRate;
    private String resultUrl;
    private String videoUrl;

    public String getHandlerStatusStr() {
        return handlerStatusStr;
    }

    public void setHandlerStatusStr(String handlerStatusStr) {
        this.handlerStatusStr = handlerStatusStr;
    }

    public int getHandlerStatus() {
        return handlerStatus;
    }

    public void setHandlerStatus(int handlerStatus) {
        this.handlerStatus = handlerStatus;
    }

    public String getHandlerOldUuid() {
        return handlerOldUuid;
    }

    public void setHandlerOldUuid(String handlerOldUuid) {
        this.handlerOldUuid = handlerOldUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getHandlerError() {
        return handlerError;
    }

    public void setHandlerError(String handlerError) {
        this.handlerError = handlerError;
    }

    public String getHandlerRate() {
        return handlerRate;
    }

    public void setHandlerRate(String handlerRate) {
        this.handlerRate = handlerRate;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
