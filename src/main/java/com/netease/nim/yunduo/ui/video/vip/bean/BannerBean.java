/*
 * Gson model of a channel's banners: the list holds one entry per banner page, with its source id,
 * video id and picture.
 */
package com.netease.nim.yunduo.ui.video.vip.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Banner pages of a channel; each ListBean opens the video it shows.
 */
public class BannerBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String sourceId;
        private String vid;
        /**
         * Gson fills pic from the JSON key pictureUrl, not from a key named pic.
         */
        @SerializedName("pictureUrl")
        private String pic;

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
