package com.netease.nim.yunduo.utils;

import android.webkit.CookieManager;

/**
 * The login cookies of the app's web pages: the pages read the account from them.
 */
public class WebViewCookieUtil {

    /** Hosts of the web pages the app opens in its browser. */
    private static final String[] WEB_HOSTS = {
            "https://app.example",
            "https://webapp.example",
            "https://admin.example",
            "https://newsportal.example"
    };

    /** Drops every cookie of the web views, so no page keeps the previous account. */
    public static void clearCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /** Gives the web pages the logged-in account: customer uuid, token and session. */
    public static void insertCookie() {
        SPUtils spUser = SPUtils.getInstance("sp_user");
        String customerUuid = spUser.getString("sp_customerUuid");
        String tokenId = spUser.getString("sp_tokenId");
        String sessionId = spUser.getString("sp_sessionId");
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String host : WEB_HOSTS) {
            cookieManager.setCookie(host, "customerUuid=" + customerUuid);
            cookieManager.setCookie(host, "tokenId=" + tokenId);
            cookieManager.setCookie(host, "sessionId=" + sessionId);
        }
        cookieManager.flush();
    }
}
