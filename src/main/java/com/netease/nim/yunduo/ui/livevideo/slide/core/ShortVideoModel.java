package com.netease.nim.yunduo.ui.livevideo.slide.core;

import android.text.TextUtils;

import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.ShortVideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared model of the swipe player: takes the videos of a list screen, turns each into a playable
 * ShortVideoBean (file id, address, title, cover) and reports them to the one registered listener.
 */
public class ShortVideoModel {

    private static ShortVideoModel sInstance;

    private final List<VideoInfoBean> mDefaultList = new ArrayList<>();
    private IOnDataLoadFullListener mOnDataLoadFullListener;

    public interface IOnDataLoadFullListener {
        void onLoaded(List<ShortVideoBean> list);
    }

    public static synchronized ShortVideoModel getInstance() {
        if (sInstance == null) {
            sInstance = new ShortVideoModel();
        }
        return sInstance;
    }

    public void setOnDataLoadFullListener(IOnDataLoadFullListener listener) {
        mOnDataLoadFullListener = listener;
    }

    public void loadDefaultVideo(List<VideoInfoBean> list) {
        mDefaultList.clear();
        if (list != null) {
            mDefaultList.addAll(list);
        }
    }

    /**
     * Builds a bean for every loaded video, the play-info file id before the video's own, and
     * hands the list to the listener.
     */
    public void getVideoByFileId() {
        List<ShortVideoBean> beans = new ArrayList<>();
        for (VideoInfoBean info : mDefaultList) {
            if (info == null) {
                continue;
            }
            ShortVideoBean bean = new ShortVideoBean();
            bean.id = info.getId();
            if (info.getPlayInfo() != null && !TextUtils.isEmpty(info.getPlayInfo().getFileId())) {
                bean.fileid = info.getPlayInfo().getFileId();
            } else {
                bean.fileid = info.getFileId();
            }
            bean.title = info.getTitle() + info.getPartName();
            bean.videoURL = info.getVideoUrl();
            bean.placeholderImage = !TextUtils.isEmpty(info.getFirstImage()) ? info.getFirstImage() : info.getCoverUrl();
            // Without play info the video carries no fee and plays freely.
            if (info.getPlayInfo() != null) {
                bean.isFree = info.getPlayInfo().isFree();
                bean.isBuy = info.getPlayInfo().isBuy();
                bean.isTryAndSee = info.getPlayInfo().isTryAndSee();
                bean.tryAndSeeLength = info.getPlayInfo().getTryAndSeeLength();
            } else {
                bean.isFree = true;
            }
            bean.videoInfoBean = info;
            beans.add(bean);
        }
        if (mOnDataLoadFullListener != null) {
            mOnDataLoadFullListener.onLoaded(beans);
        }
    }

    public void release() {
        mDefaultList.clear();
        mOnDataLoadFullListener = null;
    }
}
