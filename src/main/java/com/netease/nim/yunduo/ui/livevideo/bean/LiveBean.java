/*
 * Groups six independent lists of VideoLiveInfoBean under one object, each exposed by a plain
 * getter and setter. No list is initialized, so a getter returns null for any list that was never
 * set, and callers must check before iterating.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;

import java.util.List;

public class LiveBean {

    /**
     * Each getter returns the stored list itself, so any change a caller makes to it is seen by
     * every later reader of this object.
     */
    private List<VideoLiveInfoBean> all;

    private List<VideoLiveInfoBean> recommendedVideo;



    /**
     * Nothing here checks whether the same VideoLiveInfoBean appears in more than one list.
     */
    private List<VideoLiveInfoBean> videoEntrance;

    private List<VideoLiveInfoBean> liveEntrance;

    private List<VideoLiveInfoBean> appointmentEntrance;

    private List<VideoLiveInfoBean> nearEntrance;

    public List<VideoLiveInfoBean> getAll() {
        return all;
    }

    public void setAll(List<VideoLiveInfoBean> all) {
        this.all = all;
    }

    public List<VideoLiveInfoBean> getVideoEntrance() {
        return videoEntrance;
    }

    public void setVideoEntrance(List<VideoLiveInfoBean> videoEntrance) {
        this.videoEntrance = videoEntrance;
    }

    public List<VideoLiveInfoBean> getAppointmentEntrance() {
        return appointmentEntrance;
    }

    public void setAppointmentEntrance(List<VideoLiveInfoBean> appointmentEntrance) {
        this.appointmentEntrance = appointmentEntrance;
    }

    public List<VideoLiveInfoBean> getRecommendedVideo() {
        return recommendedVideo;
    }

    public List<VideoLiveInfoBean> getNearEntrance() {
        return nearEntrance;
    }

    public void setNearEntrance(List<VideoLiveInfoBean> nearEntrance) {
        this.nearEntrance = nearEntrance;
    }

    public void setRecommendedVideo(List<VideoLiveInfoBean> recommendedVideo) {
        this.recommendedVideo = recommendedVideo;
    }

    public List<VideoLiveInfoBean> getLiveEntrance() {
        return liveEntrance;
    }

    public void setLiveEntrance(List<VideoLiveInfoBean> liveEntrance) {
        this.liveEntrance = liveEntrance;
    }
}
