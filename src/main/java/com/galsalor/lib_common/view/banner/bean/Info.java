package com.galsalor.lib_common.view.banner.bean;

/**
 * One banner slide: its title and image url, plus what the banner shows over it (a video mark,
 * a live state) and the ids reported when it is seen.
 */
public class Info {
    private String title;
    private String url;
    private int position;
    private String adUuid;
    private String channelId;
    /**
     * ONLINE_LIVE, REPLAY, RESERVE or END_LIVE for live slides.
     */
    private String mediaStatus;
    /**
     * 1 shows the video mark.
     */
    private int videoStatus;

    public Info(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public Info(String title, String url, int position) {
        this(title, url);
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getPosition() {
        return position;
    }

    public String getAdUuid() {
        return adUuid;
    }

    public void setAdUuid(String adUuid) {
        this.adUuid = adUuid;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }
}
