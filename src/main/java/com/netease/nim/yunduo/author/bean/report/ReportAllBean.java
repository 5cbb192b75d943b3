/*
 * Holds three separate lists of ReportCatesBean; the lists are independent, nothing stops one
 * entry from appearing in more than one of them, and none of them has to be non-null.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;
import java.util.List;

/**
 * The people whose reports the user sees: all, the user's masters and the user's subs.
 */
public class ReportAllBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each list is stored and returned by reference, so a caller that edits a returned list edits
     * the bean's data.
     */
    private List<ReportCatesBean> customerInfos;
    private List<ReportCatesBean> masterCustomerInfos;
    private List<ReportCatesBean> subCustomerInfos;

    public List<ReportCatesBean> getCustomerInfos() {
        return customerInfos;
    }

    public void setCustomerInfos(List<ReportCatesBean> customerInfos) {
        this.customerInfos = customerInfos;
    }

    public List<ReportCatesBean> getMasterCustomerInfos() {
        return masterCustomerInfos;
    }

    public void setMasterCustomerInfos(List<ReportCatesBean> masterCustomerInfos) {
        this.masterCustomerInfos = masterCustomerInfos;
    }

    public List<ReportCatesBean> getSubCustomerInfos() {
        return subCustomerInfos;
    }

    public void setSubCustomerInfos(List<ReportCatesBean> subCustomerInfos) {
        this.subCustomerInfos = subCustomerInfos;
    }
}
