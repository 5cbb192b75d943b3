/*
 * Groups the presenter and view interfaces of the password-recovery flow, pairing each presenter
 * with the view that receives its results. forgetPwdPresenter and forgetPwdView serve the account
 * and picture-code step. forgetPwdNotePresenter and forgetPwdNoteView serve the step where a code
 * is sent to a phone or email, and forgetPwdSetPwdPresenter and forgetPwdSetPwdView serve the step
 * that sets the new password. Every view interface extends BaseInf.BaseView.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;

import com.netease.nim.yunduo.base.BaseInf;

public class ForgetPwdContract {

    public interface presenter {
        //请求验证码
        void requestPictureCode();

        //开始倒计时
        void startTimer();

        void stopTimer();

        void next(Editable phone, Editable editPhoneCode, Editable picCode, Editable idCard, Context context);

        void updatePwd(Editable editNewPwd, Editable editConfirmPwd, String picCode, String phoneCode, String userAccount);

        /**
         * 请求发送短信验证码
         * @param phone      电话号码
         * @param checkCode  图片验证码
         */
        void sendMobileCode(Editable phone, Editable checkCode);

    }

    public interface view extends BaseInf.BaseView {
        //展示验证码图片
        void showPictureCode();

        //返回验证码图片 BitMap
        void returnPictureBitmap(Bitmap bitmapCode);

        //展示倒计时时间
        void retureTimers(String times);

        //开始倒计时
        void startTimer();

        //下一步
        void next();


    }

    public interface view_second extends BaseInf.BaseView {
        //下一步
        void forgetPwdResult();

    }

    public interface forgetPwdPresenter {
        //获取uuid
        void getUuid();

        /**
         * 请求图片验证码
         */
        void getPictureCode();

        /**
         *  验证密保
         * @param loginName  账号
         * @param checkCode  图片验证码
         */
        void recoverPassWord1(String loginName, String checkCode);
    }

    /**
     * ForgetPwdActivity implements this interface; it fetches a picture only after resultUuid, and
     * it treats resultNext("0") as success whatever the parameter name suggests.
     */
    public interface forgetPwdView extends BaseInf.BaseView {
        //刷新方法  添加回调
        void resultUuid(String code);
        void resultPictureCode(Bitmap bitmapCode);
        void resultNext(String url);//下一步
    }

    public interface forgetPwdSetPwdPresenter {
        void setPwd(String pwd);
    }

    public interface forgetPwdSetPwdView extends BaseInf.BaseView {
        void resultPwd(String back);
        void fail(String code);
    }

    public interface forgetPwdNotePresenter {
        //短信验证
        void codeNext(String code);
        void sendMobileCode(String phone);
    }

    /**
     * ForgetPwdNoteActivity implements this interface; it parses the retureTimers argument as a
     * whole number, and its fail also resets the countdown.
     */
    public interface forgetPwdNoteView extends BaseInf.BaseView {
        void codeNext(String back);
        void retureTimers(String times);
        void startTimer();//开始倒计时
        void resultMobileCode(String back);
        void fail(String msg);


    }
}
