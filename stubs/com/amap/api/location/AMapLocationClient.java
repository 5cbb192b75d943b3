// Stand-in for the AMap location client (com.amap.api.location.AMapLocationClient), replacing the
// served jar's class, which finds the phone through AMap's own location servers. Location is a
// device here: the fix is the one this machine's setting gives (the UTF-8 properties file that the
// system property stub.location names: latitude, longitude and the address fields province, city,
// district, street, streetNum, aoiName, poiName, address, cityCode, adCode). Without the location
// permission the answer is error 12, without a setting error 13, as the SDK reports them. The jar's other classes
// (AMapLocation, AMapLocationClientOption, AMapLocationListener) stay in use.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
        this.context = context.getApplicationContext();
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** The app's record that the user saw and agreed to the privacy terms; nothing to check here. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /** Answers each listener with the current fix; again every interval until stopped, unless once. */
    public void startLocation() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation fix = currentFix();
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(fix);
            }
            if (option.isOnceLocation()) {
                started = false;
            } else if (started) {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
        }
    };

    private AMapLocation currentFix() {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setTime(System.currentTimeMillis());
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            fix.setErrorInfo("缺少定位权限");
            return fix;
        }
        Map<String, String> setting = setting();
        if (!setting.containsKey("latitude") || !setting.containsKey("longitude")) {
            fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
            fix.setErrorInfo("定位失败，没有可用的定位信息");
            return fix;
        }
        fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        fix.setLocationType(AMapLocation.LOCATION_TYPE_WIFI);
        fix.setLatitude(Double.parseDouble(setting.get("latitude")));
        fix.setLongitude(Double.parseDouble(setting.get("longitude")));
        fix.setAccuracy(30f);
        if (option.isNeedAddress()) {
            fix.setCountry("中国");
            fix.setProvince(setting.get("province"));
            fix.setCity(setting.get("city"));
            fix.setDistrict(setting.get("district"));
            fix.setStreet(setting.get("street"));
            fix.setNumber(setting.get("streetNum"));
            fix.setAoiName(setting.get("aoiName"));
            fix.setPoiName(setting.get("poiName"));
            fix.setAddress(setting.get("address"));
            fix.setCityCode(setting.get("cityCode"));
            fix.setAdCode(setting.get("adCode"));
        }
        return fix;
    }

    private static Map<String, String> setting() {
        Map<String, String> values = new HashMap<>();
        String file = System.getProperty("stub.location");
        if (file != null && new File(file).isFile()) {
            Properties properties = new Properties();
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                properties.load(in);
            } catch (IOException e) {
                return values;
            }
            for (String key : properties.stringPropertyNames()) {
                values.put(key, properties.getProperty(key).trim());
            }
        }
        return values;
    }
}
