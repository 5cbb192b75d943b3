package com.galsalor.lib_action.bean;

import java.util.List;

/**
 * An award with the user's entries (selectJoinAwardsEntry), or one award of a group (awards of
 * findReport).
 */
public class AwardListDetailBean {
    private String uuid;
    private String title;
    private List<ActionButtonBean> buttons;
    private List<AwardBean> entrys;
    private List<AwardBean> entry;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public List<ActionButtonBean> getButtons() {
        return buttons;
    }

    public List<AwardBean> getEntrys() {
        return entrys;
    }

    public List<AwardBean> getEntry() {
        return entry;
    }
}
