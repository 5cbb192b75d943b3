package com.galsalor.lib_action.bean;

import java.util.List;

/**
 * One activity of the activity list: name, cover, publish form and sign-up state, and the awards
 * related to it.
 */
public class ActionBean {
    private String uuid;
    private String name;
    private String visualImg;
    private int pubType; // 发布形式，3 为带边距的大图
    private int signUpStatus; // 报名状态 1 已报名
    private int videoCount;
    private int liveCount;
    private String locationUuid; // 点击的相关奖项，详情页定位用
    private List<ActionBean> relAwards; // 相关奖项

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getVisualImg() {
        return visualImg;
    }

    public int getPubType() {
        return pubType;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public String getLocationUuid() {
        return locationUuid;
    }

    public void setLocationUuid(String locationUuid) {
        this.locationUuid = locationUuid;
    }

    public List<ActionBean> getRelAwards() {
        return relAwards;
    }
}
