/*
 * Drives fingerprint login for LoginByBiometricContract.view. openBiometricLoginPrompt posts a
 * delayed message, and its handler asks BiometricPromptManager whether biometrics are available.
 * It then either has the view show the prompt with the shared fingerprintCallback or routes the
 * user to another login method. A successful fingerprint check posts the stored key to the login
 * API. On code "0" it stores the user fields in preferences, binds a push alias and city tag, and
 * reports each bind result to a log endpoint through addUm before telling the view. The isCancel
 * flag, shared between openBiometricLoginPrompt and the callback, suppresses the fallback dialog
 * after a user cancel.
 */
package com.netease.nim.yunduo.ui.login.biometric;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.login.LoginModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.tcl.tclzj.biometriclib.BiometricPromptManager;
import com.tcl.tclzj.biometriclib2.FingerprintCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 指纹登录P实现
 */
class LoginByFingerPrintPresenter implements LoginByBiometricContract.presenter {

    private Context context;
    private String TAG = "LoginByBiometricPresenter";

    /**
     * The only message type the handler acts on; any other "what" value is ignored.
     */
    private final int MSG_ID_CHECK_BIOMETRIC_FINGER_ENABLE = 1001;

    private BiometricPromptManager mManager;  //适配android P生物识别
    private LoginByBiometricContract.view view;
    private BasePostRequest basePostRequest;
    private LoginModel loginModel;
    private Handler handler;
    /**
     * Set by onCancel and reset on each openBiometricLoginPrompt call, so a user cancel mutes the
     * fallback dialog only until the next attempt.
     */
    private boolean isCancel;

