package com.netease.nim.yunduo.ui.work_account.kejian;

import com.netease.nim.yunduo.author.bean.WangYiResultBean;

/**
 * A reply of the video-on-demand service (NetEase cloud): code (200 success), msg, and ret with
 * what the call gives.
 */
public class WangYiResultBeanData {
    private int code;
    private String msg;
    private WangYiResultBean ret;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public WangYiResultBean getRet() {
        return ret;
    }
}
