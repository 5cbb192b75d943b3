package com.netease.nim.yunduo.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.constants.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Who is using the app (a tourist or a logged-in account), and the steps that change it.
 */
public class AppLoginUtils {

    /** Event of EventBusService that logs the account out and opens the login page. */
    private static final int EVENT_LOGOUT = 28600;
    /**
     * The login prompt shown to a tourist. Opened by name, like the app's service, so that this
     * class does not carry the whole login part with it.
     */
    private static final String ALERT_LOGIN_ACTIVITY = "com.netease.nim.yunduo.ui.alert.AlertLoginActivity";

    /**
     * A tourist has no customer uuid stored yet, or the tourist account the server hands out,
     * whose uuid holds "tourists".
     */
    public static boolean isTourists() {
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        return TextUtils.isEmpty(customerUuid) || customerUuid.contains("tourists");
    }

    /**
     * For a tourist, opens the login prompt and returns true, so the caller stops what needs an
     * account. For a logged-in user returns false.
     */
    public static boolean touristsToLogin() {
        if (!isTourists()) {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(AppGlobals.getsApplication(), ALERT_LOGIN_ACTIVITY);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppGlobals.getsApplication().startActivity(intent);
        return true;
    }

    /**
     * Logs the account out: EventBusService clears the stored account and opens the login page.
     */
    public static void quitApp() {
        EventBus.getDefault().post(new MessageEvent(true, EVENT_LOGOUT));
    }

    /**
     * Forgets the account held in memory once its stored values are gone.
     */
    public static void loginOutClear() {
        App.customerUuid = "";
        App.tokenId = "";
        App.userType = "";
        App.changeWorkAccount = false;
    }
}
