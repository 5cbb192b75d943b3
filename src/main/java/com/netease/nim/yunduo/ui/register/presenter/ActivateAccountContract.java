/*
 * Declares the two sides of the account-activation screen: the presenter calls a view that must
 * handle every result, including numeric server failures.
 */
package com.netease.nim.yunduo.ui.register.presenter;

import android.graphics.Bitmap;

public interface ActivateAccountContract {

    interface Presenter {

        void activate(String uuid, String phoneNumber, String code, String imageCode, String regType, String activeType);

        void requestPictureCode(String url);

        void sendVerifyCode(String uuid, String phoneNumber, String imageCode);

        void uploadActivateData(String uuid);

        void autoLogin(String phoneNumber,String password);
    }

    interface View {

        void reqFailed(String code, String msg);

        void returnPictureBitmap(Bitmap bitmap);

        void verifyCodeDone();

        /**
         * Receives the uuid and mobile number parsed from the activation lookup response.
         */
        void initDone(String uuid,String mobile);

        void initFail(String msg);

        void activateDone();

        /**
         * Code is 0 on success, otherwise the server's parsed result code, or -1 when none came
         * back.
         */
        void loginDone(int code,String msg);
    }
}
