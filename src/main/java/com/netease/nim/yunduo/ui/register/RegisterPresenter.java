/*
 * Drives the sign-up, ID-card binding and post-registration login screens: view input becomes POST
 * requests through one shared BasePostRequest, and each outcome goes back to whichever view
 * interface the constructor received. A typical flow runs in this order: fetch a registration
 * uuid, load a picture captcha, send a mobile verification code while a one-second countdown ticks
 * on a Handler, submit registration, then log in. A successful login writes session data to two
 * preference stores and broadcasts an account change. It also sets a push alias and a city tag,
 * and reports each push binding result to the server through addUm. onDestroy stops the countdown
 * and drops the request helper, which onCreate rebuilds.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.author.bean.register.registerUuidModel;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.login.LoginModel;
import com.netease.nim.yunduo.ui.register.beans.RegisterAuthBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends BasePresenter implements RegisterContract.presenter {
    /**
     * Set only by the view constructor and null for a presenter built for the bind screen.
     * sendMobileCode, both register methods, requestPictureCode and the countdown report here, so
     * they need the view constructor.
     */
    private RegisterContract.view firstView;
    /**
     * Set only by the bindView constructor and null otherwise. The captcha-for-binding,
     * bindIdCard, the five-argument login, modifyRegister and bindIdCardRegister report here.
     */
    private RegisterContract.bindView bindView;
    /**
     * Created lazily in the three-argument login from the Context passed in. It caches the
     * customer info object under the key userbean.
     */
    private ASimpleCacheUtils aSimpleCacheUtils;
    /**
     * Shared by every request method; onDestroy nulls it and onCreate recreates it. Only the
     * three-argument login and addUm check it for null before use.
     */
    private BasePostRequest basePostRequest;//网络请求
    /**
     * Created lazily by either login overload. It receives the raw login JSON, and its getUserUuid
     * value feeds yxLogin. onDestroy clears it.
     */
    private LoginModel loginModel;
    /**
     * Obtained on the first successful three-argument login and reused for later account-change
     * broadcasts.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Gate read by runnable on every tick. stopTimer clears it so the next tick ends the
     * countdown, and startTimer sets it again.
     */
    private boolean isStartTimer = true;//定时器开关
    /**
     * Seconds left in the countdown. startTimer resets it to 60, and each tick decrements it after
     * showing it, so a full run leaves it at -1.
     */
    private int time = 60;
    /**
     * Log tag holding the fully qualified class name, used by modifyRegister.
     */
    private final String TAG = RegisterPresenter.class.getName();

    /**
     * Builds a presenter for the ID-card binding screen; firstView stays null.
     */
    public RegisterPresenter(RegisterContract.bindView bindView) {
        basePostRequest = new BasePostRequest();
        this.bindView = bindView;
    }

    /**
     * Builds a presenter for the first registration screen; bindView stays null.
     */
    public RegisterPresenter(RegisterContract.view view) {
        basePostRequest = new BasePostRequest();
        this.firstView = view;
    }

    /**
     * Requests a mobile verification code tied to the given registration uuid. On code "0" it only
     * toasts, preferring the localized common/code_sent text and falling back to the app string
     * resource when that text is empty. Any other code toasts the server message and hands
     * firstView.fail the response body, not the message.
     */
    @Override
    public void sendMobileCode(String uuid, Editable mobile, Editable pictureCode) {
        String url = "https://app.example/api/appCustomerRegisterApi/sendMobileCode";
        Map<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("mobile", mobile.toString());
        // The picture code is optional: when its text is empty the key is left out rather than
        // sent blank.
        if (StringUtil.isNotNull(pictureCode.toString()))
            params.put("pictureCode", pictureCode.toString());

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String CODE) {
                if ("0".equals(CODE)) {
                    String content = LocalCacheUtils.getLanguageKVSName("common", "code_sent");
                    ToastUtils.showLong(AppGlobals.getsApplication(), !TextUtils.isEmpty(content) ? content : AppGlobals.getsApplication().getString(R.string.text_code_sent));
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    firstView.fail(CODE, data);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                firstView.fail(code, msg);
            }
        });
    }

    /**
     * Submits the new account with password and registration uuid. Code "0" moves the view on
     * through registeNext; any other code reports to fail and toasts the server message.
     */
    @Override
    public void register(boolean isEmail, String globalRoaming, Editable account, Editable password, Editable code, Editable pictureCode, String uuid, boolean isCheck) {
        String url = "https://app.example/api/appCustomerRegisterApi/register";
        Map<String, String> params = new HashMap<>();
        params.put("pwd", password.toString());
        params.put("uuid", uuid);
        // isEmail picks the field set: email, emailCode and regMethod email, or mobile,
        // globalRoaming, mobileCode and regMethod mobile. Only the account text is trimmed; the
        // password and the verification code are sent exactly as typed.
        if (isEmail) {
            params.put("regMethod", "email");
            params.put("emailCode", code.toString());
            params.put("email", account.toString().trim());
        } else {
            params.put("mobile", account.toString().trim());
            params.put("globalRoaming", globalRoaming);
            params.put("regMethod", "mobile");
            params.put("mobileCode", code.toString());
        }
        if (StringUtil.isNotNull(pictureCode.toString()))
            params.put("pictureCode", pictureCode.toString());

        // An inviter id saved under sp_inviterId in the sp_user store is forwarded as shareId.
        // When it is absent or empty the key is omitted.
        String invite_inviterId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(invite_inviterId)) {
            params.put("shareId", invite_inviterId);
        }

        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String CODE) {
                if ("0".equals(CODE)) {
                    firstView.registeNext();
                } else {
                    firstView.fail(CODE, msg);
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                firstView.fail(code, msg);
            }
        });
    }

    /**
     * Fetches a fresh registration uuid with an empty parameter map and passes it to
     * firstView.pictureResult.
     */
    @Override
    public void register() {
        HashMap<String, String> params = new HashMap<>();
        basePostRequest.requestString("https://app.example/api/appCustomerRegisterApi/toRegister", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String CODE) {
                // CODE must be numeric text here because it is parsed as an int, and 0 means
                // success. A success with an empty body, or one that does not parse into the
                // model, ends without any view callback.
                if (!TextUtils.isEmpty(CODE) && Integer.parseInt(CODE) == 0) {
                    if (StringUtil.isNotNull(data)) {
                        registerUuidModel result = GsonUtil.changeGsonToBean(data, registerUuidModel.class);
                        if (result != null) {
                            firstView.pictureResult(result.getUuid());
                        }
                    }
                } else {
                    firstView.fail(CODE, msg);
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                firstView.fail(code, msg);
            }
        });
    }

    /**
     * Loads the registration picture captcha as a Bitmap for firstView. A failed request produces
     * no callback at all.
     */
    @Override
    public void requestPictureCode() {
        HashMap<String, String> params = new HashMap<>();
        basePostRequest.requestBitmap("https://app.example/api/getAppCustomerRegistCode?", params, new BasePostRequest.CallBackBitmap() {
            @Override
            public void requestSuccess(Bitmap data, String message, String code) {
                firstView.returnPictureBitmap(data);
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    /**
     * Same captcha request, delivered to bindView instead; failures likewise produce no callback.
     */
    @Override
    public void requestPictureCodeBindIdCard() {
        HashMap<String, String> params = new HashMap<>();
        basePostRequest.requestBitmap("https://app.example/api/getAppCustomerRegistCode?", params, new BasePostRequest.CallBackBitmap() {
            @Override
            public void requestSuccess(Bitmap data, String message, String code) {
                bindView.setIdCardPictureCode(data);
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    /**
     * Validates name and ID card locally and only then submits the full registration with them.
     * Every validation failure shows a toast and returns without sending anything.
     */
    @Override
    public void bindIdCard(String mobile, String checkMobileCode, String checkCode, String passWord, Editable realName, Editable idCard) {
        if (TextUtils.isEmpty(realName.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的姓名!");
            return;
        }
        // The name must pass RegexUtils.isZh and be 2 to 9 characters long. For example, a
        // 1-character name and a 10-character name are both rejected here.
        if (!RegexUtils.isZh(realName.toString()) || realName.length() > 9 || realName.length() == 1) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "姓名格式不正确,请重新输入!");
        } else {
            if (TextUtils.isEmpty(idCard.toString())) {
                ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的身份证号!");
                return;
            }
            // isIDCard18 checks the 18-character ID card format, so a 15-digit number is refused.
            if (!RegexUtils.isIDCard18(idCard.toString())) {
                ToastUtils.showLong(AppGlobals.getsApplication(), "身份证格式不正确,请重新输入!");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("checkMobileCode", checkMobileCode);
            params.put("checkCode", checkCode);
            params.put("passWord", passWord);
            // Fixed source label naming the Android platform.
            params.put("reSource", "安卓");
            params.put("realName", realName.toString());
            params.put("idCard", idCard.toString());
            basePostRequest.requestString("https://app.example/api/appCustomerRegist/regist?", params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String CODE) {
                    // Success needs both a non-empty body and code "0"; the mobile number is then
                    // saved as regPhone before bindView moves on to login. An empty body reports
                    // failure without a toast.
                    if (StringUtil.isNotNull(data)) {
                        if (CODE.equals("0")) {
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "regPhone", mobile);
                            bindView.intent2Login();
                        } else {
                            bindView.fail(CODE);
                            ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                        }
                    } else {
                        bindView.fail(CODE);
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    bindView.fail(code);
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                }
            });

        }
    }

    /**
     * Logs in right after registration, sending an empty validateCode along with the app version
     * name and the device token held in App.
     */
    @Override
    public void login(Context context, String userName, String pwd) {
        if (aSimpleCacheUtils == null) {
            aSimpleCacheUtils = new ASimpleCacheUtils(context);
        }
        if (loginModel == null) {
            loginModel = new LoginModel();
        }
        String url = "https://app.example/api/appcustomer/login?";

        Map<String, String> params = new HashMap<>();
        params.put("loginName", userName);
        params.put("pwd", pwd);
        params.put("validateCode", "");
        params.put("currVersion", AppUtils.getAppVersionName());
        params.put("deviceToken", App.deviceToken);
        // Once onDestroy has cleared the request helper, nothing is sent and onLoginResult is
        // never called.
        if (basePostRequest != null)
            basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String CODE) {
                    // Full success needs code "0", a non-empty body and a bean with customer info.
                    // Code "0" with any of these missing fires no onLoginResult at all, while any
                    // other code reports false.
                    if ("0".equals(CODE)) {
                        if (StringUtil.isNotNull(data)) {
                            UserInfoBean bean = GsonUtil.changeGsonToBean(data, UserInfoBean.class);
                            if (bean != null && bean.getCustomerInfo() != null) {
                                loginModel.setUserInfo(data);

                                // Session flags and ids go to the SharedPreferencesUtil store. The
                                // sp_user SPUtils store further down separately holds the login
                                // name, the password and the logOutByUser flag.
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "isLogin", "login");
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "customer_uuid", bean.getCustomerUuid());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "customer_token", bean.getTokenId());

                                aSimpleCacheUtils.addObjectACache("userbean", bean.getCustomerInfo());

                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userType", "1");

                                if (localBroadcastManager == null)
                                    localBroadcastManager = LocalBroadcastManager.getInstance(context);
                                // Local broadcast announcing the account change to in-process
                                // receivers. It is sent before push setup and before firstView
                                // hears the result.
                                Intent intent = new Intent("com.yd.tclzj.changeAccount3");
                                localBroadcastManager.sendBroadcast(intent);

                                final String alias;
                                // The push alias prefers the ID card, then the customer uuid; with
                                // neither, no alias is set and no alias log is sent. Both branches
                                // bind with type "1" and log through addUm, but the uuid branch
                                // logs an empty idCard field instead of the alias.
                                if (StringUtil.isNotNull(bean.getCustomerInfo().getIdCard())) {
                                    alias = StringUtil.getAliasPrefix() + bean.getCustomerInfo().getIdCard();
                                    PushAgent.getInstance(Utils.getApp()).setAlias(alias, "1", new UTrack.ICallBack() {
                                        @Override
                                        public void onMessage(boolean b, String s) {
                                            // Result flag for the log: 1 on success and 0 on
                                            // failure. Only a failure is also persisted, as
                                            // alias_issuccess "0".
                                            int alias_issuccess = 0;
                                            if (b) {
                                                alias_issuccess = 1;
                                            } else {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            addUm(bean.getCustomerInfo().getRealName(), alias, PushAgent.getInstance(context).getRegistrationId(), "", "1", alias_issuccess + "", "", s);
                                        }
                                    });
                                } else if (StringUtil.isNotNull(bean.getCustomerInfo().getCustomerUuid())) {
                                    alias = StringUtil.getAliasPrefix() + bean.getCustomerInfo().getCustomerUuid();
                                    PushAgent.getInstance(Utils.getApp()).setAlias(alias, "1", new UTrack.ICallBack() {
                                        @Override
                                        public void onMessage(boolean b, String s) {
                                            int alias_issuccess = 0;
                                            if (b) {
                                                alias_issuccess = 1;
                                            } else {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            addUm(bean.getCustomerInfo().getRealName(), "", PushAgent.getInstance(context).getRegistrationId(), "", "1", alias_issuccess + "", "", s);
                                        }
                                    });
                                }

                                // A non-empty city becomes a single push tag: city Foo gives the
                                // tag city_Foo, which is logged with bindType "2". The city is
                                // also saved as sp_city.
                                if (StringUtil.isNotNull(bean.getCustomerInfo().getCity())) {
                                    String mUmTag = "city_" + bean.getCustomerInfo().getCity();
                                    String[] tags = new String[1];
                                    tags[0] = mUmTag;
                                    SPUtils.getInstance("sp_user").put("sp_city", bean.getCustomerInfo().getCity());
                                    PushAgent.getInstance(Utils.getApp()).getTagManager().addTags(new TagManager.TCallBack() {
                                        @Override
                                        public void onMessage(boolean b, ITagManager.Result result) {
                                            int alias_issuccess = 0;
                                            if (b) {
                                                alias_issuccess = 1;
                                            } else {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            // The tag log rebuilds the alias from the ID card
                                            // whichever branch set the alias above, and it passes
                                            // the SDK result status as the message.
                                            String alias = StringUtil.getAliasPrefix() + bean.getCustomerInfo().getIdCard();
                                            addUm(bean.getCustomerInfo().getRealName(), alias, PushAgent.getInstance(context).getRegistrationId(), mUmTag, "2", alias_issuccess + "", "", result.status);
                                        }
                                    }, tags);

                                }
                                // sp_user receives the login name and password here, and
                                // logOutByUser is reset to "0".
                                final SPUtils instance = SPUtils.getInstance("sp_user");
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userIdCard", bean.getIdCard());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userMobile", bean.getMobile());

                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userName);
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", bean.getCustomerInfo().getRealName());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", bean.getCustomerInfo().getMobile());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");

                                SharedPreferencesUtil.put(context, "logintype", "login");
                                SharedPreferencesUtil.put(context, "loginState", "1");

                                instance.put("sp_login_name", userName);
                                instance.put("sp_pwd", pwd);
                                SharedPreferencesUtil.put(context, "appversion", bean.getVersion());
                                instance.put("logOutByUser", "0");
                                loginModel.setUserInfo(data);
                                // yxLogin receives the uuid read back from loginModel and the
                                // token cached under sp_yxtokenId, defaulting to an empty string.
                                yxLogin(loginModel.getUserUuid(), instance.getString("sp_yxtokenId", ""));

                                //登录成功后,开启推送
                                PushAgent.getInstance(Utils.getApp()).enable(new UPushSettingCallback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onFailure(String s, String s1) {

                                    }
                                });
                                // firstView is null-checked because this login can also run on a
                                // presenter built with the bindView constructor.
                                if (firstView != null)
                                    firstView.onLoginResult(true);

                            }
                        }


                    } else if (firstView != null) {
                        firstView.onLoginResult(false);
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    // A transport failure only logs and reports false; no preferences are touched.
                    LogUtil.e("devlog", "注册完登录-完成-错误3" + msg + ",code:" + code);
                    if (firstView != null)
                        firstView.onLoginResult(false);
                }
            });
    }

    /**
     * 上报友盟别名/标签绑定结果
     *
     * @param youmengToken 友盟设备 registrationId
     * @param youmengTag   友盟标签
     * @param bindType     1别名  2标签
     * @param result       1成功  0失败
     */
    public void addUm(String customerRealName, String idCard,
                      String youmengToken, String youmengTag,
                      String bindType, String result, String resultCode, String resultMsg) {
        // Fire-and-forget: the reply is ignored, and nothing is sent once onDestroy has cleared
        // the request helper. The device model is added to every log entry alongside the caller's
        // fields.
        if (basePostRequest != null) {
            String addUmUrl = "https://app.example/api/youmengBindLog/appendLog";
            Map<String, String> params = new HashMap<>();
            params.put("customerRealName", customerRealName);
            params.put("idCard", idCard);
            params.put("youmengToken", youmengToken);
            params.put("youmengTag", youmengTag);
            params.put("bindType", bindType);
            params.put("result", result);
            params.put("resultCode", resultCode);
            params.put("resultMsg", resultMsg);
            params.put("mobileModel", ToolUtils.getSystemModel());
            basePostRequest.requestString(addUmUrl, params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String CODE) {

                }

                @Override
                public void requestFail(String msg, String code) {

                }

            });
        }
    }

    /**
     * Logs in from the bind screen and reports through bindView. risk_control_token is sent as
     * validateCode only when it is non-empty.
     */
    @Override
    public void login(Context context, String userName, String pwd, String risk_control_token, String validateCode) {
        if (loginModel == null) {
            loginModel = new LoginModel();
        }

        String url = "https://app.example/api/appcustomer/login?";
        Map<String, String> params = new HashMap<>();
        params.put("loginName", userName);
        params.put("pwd", pwd);
        if (StringUtil.isNotNull(risk_control_token))
            params.put("validateCode", risk_control_token);
        params.put("currVersion", AppUtils.getAppVersionName());
        params.put("deviceToken", App.deviceToken);
        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String CODE) {
                if ("0".equals(CODE)) {
                    if (StringUtil.isNotNull(data)) {
                        UserInfoBean bean = GsonUtil.changeGsonToBean(data, UserInfoBean.class);
                        if (bean != null) {
                            // This path saves the ID card as account and shows a success toast. It
                            // stores less session data than the three-argument login: no push
                            // alias or tag, no broadcast and no userbean cache.
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", bean.getIdCard());
                            SharedPreferencesUtil.put(context, "logintype", "login");
                            ToastUtils.showLong(AppGlobals.getsApplication(), context.getString(R.string.loginSuccessed));
                            final SPUtils instance = SPUtils.getInstance("sp_user");
                            instance.put("sp_login_name", userName);
                            instance.put("sp_pwd", pwd);
                            SharedPreferencesUtil.put(context, "appversion", bean.getVersion());

                            SharedPreferencesUtil.put(context, "loginState", "1");
                            loginModel.setUserInfo(data);
                            yxLogin(loginModel.getUserUuid(), instance.getString("sp_yxtokenId", ""));
                            instance.put("logOutByUser", "0");

                            bindView.loginSuccess();

                        } else {
                            // Code "0" with a body that does not parse into a bean counts as a
                            // data error, reported with an empty fail code.
                            bindView.fail("");
                            ToastUtils.showLong(AppGlobals.getsApplication(), context.getString(R.string.newworkDataError));
                        }


                    } else {
                        bindView.fail("");
                        ToastUtils.showLong(AppGlobals.getsApplication(), context.getString(R.string.newworkDataError));
                    }
                } else {
                    // Server refusals pass the message, not the code, to bindView.fail.
                    bindView.fail(msg);
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                bindView.fail(msg);
                ToastUtils.showLong(AppGlobals.getsApplication(), context.getString(R.string.requestFailed));
            }
        });
    }


    /**
     * Submits real name, ID card, uuid and mobile for authorization. hasVilidateCode is sent as
     * the text "true" or "false".
     */
    @Override
    public void modifyRegister(Context context, String name, String mIdCard, String mUuid, String moblie, boolean hasVilidateCode, String validateCode) {

        String auth_Url = "https://app.example/api/appCustomerRegisterApi/registerAuth";
        Map<String, String> params = new HashMap<>();
        params.put("realName", name);
        params.put("idCard", mIdCard);
        params.put("uuid", mUuid);
        params.put("mobile", moblie);
        params.put("hasVilidateCode", String.valueOf(hasVilidateCode));
        params.put("validateCode", validateCode);

        basePostRequest.requestString(auth_Url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String CODE) {
                LogUtil.e(TAG, "请求是否人脸认证成功返回:" + data);
                // The bean is parsed before the body is checked, but it is used only on the branch
                // that moves on to login.
                RegisterAuthBean registerAuthBean = GsonUtil.changeGsonToBean(data, RegisterAuthBean.class);
                if (StringUtil.isNotNull(data)) {
                    // The outcome is read from a code field inside the body, not from CODE. "2"
                    // moves on to login with the parsed bean; any other value reports that inner
                    // code and toasts the inner message, falling back to msg when the body has
                    // none. A body without a code field reports CODE with no toast.
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    if (jsonObject.containsKey("code")) {
                        String code = jsonObject.getString("code");
                        String message = msg;
                        if (jsonObject.containsKey("message")) {
                            message = jsonObject.getString("message");
                        }
                        if (code.equals("2")) {
                            bindView.intent2Login(registerAuthBean);
                        } else {
                            bindView.fail(code);
                            ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        }
                    } else {
                        bindView.fail(CODE);
                    }

                } else {
                    bindView.fail(CODE);
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                bindView.fail(code);
                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
            }
        });

    }


    /**
     * Restarts the countdown from 60. Removing any pending tick first keeps a repeated call from
     * running two chains at once, which would make the count drop by two each second.
     */
    @Override
    public void startTimer() {
        if (!isStartTimer)
            isStartTimer = true;
        if (time != 60) {
            time = 60;
        }
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Leaves the pending tick in place and only clears the flag, so the next tick shows "0" and
     * stops rescheduling.
     */
    @Override
    public void stopTimer() {
        if (isStartTimer)
            isStartTimer = false;
    }

    /**
     * 绑定身份证流程中获取注册 uuid
     */
    @Override
    public void bindIdCardRegister() {
        // Same uuid request as register(), but the uuid goes to bindView.pictureResult. CODE must
        // again be numeric text for the int parse.
        HashMap<String, String> params = new HashMap<>();
        basePostRequest.requestString("https://app.example/api/appCustomerRegisterApi/toRegister", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String CODE) {
                if (!TextUtils.isEmpty(CODE) && Integer.parseInt(CODE) == 0) {
                    if (StringUtil.isNotNull(data)) {
                        registerUuidModel result = GsonUtil.changeGsonToBean(data, registerUuidModel.class);
                        if (result != null) {
                            bindView.pictureResult(result.getUuid());
                        }
                    }
                } else {
                    bindView.fail(CODE);
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // A transport failure goes to firstView when this presenter has one, otherwise to
                // bindView.
                if (firstView != null)
                    firstView.fail(code, msg);
                else
                    bindView.fail(code);
            }
        });
    }

    //定时器
    Handler handler = new Handler();
    /**
     * Each tick shows the current value, decrements it and reschedules itself one second later.
     * Traced from 60, it shows 60, 59 and so on down to 0, leaving time at -1; the following tick
     * takes the else branch, shows "0" again and stops. Clearing isStartTimer ends the chain the
     * same way on the next tick.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time >= 0 && isStartTimer) {
                firstView.retureTimers("" + time);
                time--;
                handler.postDelayed(this, 1000);
            } else {
                firstView.retureTimers("0");
            }
        }
    };

    /**
     * Recreates the request helper that onDestroy nulls, so requests can be sent again after the
     * view is re-created.
     */
    @Override
    public void onCreate() {
        if (basePostRequest == null)
            basePostRequest = new BasePostRequest();
    }

    /**
     * Removes the pending tick before dropping the Handler so no countdown callback reaches a
     * destroyed view. After this, startTimer cannot run because handler is null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        if (loginModel != null)
            loginModel = null;
        basePostRequest = null;
    }


    /**
     * 注册界面说明文字
     */
    public String getRegisterInstruction() {
        // The text wraps the ID-card phrase in inline font markup, so shown as plain text the tags
        // would appear literally.
        return "恭喜您拥有了跟随您一生的管理平台," +
                "为了确保您信息的准确无误,我们将使用<font color='red' size='18'>身份证</font>," +
                "作为唯一的登录认证码。同时,示例平台承诺:会采取严格的信息保密措施," +
                "绝不会把您的信息泄露给任何不相关的人,更不会向任何机构出售您的信息。";
    }

    public void yxLogin(String accid, String token) {
    }


}
