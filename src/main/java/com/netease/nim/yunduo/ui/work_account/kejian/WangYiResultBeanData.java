package com.netease.nim.yunduo.ui.work_account.kejian;

/**
 * A reply of the video-on-demand service (NetEase cloud): code (200 success), msg, and ret with
 * what the call gives: the user's accid and token, the upload's xNosToken, bucket and object, the
 * video's vid, duration, mp4 address and snapshot.
 */
public class WangYiResultBeanData {
    private int code;
    private String msg;
    private Ret ret;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Ret getRet() {
        return ret;
    }

    public static class Ret {
        private String accid;
        private String token;
        private String xNosToken;
        private String bucket;
        private String object;
        private String vid;
        private int durationMsec;
        private String hdMp4Url;
        private String snapshotUrl;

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
    }
}
