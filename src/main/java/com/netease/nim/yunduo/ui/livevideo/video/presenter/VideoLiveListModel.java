/*
 * Holds the parsed live list state. JSON passed in by the presenter is turned into either a
 * LiveBean or a bare list, and the getters return whatever the most recent parse left behind. Both
 * lists start as empty lists rather than null.
 */
package com.netease.nim.yunduo.ui.livevideo.video.presenter;

import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoLiveListModel implements VideoLiveListContract.model{
    private List<VideoLiveInfoBean> videoLiveInfoBeanList = new ArrayList<>();

    private List<VideoLiveInfoBean> recommendedLiveList = new ArrayList<>();

    public List<VideoLiveInfoBean> getVideoInfoBeanList() {
        return videoLiveInfoBeanList;
    }

    private LiveBean liveBean;


    @Override
    public void setLiveBean(String json) {
        // Each non-null entrance list overwrites the one before it, so getAll wins, then
        // appointment, video, near and live. For example, a payload with both near and all entries
        // yields the all list. If parsing gives null, both lists keep their previous contents.
        liveBean = GsonUtil.changeGsonToBean(json, LiveBean.class);

        if (liveBean != null) {
            if (liveBean.getLiveEntrance() != null){
                videoLiveInfoBeanList = liveBean.getLiveEntrance();
            }
            if (liveBean.getNearEntrance() != null) {
                videoLiveInfoBeanList = liveBean.getNearEntrance();
            }
            if (liveBean.getVideoEntrance() != null) {
                videoLiveInfoBeanList = liveBean.getVideoEntrance();
            }
            if (liveBean.getAppointmentEntrance() != null) {
                videoLiveInfoBeanList = liveBean.getAppointmentEntrance();
            }
            if (liveBean.getAll() != null) {
                videoLiveInfoBeanList = liveBean.getAll();
            }
            // Replaced whenever the wrapper parsed, so it can become null even though it started
            // as an empty list.
            recommendedLiveList = liveBean.getRecommendedVideo();
        }
    }

    @Override
    public void setVideoLiveInfoBeanList(String json) {
        // Replaces only the main list; the recommended list keeps its previous value.
        this.videoLiveInfoBeanList = GsonUtil.changeGsonToList(json, VideoLiveInfoBean.class);
    }

    @Override
    public List<VideoLiveInfoBean> getVideoLiveInfoBeanList() {
        return videoLiveInfoBeanList;
    }

    @Override
    public List<VideoLiveInfoBean> getRecommendedLiveList() {
        return recommendedLiveList;
    }
}
