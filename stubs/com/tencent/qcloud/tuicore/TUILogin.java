// Stand-in for TUICore's TUILogin (com.tencent.qcloud.tuicore), which no registry serves. No IM
// service can be had here (sign-in: a plain stand-in answer): login keeps the user and answers
// success; the app context is the running application's.
package com.tencent.qcloud.tuicore;

import android.annotation.SuppressLint;
import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.ArrayList;
import java.util.List;

public class TUILogin {
    private static final List<TUILoginListener> listeners = new ArrayList<>();
    private static int sdkAppId;
    private static String userId;

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        TUILogin.userId = userId;
        if (callback != null) callback.onSuccess();
    }

    public static void addLoginListener(TUILoginListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeLoginListener(TUILoginListener listener) {
        listeners.remove(listener);
    }

    /** The user signed in last, or null. */
    public static String getLoginUser() {
        return userId;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    /** The running application, found through the framework's current-application hook. */
    @SuppressLint("PrivateApi")
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
