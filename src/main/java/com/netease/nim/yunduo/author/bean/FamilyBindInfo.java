/*
 * Holds one selectable person as a serializable object with getters, setters and three
 * constructors.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A person the user may act for (self or a bound family member): name, customer uuid, whether it
 * is the user, whether it is checked in a list.
 */
public class FamilyBindInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bindName;
    private String realName;
    private String customerUuid;
    /**
     * self and ischecked are primitives, so they default to false rather than null.
     */
    private boolean self;
    /**
     * No constructor sets ischecked; it stays false until setIschecked is called.
     */
    private boolean ischecked;

    public FamilyBindInfo() {
    }

    /**
     * This constructor sets only the customer uuid; the names stay null and both flags stay false.
     */
    public FamilyBindInfo(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    /**
     * This constructor sets the name, uuid and self flag, but leaves realName null.
     */
    public FamilyBindInfo(String bindName, String customerUuid, boolean self) {
        this.bindName = bindName;
        this.customerUuid = customerUuid;
        this.self = self;
    }

    public String getBindName() {
        return bindName;
    }

    public void setBindName(String bindName) {
        this.bindName = bindName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
