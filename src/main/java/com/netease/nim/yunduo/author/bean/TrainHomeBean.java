/*
 * Carries one training video's fields between a data source and the screens; each getter returns
 * the stored value and each setter replaces it, with no conversion or validation.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A training video: title, poster, video, length, plays, price (null or 0 is free), whether it is
 * bought, and the doctor and service it belongs to.
 */
public class TrainHomeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String title;
    private String poster;
    private String url;
    /**
     * Duration and play count are kept as text exactly as received; nothing here parses or formats
     * them.
     */
    private String videoDuration;
    private String playCount;
    /**
     * Boxed so that an absent price can be null; unboxing a null from getPrice into a double
     * throws NullPointerException, so callers check for null before they compare with 0.
     */
    private Double price;
    /**
     * A plain string; the bean gives its values no meaning and performs no check on them.
     */
    private String buyState;
    /**
     * The doctor and the service are linked by id only; the related objects are not held here.
     */
    private String doctorId;
    private String productIntroduce;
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

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getPlayCount() {
        return playCount;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getBuyState() {
        return buyState;
    }

    public void setBuyState(String buyState) {
        this.buyState = buyState;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getProductIntroduce() {
        return productIntroduce;
    }

    public void setProductIntroduce(String productIntroduce) {
        this.productIntroduce = productIntroduce;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }
}
