/*
 * Wraps a ReportPersonalInfoBean together with three strings about the binding; the wrapped person
 * is held by reference, so changes made to it through getCustomer show here too.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;

/**
 * A person bound to the user for reports: the person, how they are bound and related, and the
 * group.
 */
public class ReportPersonalAllBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until setCustomer is called, so read it with a null check.
     */
    private ReportPersonalInfoBean customer;
    /**
     * bindType and relateStr are plain strings; no fixed set of values is enforced here.
     */
    private String bindType;
    private String relateStr;
    private String groupName;

    public ReportPersonalInfoBean getCustomer() {
        return customer;
    }

    public void setCustomer(ReportPersonalInfoBean customer) {
        this.customer = customer;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getRelateStr() {
        return relateStr;
    }

    public void setRelateStr(String relateStr) {
        this.relateStr = relateStr;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
