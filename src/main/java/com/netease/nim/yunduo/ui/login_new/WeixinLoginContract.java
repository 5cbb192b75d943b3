/*
 * Pairs the login screen's view and presenter interfaces: the presenter runs authorization and
 * login requests, and the view, which WeixinLoginActivity implements, receives the results,
 * failures and bind-mobile redirects.
 */
package com.netease.nim.yunduo.ui.login_new;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.netease.nim.yunduo.base.BaseInf;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WeixinLoginContract {
    public interface view extends BaseInf.BaseView {
        void weixinLoginSuccess();

        void authorizationSuccess(Map<String, String> data);

        void XGetLoginAuthSuccess(String url);

        void weixinLoginFail(String errorCode, String errorMessage);

        void addUm(String customerRealName, String idCard, String youmengTag, String bindType, int result, String resultCode, String resultMsg);

        void bindMobile(Map<String, Object> data);

        void googleBindMobile();
    }

    public interface presenter extends BaseInf.BasePresenter {

        /**
         * The activity calls this on a WeChat click and continues from view.authorizationSuccess.
         */
        void thirdPartyauthorization(Activity activity, SHARE_MEDIA share_media);

        void XGetLoginAuthRequest(Context mContext);

        /**
         * The activity passes the stored "regPhone" value, which may be empty, and the
         * authorization map.
         */
        void weixinLoginRequest(Context mContext, String mobile, Map<String, String> tokenData);

        /**
         * The activity passes result as text and youmengToken as the push registration id read at
         * call time.
         */
        void addUm(Context mContext, String customerRealName, String idCard, String youmengToken, String youmengTag, String bindType, String result, String resultCode, String resultMsg);

        void addAddress(String realName, String idCard, AMapLocation location);

        /**
         * idToken is the Google account ID token.
         */
        void GoogleLoginRequest(Context mContext, String idToken);


        void XLoginRequest(Context mContext, String code, String state);
    }
}
