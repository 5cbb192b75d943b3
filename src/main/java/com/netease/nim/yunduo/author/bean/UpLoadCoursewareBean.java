/*
 * Collects a courseware's fields while it is uploaded or edited; callers fill it through setters
 * and read it back through getters, which store and return values unchanged.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A courseware as it is uploaded or edited: title data, poster, duration and length (time,
 * seconds), price, state and the doctor, service and product it belongs to.
 */
public class UpLoadCoursewareBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String title;
    private String serviceDescription;
    private String poster;
    /**
     * Duration is free text while time is an int; nothing in the bean keeps the two in step, so a
     * caller that changes one must also update the other.
     */
    private String duration;
    /**
     * Defaults to 0 until it is set, which cannot be told apart from a real zero length.
     */
    private int time;
    /**
     * Price is text here, unlike the Double in the training video bean, so it must be parsed
     * before any arithmetic.
     */
    private String price;
    /**
     * Date and state are kept as given strings, with no format enforced.
     */
    private String date;
    private String state;
    /**
     * Each link is held as an id string, and none is checked to be present.
     */
    private String doctorId;
    private String serviceId;
    private String productId;
    private String timeModelId;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTimeModelId() {
        return timeModelId;
    }

    public void setTimeModelId(String timeModelId) {
        this.timeModelId = timeModelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }
}
