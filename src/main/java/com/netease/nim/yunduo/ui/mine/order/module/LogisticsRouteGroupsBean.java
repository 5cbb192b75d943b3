/*
 * Holds one stage of a route as plain data: a code and a name for the stage, and the list of its
 * step records, each kept as set with no checks.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * A stage of a delivery route and its steps.
 */
public class LogisticsRouteGroupsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String progressCode;
    private String progressName;
    /**
     * Null until set; the getter hands back this same list, so a caller's edits to it change this
     * object.
     */
    private List<LogisticsDetailInfo> routesDetails;

    public String getProgressCode() {
        return progressCode;
    }

    public void setProgressCode(String progressCode) {
        this.progressCode = progressCode;
    }

    public String getProgressName() {
        return progressName;
    }

    public void setProgressName(String progressName) {
        this.progressName = progressName;
    }

    public List<LogisticsDetailInfo> getRoutesDetails() {
        return routesDetails;
    }

    public void setRoutesDetails(List<LogisticsDetailInfo> routesDetails) {
        this.routesDetails = routesDetails;
    }
}
