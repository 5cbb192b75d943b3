// Stand-in for the live component's TCUserMgr (com.tencent.qcloud.xiaozhibo.login): the signed-in
// live user, which here is the app's own signed-in account (its "sp_user" preferences: customer uuid,
// nickname or login name, head image).
package com.tencent.qcloud.xiaozhibo.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.TUILogin;

public class TCUserMgr {
    private static final TCUserMgr INSTANCE = new TCUserMgr();

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return read("sp_customerUuid");
    }

    public String getNickname() {
        String nickname = read("sp_nick_name");
        return TextUtils.isEmpty(nickname) ? read("sp_login_name") : nickname;
    }

    public String getAvatar() {
        return read("sp_imgUrl");
    }

    private static String read(String key) {
        Context context = TUILogin.getAppContext();
        if (context == null) return "";
        SharedPreferences sp = context.getSharedPreferences("sp_user", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }
}
