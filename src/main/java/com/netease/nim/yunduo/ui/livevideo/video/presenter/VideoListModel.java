/*
 * Holds the parsed results of the video list presenter's requests. Each setter takes raw JSON text
 * from a reply and replaces the stored list or object with the parsed result. Each getter hands
 * back that same instance, so the presenter reads a value right after setting it. The click bean
 * is stored exactly as given.
 */
package com.netease.nim.yunduo.ui.livevideo.video.presenter;

import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.view.banner.bean.VideoRecommendBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoListModel implements VideoListContract.model {
    /**
     * The lists start empty, so getters return a list before any set call. A set call replaces the
     * list outright rather than appending to it, so each loaded page overwrites the previous one.
     */
    private List<VideoInfoBean> videoInfoBeanList = new ArrayList<>();
    private List<VideoRecommendBean> videoRecommendBeanList = new ArrayList<>();
    private List<AdsBean> RecommendVideoList = new ArrayList<>();
    private SharedInfo sharedInfo;
    private VideoInfoBean bean;

    @Override
    public List<VideoInfoBean> getVideoInfoBeanList() {
        return videoInfoBeanList;
    }

    public List<VideoRecommendBean> getVideoRecommendList() {
        return videoRecommendBeanList;
    }

    public List<AdsBean> getRecommendVideoList() {
        return RecommendVideoList;
    }

    @Override
    public SharedInfo getSharedInfo() {
        return sharedInfo;
    }

    @Override
    public void setSharedInfo(String data) {
        this.sharedInfo = GsonUtil.changeGsonToBean(data, SharedInfo.class);
    }

    @Override
    public void setVideoInfoBeanList(String data) {
        this.videoInfoBeanList = GsonUtil.changeGsonToList(data, VideoInfoBean.class);
    }

    public void setVideoRecommendList(String data) {
        this.videoRecommendBeanList = GsonUtil.changeGsonToList(data, VideoRecommendBean.class);
    }


    public void setRecommendVideoList(String data) {
        this.RecommendVideoList = GsonUtil.changeGsonToList(data, AdsBean.class);
    }

    /**
     * Keeps a reference to the caller's bean, so later changes to that object show up through
     * getClickBeanList.
     */
    @Override
    public void setClickBeanList(VideoInfoBean bean) {
        this.bean = bean;
    }

    @Override
    public VideoInfoBean getClickBeanList() {
        return bean;
    }
}
