/*
 * Reads query parameters out of URL strings. urlSplit turns everything after the last '?' into a
 * lower-cased key/value map, while getUrl finds one named parameter with a regular expression on
 * the URL exactly as given.
 */
package com.galsalor.lib_common.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtil {

    public static Map<String, String> urlSplit(String url) {

        Map<String, String> mapRequest = new HashMap<>();

        // Null when there is no '?', which gives an empty map.
        String strUrlParam = TruncateUrlPage(url);
        if (strUrlParam == null) {
            return mapRequest;
        }
        //每个键值为一组
        String[] arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            // Only the first two pieces are kept, so "a=b=c" maps a to b; a repeated key keeps its
            // last value.
            String[] arrSplitEqual = strSplit.split("[=]");
            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    //只有参数没有值，值记为空串
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;
        // Lowercasing applies to keys and values alike, so "?Id=AB" yields id -> ab.
        strURL = strURL.trim().toLowerCase();
        arrSplit = strURL.split("[?]");
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                for (int i = 1; i < arrSplit.length; i++) {
                    strAllParam = arrSplit[i];
                }
            }
        }
        return strAllParam;
    }

    /**
     * 获取url中对应的参数的值
     *
     * @param url
     * @param paName
     * @return
     */
    public static String getUrl(String url, String paName) {
        // The trailing '&' lets the pattern match the last parameter: "x?id=ab12" becomes
        // "x?id=ab12&", matches "?id=ab12&" and returns "ab12"; a value with characters other than
        // letters and digits does not match and gives null.
        String newUrl = url + "&";
        Pattern p = Pattern.compile("(\\?|&){1}#{0,1}" + Pattern.quote(paName) + "=[a-zA-Z0-9]*(&{1})");
        Matcher m = p.matcher(newUrl);
        if (m.find()) {
            String paragram = m.group(0);
            String[] sprits = paragram.split("=");
            return sprits[1].replace("&", "");
        } else {
            return null;
        }
    }
}
