/*
 * Groups the MVP interfaces of the registration flow: presenter and view for account registration
 * and login, bindingPresenter and bindingView for phone binding, and bindView for identity-card
 * binding. Every view interface extends BaseInf.BaseView. Presenters take the user's input and
 * answer through view callbacks, such as retureTimers for countdown ticks and fail for errors. In
 * the shown code, RegisterBindingActivity implements bindingView and calls the
 * bindingPresenter-named methods on a BindingPresenter.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.register.beans.RegisterAuthBean;

public class RegisterContract {
    public interface presenter {

        /**
         * Account, password and code arrive as Editable field contents rather than as Strings.
         */
        void register(boolean isEmail, String globalRoaming, Editable account, Editable password, Editable code, Editable pictureCode, String uuid, boolean isCheck);

        void modifyRegister(Context context, String realName, String idCard, String uuid, String mobile, boolean hasVilidateCode, String validateCode);

        void login(Context context, String phone, String pwd);

        void login(Context context, String phone, String pwd, String token, String pictureCode);

        void register();

        void bindIdCard(String mobile, String checkMobileCode, String checkCode, String passWord, Editable realName, Editable idCard);

        void bindIdCardRegister();

        void requestPictureCode();

        void sendMobileCode(String uuid, Editable mobile, Editable pictureCode);

        void stopTimer();

        void startTimer();

        void requestPictureCodeBindIdCard();

    }

    public interface view extends BaseInf.BaseView{
        void onLoginResult(boolean isLogin);

        /**
         * The countdown value arrives as a string. RegisterBindingActivity parses it as an integer
         * and treats zero or less as finished.
         */
        void retureTimers(String s);

        void fail(String code, String message);

        void returnPictureBitmap(Bitmap bitmap);

        void pictureResult(String result);

        void showPictureCode();

        void registeNext();

        void requestfail(String code,String message);

        void startTimer();
    }

    public interface bindingView extends BaseInf.BaseView{
        void retureTimers(String s);

        void fail(String message);

        void startTimer();

        /**
         * Called after the phone and code pass the check. RegisterBindingActivity then stores the
         * number and finishes.
         */
        void checkCode(String data);

        void loginSuccess();
    }

    /**
     * The presenter counterpart of bindingView. A view calls sendMobileCode, then checkCode, and
     * stops the timer when it is torn down.
     */
    public interface bindingPresenter{
        void stopTimer();

        void startTimer();

        void checkCode(String phone, String phoneCode);

        void sendMobileCode(String phone);

    }

    public interface bindView extends BaseInf.BaseView {

        void showIdCardPictureCode();

        void setIdCardPictureCode(Bitmap bitmap);

        void bindResult(boolean isOk, String data);

        void pictureResult(String result);

        void fail(String message);

        void intent2Login();

        /**
         * An overload of intent2Login that also carries a RegisterAuthBean.
         */
        void intent2Login(RegisterAuthBean registerAuthBean);

        void loginSuccess();
    }
}
