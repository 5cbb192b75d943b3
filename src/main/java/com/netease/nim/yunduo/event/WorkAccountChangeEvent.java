package com.netease.nim.yunduo.event;

/**
 * Posted when the user switches to another of the accounts (work roles) of the same person;
 * userType is the type of the account now in use.
 */
public class WorkAccountChangeEvent {
    private String userType;

    public WorkAccountChangeEvent(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }
}
