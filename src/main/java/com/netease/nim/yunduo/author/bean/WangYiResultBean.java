package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * What a call of the video-on-demand service (NetEase cloud) gives back: the user's accid and token,
 * an upload's xNosToken, bucket and object, a video's vid, duration, mp4 address and snapshot, a
 * cover's url, the transcoding preset's id, and how many files a transcoding took.
 */
public class WangYiResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int successCount;
    private String accid;
    private String token;
    private String xNosToken;
    private String bucket;
    private String object;
    private String vid;
    private int durationMsec;
    private String hdMp4Url;
    private String snapshotUrl;
    private String url;
    private int presetId;

    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }

    public String getxNosToken() {
        return xNosToken;
    }

    public String getBucket() {
        return bucket;
    }

    public String getObject() {
        return object;
    }

    public String getVid() {
        return vid;
    }

    public int getDurationMsec() {
        return durationMsec;
    }

    public String getHdMp4Url() {
        return hdMp4Url;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getPresetId() {
        return presetId;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }
}
