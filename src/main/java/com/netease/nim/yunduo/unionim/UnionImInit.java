/*
 * Starts the IM client from the saved user preferences. If no customer id is stored, only the
 * local database is initialized. Otherwise the account and avatar URL are set, the client is
 * started against a fixed server address, and connection states are logged. loginOut clears the
 * in-memory account and avatar.
 */
package com.netease.nim.yunduo.unionim;

import android.text.TextUtils;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.utils.SPUtils;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoManager;
import com.dalrevex.im.listener.IMSConnectStatusCallback;
import com.dalrevex.im.utils.Logs;

/**
 *  任何退出登录操作请执行
 *  IMSImpl.setAccount("");
 *  IMSImpl.setHeadUrl("");
 * */

public class UnionImInit {

    public static void init(){
        // Same as init(false), so client logging stays off.
        init(false);
    }

    public static void init(boolean isLog){
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String customerUuid = spUtils.getString("sp_customerUuid");
        String imgUrl = spUtils.getString("sp_imgUrl");
        String ilatiIP = "https://im-server.example/api/";
        // The server address is a non-empty constant, so only the stored customer id decides which
        // branch runs.
        if(TextUtils.isEmpty(customerUuid) || TextUtils.isEmpty(ilatiIP)){
            DaoManager.getInstance().init(App.application);
            Logs.w("缺少必要信息 customerUuid = "+customerUuid);
        } else {
            IMSImpl.setAccount(customerUuid);
            IMSImpl.setHeadUrl(imgUrl);
            // isLog is passed straight to the client. The connection callbacks only write log
            // lines.
            IMSImpl.init(App.application, ilatiIP, "", isLog, new IMSConnectStatusCallback() {
                @Override
                public void onConnecting() {
                    Logs.w("onConnecting");
                }

                @Override
                public void onConnected() {
                    Logs.w("onConnected 连接成功");
                }

                @Override
                public void onConnectFailed() {
                    Logs.w("onConnectFailed");
                }
            });
        }
    }

    /**
     * Leaves the sp_user store untouched, so a later init() reads the saved customer id again and
     * restores the account.
     */
    public static void loginOut(){
        IMSImpl.setAccount("");
        IMSImpl.setHeadUrl("");
    }
}
