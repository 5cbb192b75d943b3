/*
 * Holds a process-wide list of users and their grid positions, built from JSON arrays for a top
 * group and a centre group. Each setData overload replaces the list with a new one, adds the top
 * users first and then the centre users, and stamps each user with its index within its own group
 * plus a flag for the group. Lookup and removal then search that list by user id.
 */
package com.tencent.liteav.tuiroom.ui.utils;

import android.text.TextUtils;

import com.tencent.liteav.tuiroom.ui.LocationBean;
import com.tencent.liteav.tuiroom.ui.UserLocationBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 九宫格位置适配 单例
 */
public class UserLocationUtils {

    /**
     * Each setData replaces this list rather than clearing it, so a list returned earlier by
     * getLocationBeans keeps its old contents. clearData and removeData change the current list in
     * place.
     */
    private List<UserLocationBean> locationBeans = new ArrayList<>();

    private static UserLocationUtils sInstance;
    /**
     * The instance is created lazily, and the lock is taken only while it is still null.
     */
    public static UserLocationUtils getsInstance() {
        if (sInstance == null) {
            synchronized (UserLocationUtils.class) {
                if (sInstance == null) {
                    sInstance = new UserLocationUtils();
                }
            }
        }
        return sInstance;
    }

    public List<UserLocationBean> getLocationBeans() {
        return locationBeans;
    }

    /**
     * Scans in list order and returns the first user with a matching id, or null when none
     * matches.
     */
    public UserLocationBean getLocationBean(String userId) {
         UserLocationBean gridBean = null;
        for (UserLocationBean locationBean : locationBeans) {
            if (locationBean.getUserId().equals(userId)) {
                return locationBean;
            }
        }
        return gridBean;
    }

    /**
     * A key missing from the map adds nothing. For example, a map holding only the centre key
     * yields just centre users, numbered from 0.
     */
    public List<UserLocationBean> setData(Map<String, String> map) {
        locationBeans = new ArrayList<>();
        locationBeans.clear();
        if (map.containsKey("customizeManyTopUserInfos") ) {
            List<UserLocationBean> topLocationBeans = stringToList(map.get("customizeManyTopUserInfos"), false);
            locationBeans.addAll(topLocationBeans);
        }
        if (map.containsKey("customizeManyCenterUserInfos")) {
            List<UserLocationBean> centerLocationBeans = stringToList(map.get("customizeManyCenterUserInfos"), true);
            locationBeans.addAll(centerLocationBeans);
        }
        return locationBeans;
    }

    public List<UserLocationBean> setData(String data) {
        locationBeans = new ArrayList<>();
        locationBeans.clear();
        Map<String, String> map = GsonUtil.changeGsonToBean(data, Map.class);
        // A null parse result returns the new empty list, so users from an earlier call are
        // dropped rather than kept.
        if (map == null) {
            return locationBeans;
        }
        return setData(map);
    }

    /**
     * Takes the two JSON arrays directly. A null or empty string skips that group.
     */
    public List<UserLocationBean> setData(String topData, String centerData) {
        locationBeans = new ArrayList<>();
        locationBeans.clear();
        if (!TextUtils.isEmpty(topData)) {
            List<UserLocationBean> topLocationBeans = stringToList(topData, false);
            locationBeans.addAll(topLocationBeans);
        }
        if (!TextUtils.isEmpty(centerData)) {
            List<UserLocationBean> centerLocationBeans = stringToList(centerData, true);
            locationBeans.addAll(centerLocationBeans);
        }
        return locationBeans;
    }

    private List<UserLocationBean> stringToList(String data, boolean center) {
        List<UserLocationBean> beanList = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            return beanList;
        }
        // Malformed JSON gives an empty list here, because changeGsonToList catches parse errors.
        List<UserLocationBean> locationBeans = GsonUtil.changeGsonToList(data, UserLocationBean.class);
        if (locationBeans.size() > 0) {
            for (int i = 0; i < locationBeans.size(); i++) {
                // Indices restart in each group. Top data [a, b] with centre data [c] gives a at
                // (0, top), b at (1, top) and c at (0, centre).
                locationBeans.get(i).setLocation(new LocationBean(i, center));
            }
        }
        return locationBeans;
    }


    public void clearData() {
        locationBeans.clear();
    }

    /**
     * Removes only the first entry with the given id. The break stops the loop right after the
     * removal, so no entry is examined at a shifted index.
     */
    public void removeData(String userId) {
        for (int i = 0; i < locationBeans.size(); i++) {
            if (locationBeans.get(i).getUserId().equals(userId)) {
                locationBeans.remove(i);
                break;
            }
        }
    }
}
