/*
 * Carries one courseware as a plain serializable data object. It has one getter and one setter per
 * field and no other logic, so whatever is stored is returned unchanged. Every field is text
 * except price, a boxed Double. Any field is null until it is set.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A courseware (a training video): title, poster, video, duration and length (time, seconds as
 * text), price, views, upload time and state, and the doctor, service and product it belongs to.
 */
public class CourseListBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String title;
    private String poster;
    private String url;
    /**
     * duration and time are both kept as text, so callers must parse them before doing any
     * arithmetic.
     */
    private String duration;
    private String time;
    /**
     * price is a boxed Double and can be null. Unboxing it into a double, or comparing it with ==,
     * needs a null check first.
     */
    private Double price;
    /**
     * lockingcount is text, not a number, so callers parse it before counting or comparing.
     */
    private String lockingcount;
    private String opeTime;
    private String date;
    /**
     * state is a text code, so compare it with equals rather than ==.
     */
    private String state;
    /**
     * doctorId, serviceId, productId and timeModelId are identifiers only; this class never checks
     * them or resolves them.
     */
    private String doctorId;
    private String serviceId;
    private String productId;
    private String timeModelId;
    private String serviceDescription;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getLockingcount() {
        return lockingcount;
    }

    public void setLockingcount(String lockingcount) {
        this.lockingcount = lockingcount;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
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

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }
}
