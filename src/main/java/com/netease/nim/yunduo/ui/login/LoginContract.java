package com.netease.nim.yunduo.ui.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;

import com.amap.api.location.AMapLocation;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.constants.UserAccount;

import java.util.List;

/**
 * MVP contract of the account login: LoginActivity is the view, LoginPresenter the presenter
 * (also driven by EventBusService for the silent logins) and LoginModel keeps the signed-in
 * user's ids and tokens.
 */
public class LoginContract {

    public interface view extends BaseInf.BaseView {
        /**
         * Login refused or failed. For code "5004" (account not activated) msg holds the
         * customer JSON instead of a message.
         */
        void loginFail(String code, String msg);

        void returnPictureBitmap(Bitmap bitmap);

        /** The server asks for a picture code: show its input and load the image. */
        void showPictureCode();

        void qqlogin(String nickname, String openId);

        void wxlogin(String nickname, String openId);

        /** The third-party authorization has come back (either way). */
        void thirdLoginBack();

        /** Push alias / tag result of the signed-in user, to be reported. */
        void addUm(String customerRealName, String idCard, String youmengTag, String bindType, int result, String resultCode, String resultMsg);

        /** A third-party account without a mobile: bind one first. */
        void bindMobile(String spName, String unionid, String openId, String loginType);

        void loginSuccess();
    }

    public interface presenter extends BaseInf.BasePresenter {

        void requestPictureCode(Editable etNum);

        void requestClearRegisterCache(String etNum);

        void login(Context context, String account, String password, String pictureCodeStr, String deviceToken);

        void qqlogin(Context context, String sendMobile, String nickname, String unionid, String openid, String iconurl);

        void wxlogin(Context context, String sendMobile, String nickname, String unionid, String openid, String iconurl);

        void addUm(Context context, String customerRealName, String idCard, String youmengToken, String youmengTag, String bindType, String result, String resultCode, String resultMsg);

        void addAddress(String customerRealName, String idCard, AMapLocation location);

        void autoqqlogin(Context context, String sendMobile, String nickname, String unionid, String openid);

        void autowxlogin(Context context, String sendMobile, String nickname, String unionid, String openid);

        void autoLogin();

        void loginOut();

        List<UserAccount> userHistoryAccountData(Context context);
    }

    public interface model extends BaseInf.BaseModel {
        /** Keeps the ids and tokens of a login answer (its data JSON). */
        void setUserInfo(String data);

        String getUserUuid();

        String getUserToken();

        void clearSaveAccount();
    }
}
