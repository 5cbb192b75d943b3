/*
 * Carries the result of switching accounts as plain strings; the getters and setters store and
 * return them unchanged, with no check that any of them is present.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * The account the user switched to: its customer uuid, token, session, user type and the app
 * version.
 */
public class WorkChangeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * customerUuid and nowCustomerUuid are separate fields, so both can be held at once; nothing
     * in the bean decides which of them is current.
     */
    private String customerUuid;
    private String nowCustomerUuid;
    private String nowUserType;
    /**
     * The token and session id are kept as the strings given; the bean neither issues, renews nor
     * checks them.
     */
    private String tokenId;
    private String sessionId;
    private String version;

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getNowCustomerUuid() {
        return nowCustomerUuid;
    }

    public void setNowCustomerUuid(String nowCustomerUuid) {
        this.nowCustomerUuid = nowCustomerUuid;
    }

    public String getNowUserType() {
        return nowUserType;
    }

    public void setNowUserType(String nowUserType) {
        this.nowUserType = nowUserType;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
