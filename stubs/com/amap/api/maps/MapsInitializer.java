package com.amap.api.maps;

import android.content.Context;

/**
 * Stand-in for the served 3D map SDK's (com.amap.api:3dmap 8.0.0) MapsInitializer, which it replaces
 * on the class path: that version has no privacy calls, which the app makes before it locates the
 * user, and needs no privacy answer to work, so they take the answer and keep nothing. The settings
 * the served map classes read from it are plain state with the served version's defaults.
 */
public final class MapsInitializer {
    public static final int HTTP = 1;
    public static final int HTTPS = 2;
    public static String sdcardDir = "";

    private static boolean supportRecycleView = true;

    private MapsInitializer() {
    }

    /** Whether the privacy policy was shown to the user, and whether it names the map SDK. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    /** Whether the user agreed to the privacy policy. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public static boolean getNetWorkEnable() {
        return true;
    }

    public static int getProtocol() {
        return HTTP;
    }

    public static ExceptionLogger getExceptionLogger() {
        return null;
    }

    public static boolean getTextureDestroyRender() {
        return false;
    }

    public static boolean getTextureSizeChangedInvoked() {
        return false;
    }

    public static boolean getTextureViewDestorySync() {
        return true;
    }

    public static boolean isLoadWorldGridMap() {
        return false;
    }

    public static boolean isTerrainEnable() {
        return false;
    }

    public static boolean isSupportRecycleView() {
        return supportRecycleView;
    }

    public static void setSupportRecycleView(boolean support) {
        supportRecycleView = support;
    }
}
