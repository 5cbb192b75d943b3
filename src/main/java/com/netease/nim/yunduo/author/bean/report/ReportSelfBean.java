/*
 * Holds two lists, ReportCatesBean entries for doctors and ReportHealthTopBean entries for
 * headlines; both start null and are returned by reference.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;
import java.util.List;

/**
 * The user's own report page: the family doctors and the headlines at the top.
 */
public class ReportSelfBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Reuses ReportCatesBean, whose many other fields may simply stay unset here.
     */
    private List<ReportCatesBean> callDoctor;
    private List<ReportHealthTopBean> contentList;

    public List<ReportCatesBean> getCallDoctor() {
        return callDoctor;
    }

    public void setCallDoctor(List<ReportCatesBean> callDoctor) {
        this.callDoctor = callDoctor;
    }

    public List<ReportHealthTopBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<ReportHealthTopBean> contentList) {
        this.contentList = contentList;
    }
}
