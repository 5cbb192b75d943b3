/*
 * Opens web pages for the app. gotoBrowserPage hands a URL to whatever activity handles a VIEW
 * intent, and the other launchers start BrowserActivity with the URL in the "param_url" extra,
 * often after adding a query parameter. Every add step follows the same rule: skip it if the
 * parameter name already appears anywhere in the string, otherwise append "&name=value" when a "?"
 * is present and "?name=value" when not. gotoPushPage sends a notification tap to MainActivity and
 * passes the push id either as an event or through the clipboard. isAppPage decides by host suffix
 * which URLs count as the app's own pages.
 */
package com.netease.nim.yunduo.utils.html5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.SPUtils;

public class GoToH5PageUtils {

    /**
     * The action string equals Intent.ACTION_VIEW, so the system picks the handling app. If no
     * activity can handle the URI, startActivity throws ActivityNotFoundException. A context that
     * is not an Activity needs FLAG_ACTIVITY_NEW_TASK, and none is set here.
     */
    public static void gotoBrowserPage(Context context,String urlStr) {
        Intent intent = new Intent();
        Uri content_url = Uri.parse(urlStr);
        intent.setData(content_url);
        intent.setAction("android.intent.action.VIEW");
        Log.w("ftx", "urlStr = " + urlStr);
        context.startActivity(intent);
    }
    /**
     * 点击通知进入主页并传递推送标识
     */
    public static void gotoPushPage(Context context,String notyfiUUID) {
        // A null or empty id returns here, so no event is posted and the clipboard is left
        // untouched.
        if (TextUtils.isEmpty(notyfiUUID)) {
            return;
        }
        // If MainActivity is already in the back stack, the id goes out as an event and every
        // activity above MainActivity is finished while MainActivity itself stays. Otherwise
        // MainActivity is started and the id is left on the clipboard, e.g. id "42" becomes
        // "push_browser_42".
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            EventBusUtils.browserPush("push_browser_" + notyfiUUID);
            ActivityUtils.finishToActivity(MainActivity.class,false,true);
            // Once the event has carried the id, the clipboard is cleared and set to a single "."
            // so that it no longer holds a push id.
            ClipboardUtils.clearClipboard();
            ClipboardUtils.copyToClipboard(AppGlobals.getsApplication(),".");
        } else {
            ClipboardUtils.copyToClipboard(context,"push_browser_" + notyfiUUID);
            ActivityUtils.startActivity(MainActivity.class);
        }
    }
    /**
     * app自己域名下的页面：原生接口和登录信息只交给这些页面
     */
    public static boolean isAppPage(String urlStr) {
        // A null URL, or one with no host such as a relative path, gives a null host and returns
        // false. The match is a plain suffix test, so "shop.app.example" passes, while
        // "app.example.org" and a bare "example" do not.
        String host = urlStr == null ? null : Uri.parse(urlStr).getHost();
        return host != null && host.endsWith(".example");
    }
    /**
     * 跳转到url
     */
    public static void startBrowser(Context context, String urlStr) {

        Log.w("ftx", "urlStr = " + urlStr);
        // The URL is passed exactly as given, with nothing appended.
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("param_url", urlStr);
        context.startActivity(intent);
    }
    public static void startBrowserExternal(Context context, String urlStr,String uuid) {
        Log.w("ftx", "urlStr = " + urlStr);
        // Same launch as startBrowser, plus isExternal and isBack set to true and the caller's
        // uuid as extras.
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("param_url", urlStr);
        intent.putExtra("isExternal", true);
        intent.putExtra("isBack", true);
        intent.putExtra("uuid",uuid);
        context.startActivity(intent);
    }
    /**
     * 简单跳转到url
     */
    public static void startIsFromBrowser(Context context, String urlStr) {
        if (!urlStr.contains("isFrom")) {
            if (urlStr.contains("?")) {
                urlStr = urlStr + "&isFrom=app";
            } else {
                urlStr = urlStr + "?isFrom=app";
            }
        }
        Log.w("ftx", "urlStr = " + urlStr);
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("param_url", urlStr);
        context.startActivity(intent);
    }
    /**
     * context must be an Activity, because it is cast for startActivityForResult. The result
     * returns to that Activity under request code 1, with title and isBack as extras.
     */
    public static void startIsFromBrowser(Context context, String urlStr,String title,boolean isBack) {
        if (!urlStr.contains("isFrom")) {
            if (urlStr.contains("?")) {
                urlStr = urlStr + "&isFrom=app";
            } else {
                urlStr = urlStr + "?isFrom=app";
            }
        }
        Log.w("ftx", "urlStr = " + urlStr);
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("param_url", urlStr);
        intent.putExtra("isBack", isBack);
        intent.putExtra("title", title);
        ((Activity)context).startActivityForResult(intent,1);
    }
    /**
     * 带flag跳转到url
     */
    public static void startWithFlag(Context context, String urlStr,String flag) {
        Intent intent = new Intent(context, BrowserActivity.class);
        // Uses the same substring rule, keyed on "referer", with the value fixed at 2. flag
        // travels as a separate extra and does not go into the URL.
        if (!urlStr.contains("referer")) {
            if (urlStr.contains("?")) {
                urlStr = urlStr + "&referer=2";
            } else {
                urlStr = urlStr + "?referer=2";
            }
        }
        intent.putExtra("flag", flag);
        Log.w("ftx", "urlStr = " + urlStr);
        intent.putExtra("param_url", urlStr);
        context.startActivity(intent);
    }
    /**
     * 跳转到url
     */
    public static void start(Context context, String urlStr) {
        Intent intent = new Intent(context, BrowserActivity.class);
        if (!urlStr.contains("referer")) {
            if (urlStr.contains("?")) {
                urlStr = urlStr + "&referer=2";
            } else {
                urlStr = urlStr + "?referer=2";
            }
        }
        Log.w("ftx", "urlStr = " + urlStr);
        intent.putExtra("param_url", urlStr);
        context.startActivity(intent);
    }
    /**
     * 带referer跳转到url
     */
    public static void startWithReferer(Context context, String urlStr,String referer) {
        Intent intent = new Intent(context, BrowserActivity.class);
        // The caller's referer is appended as it is, with no URL encoding. If "referer" already
        // appears anywhere in the URL, the given value is dropped.
        if (!urlStr.contains("referer")) {
            if (urlStr.contains("?")) {
                urlStr = urlStr + "&referer=" + referer;
            } else {
                urlStr = urlStr + "?referer=" + referer;
            }
        }
        Log.w("ftx", "urlStr = " + urlStr);
        intent.putExtra("param_url", urlStr);
        context.startActivity(intent);
    }
    /**
     * 增加isFrom字符
     */
    public static String addIsFrom(String urlStr) {
        if (!urlStr.contains("isFrom")) {
            if (urlStr.contains("?")) {
                urlStr = urlStr + "&isFrom=app";
            } else {
                urlStr = urlStr + "?isFrom=app";
            }
        }
        return urlStr;
    }
    /**
     * 增加customerUuid字符
     */
    public static String addCustomerUuid(String urlStr) {
        // The stored customer uuid is read on every call, even when the URL already contains the
        // parameter.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (!urlStr.contains("customerUuid")) {
            if (urlStr.contains("?")) {
                urlStr = urlStr + "&customerUuid=" + customerUuid;
            } else {
                urlStr = urlStr + "?customerUuid=" + customerUuid;
            }
        }
        return urlStr;
    }

    /**
     * 增加isFrom和customerUuid后带referer跳转到url
     */
    public static void startAddIsFromAndCustomerUuidWithReferer(Context context, String urlStr,String referer) {
        urlStr = addIsFrom(urlStr);
        urlStr = addCustomerUuid(urlStr);
        startWithReferer(context,urlStr,referer);
    }
    /**
     * 简单跳转到url
     */
    public static void start(Activity activity, String urlStr, int requestCode) {
        // Same as start(Context, String), except the result returns to the given activity under
        // the caller's requestCode.
        Intent intent = new Intent(activity, BrowserActivity.class);
        if (!urlStr.contains("referer")) {
            if (urlStr.contains("?")) {
                urlStr = urlStr + "&referer=2";
            } else {
                urlStr = urlStr + "?referer=2";
            }
        }
        Log.w("ftx", "urlStr = " + urlStr);
        intent.putExtra("param_url", urlStr);
        activity.startActivityForResult(intent,requestCode);
    }
}
