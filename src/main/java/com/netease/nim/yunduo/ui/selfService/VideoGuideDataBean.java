package com.netease.nim.yunduo.ui.selfService;

/**
 * A guide video: title, cover, duration, view count and the page it plays on.
 */
public class VideoGuideDataBean {
    public String title;
    public String imgurl;
    public String time;
    public int view_num;
    public String url;

    @Override
    public String toString() {
        return "VideoGuideDataBean{title='" + title + "', url='" + url + "', view_num=" + view_num + "}";
    }
}
