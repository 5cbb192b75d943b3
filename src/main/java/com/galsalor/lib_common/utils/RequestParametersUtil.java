/*
 * Parses the query part of URL-like strings: takes the text after the first '?', splits it on '&',
 * then splits each piece at its first '='. getParameter decodes the whole string first and
 * collects every pair. getUrlOneParameter and getOneParameter follow the same steps to fetch one
 * key and decode only its value. getUrlVueCRoute splits the string into a path and a map of
 * decoded query values. Each method catches its own errors and prints them instead of throwing.
 */
package com.galsalor.lib_common.utils;

import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.provider.utils.VueCRouteBean;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class RequestParametersUtil {

    public static Map<String, Object> getParameter(String parameter) {
        Map<String, Object> queryToMap = new HashMap<>();

        // A piece without '=' makes substring throw, which ends the loop through the catch below,
        // so the map keeps only the pairs read before it. A repeated name keeps its last value,
        // and every value is a String.
        try {
            // The string is decoded before it is split, so an encoded '&' or '=' inside a value
            // acts as a separator afterwards.
            parameter = URLDecoder.decode(parameter, "utf-8");
            if (parameter.indexOf('?') != -1) {
                /**判断url中有否“?”标记符号，有就返回index所在位置，没有就返回-1**/
                String url_param = parameter.substring(parameter.indexOf('?') + 1);
                /**subString();截取字符串**/
                String[] list = url_param.split("&");
                /**将字符串按&号，截取开来**/
                for (int i = 0; i < list.length; i++) {
                    /**获取到一个个字符串如：InterImg=100 ：每一段中，前面是字段名，后面是字段值**/
                    String name = list[i].substring(0, list[i].indexOf('='));
                    /**取到每个单独字符串的字段名**/
                    String value = list[i].substring(list[i].indexOf('=') + 1);
                    /**取到每个单独字符串的字段值**/
                    queryToMap.put(name, value);
                    /**put放到哈希表**/
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queryToMap;
    }

    public static String getUrlOneParameter(String url, String key) {
        // Stays "" for an empty key, a missing key, a key with no value, or a null url, whose
        // NullPointerException is caught below.
        String value = "";
        if (TextUtils.isEmpty(key)) {
            return value;
        }
        try {
            if (url.indexOf('?') != -1) {
                String url_param = url.substring(url.indexOf('?') + 1);
                String[] list = url_param.split("&");
                // The loop does not stop at the first match, so the last value of a repeated key
                // wins. For example, "p?id=1&id=2" with key "id" gives "2".
                for (int i = 0; i < list.length; i++) {
                    if (!TextUtils.isEmpty(list[i])) {
                        if (list[i].contains("=")) {
                            String name = list[i].substring(0, list[i].indexOf('='));
                            if (name.equals(key)) {
                                if (list[i].length() > list[i].indexOf('=') + 1) {
                                    value = list[i].substring(list[i].indexOf('=') + 1);
                                }
                            }
                        }
                    }
                }
            }
            Log.w("ftx",key + " = " + value);
            // Only the chosen value is decoded, so "name=a%20b" gives "a b". If decoding throws,
            // the undecoded value is returned below.
            return URLDecoder.decode(value, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static VueCRouteBean getUrlVueCRoute(String url) {
        VueCRouteBean bean = new VueCRouteBean();
        Map<String, String> queryMap = new HashMap<>();
        try {
            if (url.indexOf('?') != -1) {
                // With a '?', the path is everything before it: "home/detail?id=3&t=a%20b" sets
                // path "home/detail" and query {id=3, t=a b}. Without one, the whole url is the
                // path and the query map is empty.
                bean.setPath(url.substring(0, url.indexOf('?')));
                String url_param = url.substring(url.indexOf('?') + 1);
                String[] list = url_param.split("&");
                for (int i = 0; i < list.length; i++) {
                    if (!TextUtils.isEmpty(list[i])) {
                        // Pieces without '=' are skipped, and "k=" maps k to an empty string.
                        if (list[i].contains("=")) {
                            String name = list[i].substring(0, list[i].indexOf('='));
                            String value = "";
                            if (list[i].length() > list[i].indexOf('=') + 1) {
                                value = list[i].substring(list[i].indexOf('=') + 1);
                            }
                            queryMap.put(name, URLDecoder.decode(value, "utf-8"));
                        }
                    }
                }
            } else {
                bean.setPath(url);
            }
            bean.setQuery(queryMap);
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null comes back only when something in the try throws, such as a null url or a malformed
        // percent escape in a value.
        return null;
    }

    /**
     * Same steps and results as getUrlOneParameter.
     */
    public static String getOneParameter(String url, String key) {
        String value = "";
        if (TextUtils.isEmpty(key)) {
            return value;
        }
        try {
            if (url.indexOf('?') != -1) {
                String url_param = url.substring(url.indexOf('?') + 1);
                String[] list = url_param.split("&");
                for (int i = 0; i < list.length; i++) {
                    if (!TextUtils.isEmpty(list[i])) {
                        if (list[i].contains("=")) {
                            String name = list[i].substring(0, list[i].indexOf('='));
                            if (name.equals(key)) {
                                if (list[i].length() > list[i].indexOf('=') + 1) {
                                    value = list[i].substring(list[i].indexOf('=') + 1);
                                }
                            }
                        }
                    }
                }
            }
            Log.w("ftx",key + " = " + value);
            return URLDecoder.decode(value, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

}
