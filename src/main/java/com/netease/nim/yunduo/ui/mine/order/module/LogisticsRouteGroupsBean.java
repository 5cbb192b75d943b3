package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A stage of a delivery route and its steps.
 */
public class LogisticsRouteGroupsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String progressCode;
    private String progressName;
    private String routesDetails;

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

    public String getRoutesDetails() {
        return routesDetails;
    }

    public void setRoutesDetails(String routesDetails) {
        this.routesDetails = routesDetails;
    }
}
