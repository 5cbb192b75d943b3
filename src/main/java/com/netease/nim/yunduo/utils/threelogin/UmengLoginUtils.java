/*
 * Requests the user's profile from the chosen platform through the Umeng SDK and passes the
 * returned ids, name and avatar to the presenter's QQ or WeChat login. The platform answers on one
 * of four callbacks: a completion with an openid goes on to the presenter, while a missing openid,
 * an error or a cancel closes the shared progress dialog, and all of these except the cancel also
 * show a toast.
 */
package com.netease.nim.yunduo.utils.threelogin;

import android.app.Activity;

import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.ui.login.LoginPresenter;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Logs in with a WeChat or QQ account: the platform authorizes the user and hands over the
 * profile, which the login presenter logs in with. The caller shows the progress dialog; it is
 * closed here when the platform gives up.
 */
public class UmengLoginUtils {

    public static void authorization(final Activity activity, SHARE_MEDIA platform, final LoginPresenter loginPresenter) {
        UMShareConfig config = new UMShareConfig();
        // The config asks for authorization when the profile is fetched, and it is set on the
        // UMShareAPI instance before the request so that it applies to this request.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // unionid may be null and is passed on as it is; only openid must be present.
                String unionid = data.get("unionid");
                String openid = data.get("openid");
                // With no openid there is nothing to log in with, so no presenter call is made and
                // the dialog is closed here.
                if (!StringUtil.isNotNull(openid)) {
                    ProgressDialogHelper.dismissDialog();
                    ToastUtil.showToast("授权失败，请重试");
                    return;
                }
                // The phone bound at the last registration, "" when there is none.
                String phone = SharedPreferencesUtil.getPrefString(activity, "regPhone", "");
                // Any platform other than QQ takes the WeChat login.
                if (platform == SHARE_MEDIA.QQ) {
                    loginPresenter.qqlogin(activity, phone, data.get("name"), unionid, openid, data.get("iconurl"));
                } else {
                    loginPresenter.wxlogin(activity, phone, data.get("name"), unionid, openid, data.get("iconurl"));
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ProgressDialogHelper.dismissDialog();
                // t may be null, and so may its message; either case falls through to the general
                // failure toast.
                String message = t == null ? null : t.getMessage();
                if (message != null && message.contains("没有安装应用")) {
                    ToastUtil.showToast(platform == SHARE_MEDIA.QQ ? "请先安装QQ应用!" : "请先安装微信应用!");
                } else {
                    ToastUtil.showToast("授权失败，请重试");
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // A cancel only closes the dialog and shows no toast.
                ProgressDialogHelper.dismissDialog();
            }
        });
    }
}
