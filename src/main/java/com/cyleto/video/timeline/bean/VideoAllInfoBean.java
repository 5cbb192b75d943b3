/*
 * Bundles a VideoCutInfoBean and a VideoCutData in one object through plain getters and setters.
 * Both start null until set.
 */
package com.cyleto.video.timeline.bean;

public class VideoAllInfoBean {

    private VideoCutInfoBean videoCutInfoBean;
    private VideoCutData data;

    public VideoCutInfoBean getVideoCutInfoBean() {
        return videoCutInfoBean;
    }

    public void setVideoCutInfoBean(VideoCutInfoBean videoCutInfoBean) {
        this.videoCutInfoBean = videoCutInfoBean;
    }

    public VideoCutData getData() {
        return data;
    }

    public void setData(VideoCutData data) {
        this.data = data;
    }
}
