/*
 * Keeps one process-wide AMap location client, created against the application from AppGlobals and
 * set for a single, latest, address-resolving fix in battery saving mode. getInstance creates it
 * lazily with double-checked locking on the volatile field. Callers register a listener through
 * startLocation and remove it with stopLocation.
 */
package com.netease.nim.yunduo.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galsalor.lib_common.constants.AppGlobals;

/**
 * 获取定位信息的类
 */
public class LocationManager {
    private static volatile LocationManager manager;
    private final AMapLocationClient client;

    private LocationManager() {
        //初始化client
        try {
            client = new AMapLocationClient(AppGlobals.getsApplication());
        } catch (Exception e) {
            // Any failure to create the client is rethrown unchecked, so it surfaces from the
            // first getInstance call.
            throw new RuntimeException(e);
        }

        //设置定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        //单次定位
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving).setOnceLocation(true).setOnceLocationLatest(true)
              .setNeedAddress(true);
        // The options are set once here; each later startLocation runs with them.
        client.setLocationOption(option);
    }

    public static LocationManager getInstance() {
        // The volatile field lets threads that skip the lock still see a fully built instance.
        if (manager == null) {
            synchronized (LocationManager.class) {
                if (manager == null) {
                    synchronized (LocationManager.class) {
                        manager = new LocationManager();
                    }
                }
            }
        }
        return manager;
    }

    /**
     * 用来获取一次定位结果
     *
     * @param listener 高德定位监听器
     */
    public void startLocation(AMapLocationListener listener) {
        // Sets the given listener on the shared client before starting, so the result is delivered
        // to it.
        client.setLocationListener(listener);
        client.startLocation();
    }

    /**
     * 注销监听并停止定位
     *
     * @param listener 高德定位监听
     */
    public void stopLocation(AMapLocationListener listener) {
        if (client != null) {
            // Removes the listener and stops the client; calling this with a listener that was not
            // registered still stops the client.
            client.unRegisterLocationListener(listener);
            client.stopLocation();
        }
    }
}
