/*
 * Gets the device location through LocationManager and stores it on App, and opens the AMap or
 * Baidu map app with a route to a destination. Before building either map app's URI it checks the
 * installed package list and shows a toast when the app is missing. Baidu destinations are first
 * converted from AMap coordinates.
 */
package com.netease.nim.yunduo.utils;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nim.yunduo.App;

import java.util.List;

public class LocationUtil {
    private static final String GD_MAP_PACKAGE = "com.autonavi.minimap";
    private static final String BD_MAP_PACKAGE = "com.baidu.BaiduMap";

    /**
     * 定位获取当前位置信息
     */
    public static void location() {
        LocationManager.getInstance().startLocation(aMapLocation -> {
            // A null result or any non-zero error code clears App.aMapLocation, so readers see
            // null rather than a stale or failed fix.
            if (aMapLocation == null || (aMapLocation.getErrorCode() != 0)) {
                App.aMapLocation = null;
            } else {
                App.aMapLocation = aMapLocation;
            }
        });

    }

    //判断是否安装高德地图或百度地图
    private static boolean hasInstallApk(String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        // Walks every installed package and compares names exactly.
        List<PackageInfo> packageInfoList = Utils.getApp().getPackageManager().getInstalledPackages(0);
        if (packageInfoList != null && !packageInfoList.isEmpty()) {
            for (int i = 0; i < packageInfoList.size(); ++i) {
                if (packageName.equals(packageInfoList.get(i).packageName))
                    return true;
            }
        }
        return false;
    }

    public static void openGDMap(String lat, String lon, String address) {
        if (!hasInstallApk(GD_MAP_PACKAGE)) {
            ToastUtils.showShort("请先安装高德地图");
            return;
        }
        // Latitude and longitude are inserted as given; only the address is encoded so spaces and
        // reserved characters cannot break the query.
        String sb = "amapuri://route/plan?sourceApplication=sampleapp" + "&dlat=" + lat + "&dlon=" +
            lon + "&dname=" + Uri.encode(address) + "&dev=" + 0 + "&t=" + 0;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(GD_MAP_PACKAGE);
        intent.setData(Uri.parse(sb));
        ActivityUtils.startActivity(intent);
    }

    public static void openBaiDuNavi(double lng, double lat, String address) {
        if (!hasInstallApk(BD_MAP_PACKAGE)) {
            ToastUtils.showShort("请先安装百度地图");
            return;
        }
        double[] doubles = gaoDeToBaidu(lng, lat);
        // The converted pair comes back as longitude then latitude, so index 1 is written before
        // index 0 to give latitude,longitude.
        String sb = "baidumap://map/direction?mode=driving&&destination=latlng:" + doubles[1] + "," + doubles[0] + "|name:" + Uri.encode(address);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(BD_MAP_PACKAGE);
        intent.setData(Uri.parse(sb));
        ActivityUtils.startActivity(intent);
    }

    //高德坐标地图转成百度（52.35987755982988 = PI * 3000 / 180）
    private static double[] gaoDeToBaidu(double gg_lon, double gg_lat) {
        // Works in polar form: the radius and angle are nudged by small sine and cosine terms,
        // then the point is shifted by 0.0065 in longitude and 0.006 in latitude. For input (0,
        // 0), z is 0 and theta is 0.000003, so the result is (0.0065, 0.006).
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lon, bd_lat};
    }
}
