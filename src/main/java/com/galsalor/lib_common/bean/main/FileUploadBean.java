/*
 * Describes one uploaded file: its remote location plus a second path field, its names and cover
 * image, media length in two forms, pixel size, and the form-row fields kept beside it. Each
 * accessor reads or writes its field directly. get_RemotePaths returns the same remotePaths value
 * as getRemotePaths, so both names read one field.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;

/**
 * An uploaded file as the upload service returns it: remote paths, names, cover and media size,
 * plus the form fields (type, answer type, sign-up state) the form rows keep with it.
 */
public class FileUploadBean implements Serializable {
    private String remotePaths;
    private String minRemotePaths;
    private String uuid;
    private String realFileName;
    private String firstImage;
    private String title;
    /**
     * duration is a float while timeLength is a string. They are set separately and nothing here
     * derives one from the other, so the two can disagree.
     */
    private float duration;
    private String timeLength;
    private String type;
    private String answerType;
    /**
     * other and signUpStatus are ints that read 0 until set.
     */
    private int other;
    private int signUpStatus;
    /**
     * width and height read 0 until set, so a ratio such as width / height computed on an unset
     * record divides by zero; int division then throws ArithmeticException.
     */
    private int width;
    private int height;

    public String getRemotePaths() {
        return remotePaths;
    }

    public void setRemotePaths(String remotePaths) {
        this.remotePaths = remotePaths;
    }

    public String getMinRemotePaths() {
        return minRemotePaths;
    }

    public void setMinRemotePaths(String minRemotePaths) {
        this.minRemotePaths = minRemotePaths;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRealFileName() {
        return realFileName;
    }

    public void setRealFileName(String realFileName) {
        this.realFileName = realFileName;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public int getOther() {
        return other;
    }

    public void setOther(int other) {
        this.other = other;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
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

    /**
     * Reads the same field as getRemotePaths, so a value stored through setRemotePaths shows
     * through both getters.
     */
    public String get_RemotePaths() {
        return remotePaths;
    }
}
