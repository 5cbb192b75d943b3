/*
 * Starts the IM client for the customer whose uuid and avatar URL are saved in the "sp_user"
 * preferences. Without a uuid it only initializes the local database manager and returns, so no
 * connection is made. loginOut only blanks the account and avatar.
 */
package com.galsalor.lib_im.utils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.utils.SPUtils;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoManager;
import com.dalrevex.im.listener.IMSConnectStatusCallback;
import com.dalrevex.im.utils.Logs;

public class UnionImInit {

    public static void init(Context context, String languageName) {
        // Delegates with debug mode off.
        init(context, languageName, false);
    }

    public static void init(Context context, String languageName, boolean isDebug) {

        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String uid = spUtils.getString("sp_customerUuid");
        String imgUrl = spUtils.getString("sp_imgUrl");

        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty("https://im-gateway.example/api/")) {
            DaoManager.getInstance().init((Application) context.getApplicationContext());
            Logs.w("缺少必要信息  customerUuid = " + uid);
            return;
        }
        // Account and avatar are set before IMSImpl.init.
        IMSImpl.setAccount(uid);
        IMSImpl.setHeadUrl(imgUrl);
        IMSImpl.init(context, "https://im-gateway.example/api/", languageName, isDebug, new IMSConnectStatusCallback() {
            @Override
            public void onConnecting() {
                Logs.w("onConnecting");
            }

            @Override
            public void onConnected() {
                Logs.w("onConnected 连接成功");
                // The sync is requested in the same language every time onConnected fires.
                IMSImpl.requestSyncData(languageName);
            }

            @Override
            public void onConnectFailed() {
                Logs.w("onConnectFailed");
            }
        });
    }

    public static void loginOut(){
        IMSImpl.setAccount("");
        IMSImpl.setHeadUrl("");
    }
}
