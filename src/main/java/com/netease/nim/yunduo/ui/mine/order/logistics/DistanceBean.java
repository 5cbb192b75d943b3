/*
 * Pairs a map point with its distance from some reference point, so the nearest of many points can
 * be picked.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import com.amap.api.maps.model.LatLng;

public class DistanceBean {

    private double dis;
    private LatLng latLng;

    public DistanceBean(double dis, LatLng latLng) {
        super();
        // The constructor stores the magnitude; setDis stores its argument unchanged.
        this.dis = Math.abs(dis);
        this.latLng = latLng;
    }

    public double getDis() {
        return dis;
    }

    public void setDis(double dis) {
        this.dis = dis;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

}
