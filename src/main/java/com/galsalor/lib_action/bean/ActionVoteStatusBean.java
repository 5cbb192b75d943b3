package com.galsalor.lib_action.bean;

import java.io.Serializable;

/**
 * The user's vote on an activity: status 0 not submitted, 1 submitted, and the chosen entry ids
 * (",a,b").
 */
public class ActionVoteStatusBean implements Serializable {
    private int status;
    private String ids;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
