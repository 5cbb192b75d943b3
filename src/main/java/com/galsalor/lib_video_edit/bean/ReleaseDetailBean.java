/*
 * Holds one publishing record through plain accessors, with nothing checked. The button list uses
 * ButtonBean from the common library, so those objects must be Serializable too for this object to
 * serialize.
 */
package com.galsalor.lib_video_edit.bean;

import com.galsalor.lib_common.bean.videolive.ButtonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Where a video was published: account, channel, state and the buttons of the entry.
 */
public class ReleaseDetailBean implements Serializable {

    private String mediaUuid;
    private String accountId;
    private String channel;
    /**
     * state and code are both strings with no values fixed here, and remark sits beside them as
     * free text.
     */
    private String state;
    private String code;
    private String remark;
    /**
     * The list object given to the setter is kept and returned as is, not copied.
     */
    private List<ButtonBean> showButtonList;

    public String getMediaUuid() {
        return mediaUuid;
    }

    public void setMediaUuid(String mediaUuid) {
        this.mediaUuid = mediaUuid;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ButtonBean> getShowButtonList() {
        return showButtonList;
    }

    public void setShowButtonList(List<ButtonBean> showButtonList) {
        this.showButtonList = showButtonList;
    }
}
