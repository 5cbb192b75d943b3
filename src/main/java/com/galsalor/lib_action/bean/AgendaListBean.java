package com.galsalor.lib_action.bean;

/**
 * Content linked to an agenda item (agendaList): an article (1), video (2), live (3) or replay
 * (4).
 */
public class AgendaListBean {
    private String uuid;
    private String title;
    private String coverUrl;
    private String nickName;
    private String publishTime;
    private String status; // 直播 1 直播中 2 回放 3 预约
    private int objectType;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getStatus() {
        return status;
    }

    public int getObjectType() {
        return objectType;
    }
}
