package com.netease.nim.yunduo.utils;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;

import java.util.Locale;

/**
 * The distance between two places, as a store list shows it.
 */
public class DistanceUtils {

    /** "850m" under a kilometre, "3.2km" from there on. */
    public static String KMDistance(DPoint from, DPoint to) {
        float meters = CoordinateConverter.calculateLineDistance(from, to);
        if (meters < 1000) {
            return Math.round(meters) + "m";
        }
        return String.format(Locale.CHINA, "%.1fkm", meters / 1000f);
    }
}
