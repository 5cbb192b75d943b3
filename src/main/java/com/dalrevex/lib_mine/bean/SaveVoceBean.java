package com.dalrevex.lib_mine.bean;

/**
 * A recording saved to the work diary (documentModels): its file name and address, media type and
 * duration ("HH:mm:ss").
 */
public class SaveVoceBean {
    private String fileName;
    private String fileUrl;
    private String mediaType;
    private String durationTime;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }
}
