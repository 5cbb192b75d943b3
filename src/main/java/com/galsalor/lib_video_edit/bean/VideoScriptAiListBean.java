/*
 * A Serializable list entry holding task type and model, a message, a status with a display name,
 * the referenced object's type and id, a video count, a sort value, and several int fields for
 * showing, editing and generation.
 */
package com.galsalor.lib_video_edit.bean;

import java.io.Serializable;

/**
 * With only String and int fields, instances can go into an Intent or Bundle as they are. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields breaks reading data serialized under the old shape.
 */
public class VideoScriptAiListBean implements Serializable  {

    private int showGen;
    private String aiTaskType;
    public int getShowGen() {
        return showGen;
    }

    public void setShowGen(int showGen) {
        this.showGen = showGen;
    }


    public String getAiTaskType() {
        return aiTaskType;
    }

    public void setAiTaskType(String aiTaskType) {
        this.aiTaskType = aiTaskType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * sort is an int, 0 when unset; nothing in this class orders by it.
     */
    private int sort;
    private String llm;
    private String message;
    private String objectType;
    private int videoCount;
    /**
     * The field is spelled the same way as its accessors; default serialization keys on field
     * names, so renaming the field alone changes the serialized form.
     */
    private String obejctUuid;
    private int showVideo;
    private String statusName;
    private int editScript;
    private int genning;

    public int getGenning() {
        return genning;
    }

    public void setGenning(int genning) {
        this.genning = genning;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status;

    public int getEditScript() {
        return editScript;
    }

    public void setEditScript(int editScript) {
        this.editScript = editScript;
    }



    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getShowVideo() {
        return showVideo;
    }

    public void setShowVideo(int showVideo) {
        this.showVideo = showVideo;
    }

    public String getObejctUuid() {
        return obejctUuid;
    }

    public void setObejctUuid(String obejctUuid) {
        this.obejctUuid = obejctUuid;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }



    public String getLlm() {
        return llm;
    }

    public void setLlm(String llm) {
        this.llm = llm;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
