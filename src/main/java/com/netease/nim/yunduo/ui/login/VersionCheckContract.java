/*
 * Pairs the presenter and view interfaces for the screen that checks the app version and language,
 * shows the splash advertisement, and performs account, visitor, WeChat and fingerprint login.
 * Presenter calls such as getVersion or login are answered through the matching view callbacks,
 * for example resultVersionData or onLoginResult.
 */
package com.netease.nim.yunduo.ui.login;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.amap.api.location.AMapLocation;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.home.SplashAdvertisementBean;

public class VersionCheckContract {
    public interface versionPresenter extends BaseInf.BasePresenter {

        void requestEnableFingerPrintLogin();

        void getCustomerInfo();

        void login(Context context, String account, String password);

        void getVersionController(Context context);

        void visitorLogin(AMapLocation location);

        /**
         * 微信登录
         */
        void wxlogin(Context app, String code, String state, String nickname, String smallImg, String unionId);

        void getVersion(String now);

        void getLanguage(Context app, String nowLanguage);

        void requestAdPicData();

        void requestAdvertisementPictureData();

        /**
         * 跳过
         */
        void skipAdvertisement();

        void clickAdvertisement(Context context);
    }

    public interface versionView extends BaseInf.BaseView {
        void onShowAdPicture(SplashAdvertisementBean data);

        void onShowAdVideo(String videoUrl);

        void onShowAdPictureDone();

        /**
         * Receives the total and the current position of the advertisement countdown as two ints.
         */
        void onShowAdLeftTime(int total, int current);

        /**
         * Overload of onShowAdPicture that also carries a Drawable for the advertisement.
         */
        void onShowAdPicture(SplashAdvertisementBean bean, Drawable drawable);

        void resultFail(String msg);

        /**
         * Takes Object, so implementations must cast it to the type they expect.
         */
        void resultVersionData(Object datas);

        void controlDataSuccess();

        void controlDataFail();

        void onLoginResult(boolean result);

        void visitorLoginResult(String data);

        void onHasEnableFingerPrintLogin(boolean support);

        /**
         * 获取用户的基本信息的结果
         */
        void customerInfoResult(CustomerInfoBean data);

        void onResultLanguageSuccess(String language);

    }
}
