/*
 * Runs a two-step password reset. Each step checks its input locally, showing a toast and
 * returning at the first failed check, then posts the form through one shared BasePostRequest and
 * reports back to the view interface the presenter was built with. Step one loads a picture-code
 * bitmap, sends an SMS code, runs a 60-second countdown on a Handler with a Runnable that posts
 * itself again, and then verifies the ID card, phone and both codes. On success it stores the
 * returned customerUuid in the "sp_user" preferences. Step two reads that stored customerUuid to
 * submit the new password, so next must succeed before updatePwd can send a useful request.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.RegexUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdPresenter extends BasePresenter implements ForgetPwdContract.presenter {

    /**
     * One HTTP helper serves every request; onCreate rebuilds it when it is null and onDestroy
     * clears it.
     */
    private BasePostRequest basePostRequest = new BasePostRequest();
    /**
     * Each constructor sets only one of these three views: sendMobileCode, next and
     * requestPictureCode report to mView, while updatePwd reports to mViewSecond.
     */
    private ForgetPwdContract.view mView;
    private ForgetPwdContract.view_second mViewSecond;
    private ForgetPwdContract.forgetPwdView mFView;
    private Context mContext;
    /**
     * Seconds left on the countdown; startTimer resets it to 60 and the runnable lowers it by one
     * per tick.
     */
    private int time = 60;
    /**
     * The runnable posts itself again only while this is true, so stopTimer ends the chain by
     * clearing it.
     */
    private boolean isStartTimer = true;

    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * presenter, and the countdown runs on that thread.
     */
    Handler handler = new Handler();

    // Counts the SMS resend countdown down once per second while the timer is running.
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Shows the value before lowering it, so a run started at 60 shows 60, 59, and so on
            // down to 0, which is 61 ticks. After showing 0, time becomes -1 and the next run
            // stops without posting again.
            if (time >= 0 && isStartTimer) {
                mView.retureTimers(time + "");
                time--;
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Constructor for the first-step view; mContext supplies the fallback string resources used in
     * error toasts.
     */
    public ForgetPwdPresenter(ForgetPwdContract.view mView, Context context) {
        this.mView = mView;
        this.mContext = context;
    }

    /**
     * Keeps only the forgetPwdView, leaving mContext and the other two views unset.
     */
    public ForgetPwdPresenter(ForgetPwdContract.forgetPwdView mFView){
        this.mFView = mFView;
    }
    public ForgetPwdPresenter(ForgetPwdContract.view_second mViewSecond, Context context) {
        this.mViewSecond = mViewSecond;
        this.mContext = context;
    }

    @Override
    public void sendMobileCode(Editable phone, Editable checkCode) {

        if (TextUtils.isEmpty(phone.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的手机号!");
            return;
        }

        if (!RegexUtils.isMobileExact(phone.toString())) {
            String text = LocalCacheUtils.getLanguageKVSName("register_login","login_sjhcw");
            if(TextUtils.isEmpty(text)){
                text = mContext.getString(R.string.text_login_sjhcw);
            }
            ToastUtils.showLong(AppGlobals.getsApplication(), text);

            return;
        }

        if (TextUtils.isEmpty(checkCode.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的图片验证码!");
            return;
        }

        if (checkCode.length() != 4) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "图片验证码格式不正确,请重新输入!");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("sendMobile", phone.toString());
        map.put("checkCode", checkCode.toString());
        basePostRequest.requestString("https://api.example/api/appCustomerRegist/sendMobileCode?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // A "501" code shows the server message. Any other code counts as sent, shows the
                // localised "code sent" text and asks the view to start its countdown.
                if ("501".equals(code)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                } else {
                    String text = LocalCacheUtils.getLanguageKVSName("common", "code_sent");
                    if (TextUtils.isEmpty(text)) {
                        text = mContext.getString(R.string.text_code_sent);
                    }
                    ToastUtils.showLong(AppGlobals.getsApplication(), text);
                    mView.startTimer();
                }
            }

            // A failed request shows nothing and does not start the timer.
            @Override
            public void requestFail(String msg, String code) {

            }
        });

    }

    @Override
    public void next(Editable phone, Editable editPhoneCode, Editable picCode, Editable idCard,
                     Context context) {

        if (TextUtils.isEmpty(idCard.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的身份证号!");
            return;
        }
        if (!RegexUtils.isIDCard18(idCard.toString())){
            ToastUtils.showLong(AppGlobals.getsApplication(), "身份证格式不正确,请重新输入!");
            return;
        }
        if (TextUtils.isEmpty(phone.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的手机号!");
            return;
        }

        if (!RegexUtils.isMobileExact(phone.toString())) {
            String text = LocalCacheUtils.getLanguageKVSName("register_login","login_sjhcw");
            if(TextUtils.isEmpty(text)){
                text = mContext.getString(R.string.text_login_sjhcw);
            }
            ToastUtils.showLong(AppGlobals.getsApplication(), text);
            return;
        }

        if (TextUtils.isEmpty(picCode.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的图片验证码!");
            return;
        }

        if (picCode.length() != 4) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "图片验证码格式不正确,请重新输入!");
            return;
        }

        if (TextUtils.isEmpty(editPhoneCode.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您收到的短信验证码!!");
            return;
        }

        if (editPhoneCode.length() != 4) {
            String text = LocalCacheUtils.getLanguageKVSName("register_login","login_yzmcw");
            if(TextUtils.isEmpty(text)){
                text = context.getString(R.string.text_login_yzmcw);
            }
            ToastUtils.showLong(AppGlobals.getsApplication(), text);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone.toString());
        map.put("checkMobileCode", editPhoneCode.toString());
        map.put("checkCode", picCode.toString());
        map.put("idCard", idCard.toString());

        basePostRequest.requestString("https://api.example/api/appRetrievePassword/toCheckMobileCode?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // When StringUtil.isNotNull rejects the result, nothing is shown and the view does
                // not move on, whatever the code is.
                if (StringUtil.isNotNull(result)) {
                    if (code.equals("0")) {
                        // The result is parsed as a JSON object. A customerUuid, when present, is
                        // saved under "sp_customerUuid" for updatePwd and triggers
                        // TcLoginMgrUtil.TcLogin. mView.next() runs on code "0" either way.
                        Object customerUuid = JSON.parseObject(result).get("customerUuid");
                        if(customerUuid!=null) {
                            SPUtils.getInstance("sp_user").put("sp_customerUuid", customerUuid.toString());
                            TcLoginMgrUtil.TcLogin();
                        }
                        mView.next();
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });

    }

    @Override
    public void requestPictureCode() {
        // The request sends an empty parameter map, and the returned bitmap goes straight to the
        // view.
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestBitmap("https://api.example/api/getAppCustomerRegistCode?", map, new BasePostRequest.CallBackBitmap() {
            @Override
            public void requestSuccess(Bitmap bitmap, String msg, String code) {
                mView.returnPictureBitmap(bitmap);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void updatePwd(Editable editNewPwd, Editable editConfirmPwd, String picCode, String phoneCode, String userAccount) {

        if (TextUtils.isEmpty(editNewPwd.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的密码!");
            return;
        }

        if (RegexUtils.isZh(editNewPwd.toString()) || editNewPwd.length() < 6 || editNewPwd.length() > 20) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "密码格式不正确,请重新输入!");
            return;
        }
        if (TextUtils.isEmpty(editConfirmPwd.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请再次输入您的密码!");
            return;
        }

        if (!editNewPwd.toString().equals(editConfirmPwd.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "两次密码不一致,请重新输入!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("newpwd", editNewPwd.toString());
        map.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        basePostRequest.requestString("https://api.example/api/appRetrievePassword/updatePwd?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // On "0" it removes the stored customerUuid, shows the success toast and lets the
                // second-step view navigate. Any other code shows the server message.
                if ("0".equals(code)) {
                    SPUtils.getInstance("sp_user").remove("sp_customerUuid");
                    ToastUtils.showLong(AppGlobals.getsApplication(), "密码重置成功,请前去登录!");
                    mViewSecond.forgetPwdResult();
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }

            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });

    }

    @Override
    public void startTimer() {
        if (!isStartTimer) {
            isStartTimer = true;
        }
        if (time != 60) {
            time = 60;
        }

        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void stopTimer() {
        isStartTimer = false;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }

        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }
}
