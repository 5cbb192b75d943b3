package com.galsalor.lib_action.bean;

/**
 * A video, live or picture of the detail page's banner: videoList entries, plus each imageList
 * picture, which the page adds with setType("img") and setImg(address). The banner reads the kind
 * from videoType (live, video, img) and the picture from image.
 */
public class VideoBean {
    private String uuid;
    private String image;
    private String videoType; // live, video, img
    private int status; // 直播状态 2 回放, 4 预约
    private String beginTime;
    private boolean selected;

    public String getUuid() {
        return uuid;
    }

    public String getImage() {
        return image;
    }

    /** The picture of an entry made from imageList. */
    public void setImg(String img) {
        this.image = img;
    }

    /** The kind of an entry made from imageList ("img"). */
    public void setType(String type) {
        this.videoType = type;
    }

    public String getVideoType() {
        return videoType;
    }

    public int getStatus() {
        return status;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
