package com.netease.nim.yunduo.ui.livevideo.util;

import android.text.TextUtils;

import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;

/**
 * The account the user has in the live rooms: the customer uuid, shown there with the nickname and
 * head image stored at login. Anchors and room members need a real account; audiences of a live
 * may watch as tourists.
 */
public class TcLoginMgrUtil {

    /** The user has no account a live room takes. */
    public static final int ERR_NO_ACCOUNT = -1;

    private static String loginUserId = "";

    public interface Callback {
        void onSuccess();

        void onFailure(int errCode, String errInfo);
    }

    /** Logs the stored account into the live rooms, as it does after every login. */
    public static void TcLogin() {
        TcLogin(null);
    }

    /**
     * Logs the stored account into the live rooms and answers the callback (which may be null).
     * A tourist fails with ERR_NO_ACCOUNT.
     */
    public static void TcLogin(Callback callback) {
        if (AppLoginUtils.isTourists()) {
            loginUserId = "";
            if (callback != null) {
                callback.onFailure(ERR_NO_ACCOUNT, "请先登录");
            }
            return;
        }
        login(callback);
    }

    /**
     * Logs whoever uses the app into the live rooms to watch a live, tourists included. Fails
     * with ERR_NO_ACCOUNT only while no account, not even a tourist one, is stored yet.
     */
    public static void TcLogin_ln(Callback callback) {
        login(callback);
    }

    private static void login(Callback callback) {
        String userId = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onFailure(ERR_NO_ACCOUNT, "账号信息获取失败");
            }
            return;
        }
        loginUserId = userId;
        UpdateNickName(MLVBLiveRoom.sharedInstance(AppGlobals.getsApplication()));
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The user id the live rooms know the user by: the customer uuid once logged in. */
    public static String TcLoginAccount() {
        if (TextUtils.isEmpty(loginUserId)) {
            return SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        }
        return loginUserId;
    }

    /**
     * Puts the user's nickname (or login name) and head image on the room, so the messages sent
     * there carry them.
     */
    public static void UpdateNickName(MLVBLiveRoom liveRoom) {
        if (liveRoom == null) {
            return;
        }
        SPUtils spUser = SPUtils.getInstance("sp_user");
        String nickName = spUser.getString("sp_nick_name");
        if (TextUtils.isEmpty(nickName)) {
            nickName = spUser.getString("sp_login_name");
        }
        liveRoom.setSelfProfile(nickName, spUser.getString("sp_imgUrl"));
    }

    /** Forgets the account in the live rooms once the user logs out. */
    public static void LoginOut() {
        loginUserId = "";
    }
}