    public LoginByFingerPrintPresenter(Context context, LoginByBiometricContract.view view) {
        this.context = context;
        this.view = view;

        // The handler reads mManager, so onCreate must have run before the first message is
        // handled; the activity calls onCreate first in doBusiness.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                AsynchronousInstrumentation.handlerMessageBegin(this, msg);
                if (MSG_ID_CHECK_BIOMETRIC_FINGER_ENABLE == msg.what) {
                    // When biometrics are available the prompt is opened with the shared callback;
                    // otherwise the view is sent to the other-way fallback, with the
                    // fingerUnavaible text as its argument.
                    if (mManager.isBiometricPromptEnable()) {
                        if (view != null) {
                            view.onOpenBiometricLoginPrompt(fingerprintCallback);
                        }
                    } else {
                        if (view != null) {
                            view.onOtherWayToLogin(context.getResources().getString(R.string.fingerUnavaible));
                        }
                    }
                }
                AsynchronousInstrumentation.handlerMessageEnd();
            }
        };
    }

    @Override
    public void onCreate() {
        // The context is cast to Activity, so this presenter must be built with an Activity
        // context. It also creates the request and model objects that the login and addUm methods
        // need.
        mManager = BiometricPromptManager.from(((Activity) context));
        basePostRequest = new BasePostRequest();
        loginModel = new LoginModel();
    }

    @Override
    public void openBiometricLoginPrompt(boolean isFirst) {
        // Removing first means repeated taps collapse into one pending check. isFirst = true waits
        // 500 ms, and false posts immediately. This call must not come after onDestroy, because
        // onDestroy sets the handler to null.
        handler.removeMessages(MSG_ID_CHECK_BIOMETRIC_FINGER_ENABLE);
        handler.sendEmptyMessageDelayed(MSG_ID_CHECK_BIOMETRIC_FINGER_ENABLE, isFirst ? 500 : 0);
        // Clearing the flag here re-arms the error-7 fallback for this new attempt.
        isCancel = false;
    }

    /**
     * Shared by every prompt this presenter opens. Only onSucceeded and onFailed act; the other
     * methods only log, except onCancel, which also sets isCancel.
     */
    FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onHwUnavailable() {
            LogUtil.i(TAG, "使用指纹！！");
        }

        @Override
        public void onNoneEnrolled() {
            LogUtil.i(TAG, "设备没有指纹");
        }

        @Override
        public void onSucceeded() {
            LogUtil.i(TAG, "指纹验证成功！！！");
            // 指纹验证成功 后台方法请求登录
            onFingerBiometricAuthSucceeded();
        }

        @Override
        public void onFailed(int errMsgId, CharSequence errString) {
            LogUtil.i(TAG, "指纹验证失败errMsgId:" + errMsgId + ",errString:" + errString);
            // The isCancel check keeps a cancel from being followed by the fallback dialog;
            // failures with any other code are only logged.
            if (view != null) {
                // 错误码 7 时提示改用其他方式登录
                if (!isCancel && 7 == errMsgId) {
                    view.onOtherWayToLogin(context.getResources().getString(R.string.otherWayToLoginHint));
                }
            }
        }


        @Override
        public void onUsepwd() {
            LogUtil.i(TAG, "使用密码登录");
        }

        @Override
        public void onCancel() {
            LogUtil.i(TAG, "取消指纹认证");
            // Stays true until the next openBiometricLoginPrompt call.
            isCancel = true;
        }
    };

    /**
     * 指纹认证成功调 登录方法
     */
    private void onFingerBiometricAuthSucceeded() {
        // The key stored in "sp_user" under App.getSaveKey1() is sent as the user identifier with
        // thirdType "fingerprint".
        String saveKey = SPUtils.getInstance("sp_user").getString(App.getSaveKey1());
        onFingerPrintBiometricLogin("fingerprint", saveKey);
    }

    /**
     * 登录
     *
     * @param thirdType    第三方登录平台
     * @param thirdUnionid 第三方平台用户唯一标识
     */
    private void onFingerPrintBiometricLogin(String thirdType, String thirdUnionid) {
        // Does nothing if onCreate has not set basePostRequest. On the success path the view's
        // onLoading is paired with onLoginSucceeded, which dismisses the dialog.
        if (basePostRequest != null) {
            Map<String, String> map = new HashMap<>();
            map.put("thirdType", thirdType);
            map.put("thirdUnionid", thirdUnionid);

            if (view != null) {
                view.onLoading();
            }

            String url = "https://app.example/api/api/loginmethod/getCustomerInfo";
            basePostRequest.requestString(url, map,
                    new BasePostRequest.CallBackString() {
                        @Override
                        public void requestSuccess(String result, String msg, String code) {
                            // Code "0" is success. A code of "0" with an empty result, or with a
                            // bean lacking customerInfo, reports failure and also shows the
                            // "网络数据异常" toast.
                            if (!TextUtils.isEmpty(code) && Integer.parseInt(code) == 0) {

                                if (StringUtil.isNotNull(result)) {
                                    UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
                                    if (userInfoBean != null && userInfoBean.getCustomerInfo() != null) {
                                        // These preferences are written before
                                        // view.onLoginSucceeded, which reads "account" back to
                                        // update the login history.
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                                        SharedPreferencesUtil.put(context, "logintype", "fingerPrint");

                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getCustomerInfo().getMobile());
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userInfoBean.getCustomerInfo().getMobile());
                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                                        SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                                        // 保存用户 信息
                                        loginModel.setUserInfo(result);

                                        // loginname comes from the top-level bean's mobile,
                                        // whereas phone and account come from customerInfo. The
                                        // identifier just used is saved as "unionid", and "openid"
                                        // is cleared.
                                        SharedPreferencesUtil.put(context, "loginname", userInfoBean.getMobile());
                                        SharedPreferencesUtil.put(context, "unionid", thirdUnionid);
                                        SharedPreferencesUtil.put(context, "openid", "");

                                        //设置别名
                                        SPUtils.getInstance("sp_user");
                                        // The alias is the alias prefix plus the ID card number,
                                        // or else the customer UUID; if both are empty no alias is
                                        // set. Any failed bind also stores alias_issuccess = "0".
                                        if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getIdCard())) {
                                            final String alias = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                            PushAgent.getInstance(Utils.getApp()).setAlias(alias, "1", new UTrack.ICallBack() {
                                                @Override
                                                public void onMessage(boolean success, String s) {
                                                    LogUtil.i("---setAlias---" + success);
                                                    String success_1 = "0";
                                                    if (success) {
                                                        success_1 = "1";
                                                    } else {
                                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                                    }
                                                    // Reports bindType "1" (alias) with the full alias
                                                    // in the idCard field; success_1 becomes "1" or "0"
                                                    // from the push result.
                                                    addUm(userInfoBean.getCustomerInfo().getRealName(), alias, PushAgent.getInstance(context).getRegistrationId(), "", "1", success_1, "", s);
                                                }
                                            });
                                        } else if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCustomerUuid())) {
                                            final String alias = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getCustomerUuid();
                                            PushAgent.getInstance(Utils.getApp()).setAlias(alias, "1", new UTrack.ICallBack() {
                                                @Override
                                                public void onMessage(boolean success, String s) {
                                                    LogUtil.i("---setAlias---" + success);
                                                    String success_1 = "0";
                                                    if (success) {
                                                        success_1 = "1";
                                                    } else {
                                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                                    }
                                                    // In the UUID branch the alias is not sent: the
                                                    // idCard field is reported as "".
                                                    addUm(userInfoBean.getCustomerInfo().getRealName(), "", PushAgent.getInstance(context).getRegistrationId(), "", "1", success_1, "", s);
                                                }
                                            });
                                        }

                                        //友盟推送添加标签
                                        if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCity())) {
                                            // The city is saved to "sp_user" as "sp_city" and
                                            // tagged as "city_" plus the city; for example, a city
                                            // of "X" gives the tag "city_X".
                                            final String tag = "city_" + userInfoBean.getCustomerInfo().getCity();
                                            // 保存所在城市
                                            SPUtils.getInstance("sp_user").put("sp_city", userInfoBean.getCustomerInfo().getCity());
                                            String[] tags = new String[]{tag};
                                            TagManager.TCallBack tCallBack = new TagManager.TCallBack() {
                                                @Override
                                                public void onMessage(boolean success, ITagManager.Result result) {
                                                    LogUtil.i("---addTags---" + success);
                                                    String success_1 = "0";
                                                    if (success) {
                                                        success_1 = "1";
                                                    } else {
                                                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                                    }
                                                    String idCard = userInfoBean.getCustomerInfo().getIdCard();
                                                    // Reports bindType "2" (tag) with the raw ID card
                                                    // and the tag's status text as resultMsg.
                                                    addUm(userInfoBean.getCustomerInfo().getRealName(), idCard, PushAgent.getInstance(context).getRegistrationId(), tag, "2", success_1, "", result.status);
                                                }
                                            };
                                            PushAgent.getInstance(Utils.getApp()).getTagManager().addTags(tCallBack, tags);
                                        }

                                        // Runs straight after the alias and tag calls are started,
                                        // without waiting for their callbacks, so navigation does
                                        // not depend on push binding.
                                        view.onLoginSucceeded();
                                    } else {
                                        view.onLoginFailed(msg);
                                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                                    }
                                } else {
                                    view.onLoginFailed(msg);
                                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                                }
                            } else if (TextUtils.isEmpty(code) || Integer.parseInt(code) != 20000) {
                                view.onLoginFailed(msg);
                                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                            }

                        }

                        @Override
                        public void requestFail(String errorMsg, String code) {
                            // A transport failure passes the error text to the view, which toasts
                            // it only if it is non-empty.
                            LogUtil.e(TAG, "指纹登录失败msg:" + errorMsg);
                            if (view != null) {
                                view.onLoginFailed(errorMsg);
                            }
                        }
                    });
        }
    }

    /**
     * 添加友盟身份证
     *
     * @param bindType 绑定类型:1别名,2标签
     */
    public void addUm(String userName, String idCard, String youmengToken, String youmengTag, String bindType,
                      String result, String resultCode, String resultMsg) {
        // Fire-and-forget: the bind outcome is posted with the device model, and the reply is only
        // logged, never returned to a caller.
        if (basePostRequest != null) {
            Map<String, String> map = new HashMap<>();
            map.put("customerRealName", userName);
            map.put("idCard", idCard);
            map.put("youmengToken", youmengToken);
            map.put("youmengTag", youmengTag);
            map.put("bindType", bindType);
            map.put("result", result);
            map.put("resultCode", resultCode);
            map.put("resultMsg", resultMsg);
            // Added here so that every log entry carries the device model, whichever caller built
            // the other fields.
            map.put("mobileModel", ToolUtils.getSystemModel());

            String url = "https://app.example/api/youmengBindLog/appendLog";
            basePostRequest.requestString(url, map,
                    new BasePostRequest.CallBackString() {
                        @Override
                        public void requestSuccess(String result, String msg, String code) {

                            LogUtil.e(TAG, "加入友盟成功返回！！" + msg + ",result:" + result);
                        }

                        @Override
                        public void requestFail(String errorMsg, String code) {

                            LogUtil.e(TAG, "加入友盟错误！！" + errorMsg + ",code:" + code);
                        }
                    });
        }

    }


    @Override
    public void onDestroy() {
        // Drops every pending message, including a delayed availability check, so no view callback
        // runs after teardown; the null check makes a repeat call harmless.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
