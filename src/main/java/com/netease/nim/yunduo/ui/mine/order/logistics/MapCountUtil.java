/*
 * Spherical-earth geometry with a radius of 6371.393 km. It builds a bounding box around a point
 * and measures the haversine distance between two points in whole meters.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import com.amap.api.maps.model.LatLng;

import java.math.BigDecimal;

/**
 * 跟地图相关的工具，计算距离、按经纬度和公里找到周边的点
 */
public class MapCountUtil {

    /**
     * 通过 经度、纬度、半径，返回想要的 周边的经纬度
     * 返回的坐标范围是：longitude - lon_delta,longitude + lon_delta,latitude - lat_delta,latitude + lat_delta
     *
     * @param longitude 经度
     * @param latitude  纬度
     * @param distance  获取指定距离km的经纬度坐标
     * @return String 经度 - 经度 - 纬度 - 纬度
     */
    public static String getNearbyByLongitudeAndLatitudeAndDistance(BigDecimal longitude, BigDecimal latitude, Integer distance) {
        double lon = longitude.doubleValue();
        double lat = latitude.doubleValue();
        double r = 6371.393;
        // The longitude span widens by 1/cos(latitude). For 1 km at latitude 60,
        // sin(1/12742.786)/0.5 ≈ 1.5695e-4, whose arcsine doubled is about 0.017986 degrees; a
        // null distance throws on unboxing.
        double lon_delta = 2 * Math.toDegrees(Math.asin(Math.sin(distance / (2 * r)) / Math.cos(Math.toRadians(lat))));
        // 除以2pi*R再乘以360为纬度之差。其中R为地球半径，距离单位与之保持一致
        double lat_delta = (distance / (2 * Math.PI * r)) * 360;
        double maxLon = lon + lon_delta;
        double minLon = lon - lon_delta;
        double maxLat = lat + lat_delta;
        double minLat = lat - lat_delta;
        return minLon + "-" + maxLon + "-" + minLat + "-" + maxLat;
    }


    /**
     * 根据两个点的latlng，计算其之间的距离（米）
     */
    public static Double getDistance(LatLng from, LatLng to) {
        return getDistance(BigDecimal.valueOf(from.longitude), BigDecimal.valueOf(from.latitude), BigDecimal.valueOf(to.longitude), BigDecimal.valueOf(to.latitude));
    }

    /**
     * 计算两个经纬度坐标之间的距离（米，取整）
     *
     * @param lon1Value of pos1
     * @param lat1Value of pos1
     * @param lon2Value of pos2
     * @param lat2Value of pos2
     */
    public static Double getDistance(BigDecimal lon1Value, BigDecimal lat1Value, BigDecimal lon2Value, BigDecimal lat2Value) {
        double lat1 = lat1Value.doubleValue();
        double lon1 = lon1Value.doubleValue();
        double lat2 = lat2Value.doubleValue();
        double lon2 = lon2Value.doubleValue();
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double difference = radLat1 - radLat2;
        double mdifference = rad(lon1) - rad(lon2);
        // Haversine central angle in radians. Two points one degree of latitude apart on the same
        // meridian give about 0.0174533 rad.
        double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(difference / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(mdifference / 2), 2)));
        distance = distance * 6371.393;
        // Kilometers are turned into meters and rounded; the one-degree example gives 0.0174533 ×
        // 6371.393 ≈ 111.2018 km, returned as 111202.0.
        distance = Math.round(distance * 1000);
        return distance;
    }

    /**
     * Converts degrees to radians, e.g. 180 becomes π.
     */
    private static Double rad(double d) {
        return d * Math.PI / 180.0;
    }


}
