package com.netease.nim.yunduo.utils.html5;

import android.text.TextUtils;

import java.net.URLDecoder;

/**
 * Reads the query parameters of the links the web pages and shares hand to the app.
 */
public class RequestParametersUtil {

    /**
     * The decoded value of the parameter key in url, "" when url has no such parameter. The last
     * pair of that name wins; a value that can't be decoded is returned raw.
     */
    public static String getOneParameter(String url, String key) {
        String value = "";
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key) || url.indexOf('?') == -1) {
            return value;
        }
        String[] pairs = url.substring(url.indexOf('?') + 1).split("&");
        for (String pair : pairs) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                value = pair.substring(eq + 1);
            }
        }
        return decode(value);
    }

    /**
     * A title parameter, which the pages put last and which may itself hold '&' and '=': its value
     * runs from after "key=" to the end of url, decoded. "" when url has no such parameter.
     */
    public static String getOneTitleParameter(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return "";
        }
        int start = url.indexOf("?" + key + "=");
        if (start == -1) {
            start = url.indexOf("&" + key + "=");
        }
        if (start == -1) {
            return "";
        }
        return decode(url.substring(start + key.length() + 2));
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "utf-8");
        } catch (Exception e) {
            return value;
        }
    }
}
