/*
 * Describes one order's delivery as the order id, an image string and the route steps as
 * RoutesDetail objects; every field is null until its setter runs.
 */
package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * The delivery of an order: the order, its picture and the steps of the route.
 */
public class LogisticsModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderId;
    private String image;
    /**
     * Keeps the steps in list order; it may be null when no route was set, so check before
     * iterating.
     */
    private List<RoutesDetail> routesDetails;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<RoutesDetail> getRoutesDetails() {
        return routesDetails;
    }

    public void setRoutesDetails(List<RoutesDetail> routesDetails) {
        this.routesDetails = routesDetails;
    }
}
