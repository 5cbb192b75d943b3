/*
 * Gson model of a page of videos. Each ListBean carries its ids, title and picture and also serves
 * as a rank-list row. Its fixed item type is what CageRankAdapter uses to pick the video layout.
 */
package com.netease.nim.yunduo.ui.video.vip.bean;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A page of videos of one channel; each ListBean is one video, shown as a type 1 row under its
 * category header in the rank list.
 */
public class TopvideoBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements MultiItemEntity {
        private String sourceId;
        private String vid;
        private String title;
        /**
         * Read from the JSON key pictureUrl; the field name is not the wire name.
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        @Override
        public int getItemType() {
            // Must stay equal to CageRankAdapter.TYPE_VIDEO; ChannelCageBean returns 0 for the
            // header rows.
            return 1;
        }
    }
}
