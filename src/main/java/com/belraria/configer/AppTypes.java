/*
 * Defines string constants naming Android app variants and base URLs for several server
 * environments; the class holds no logic.
 */
package com.belraria.configer;

public class AppTypes {
    /**
     * The variant names below prefix this value with a hyphenated suffix.
     */
    public final static String ANDROID = "android";

    public final static String ANDROID_HW = "android-hw";
    public final static String ANDROID_YYB = "android-yyb";
    public final static String ANDROID_OPPO = "android-oppo";
    public final static String ANDROID_MI = "android-mi";
    public final static String ANDROID_360 = "android-360";
    public final static String ANDROID_VIVO = "android-vivo";
    public final static String ANDROID_ONLINE = "android-online";
    public static final String TCL_PROD_URL = "https://api.example/api/";
    public static final String TCL_UAT_URL = "https://uat.example/api/";

    /**
     * Unlike the production and UAT URLs, the dev and local URLs do not end in an api segment, and
     * JG_DEV_URL has no trailing slash.
     */
    public static final String TCL_DEV_URL = "http://testwap.example:19090/";
    public static final String TCL_LOCAL_URL =  "http://203.0.113.10:18080/";

    public static final String JG_DEV_URL = "http://dev.example:7010/api";
}
