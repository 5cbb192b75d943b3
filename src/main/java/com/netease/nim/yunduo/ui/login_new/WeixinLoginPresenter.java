/*
 * Handles third-party sign-in for a login view: WeChat through the Umeng share SDK, plus Google
 * and X through backend endpoints. Credentials go to the server, and on a success response the
 * returned user profile is written to several preference stores and caches. A push alias is then
 * registered, and the view hears about success only from the alias callback. The view is driven
 * through contract callbacks: authorizationSuccess, bindMobile or googleBindMobile for server code
 * 20000, weixinLoginFail, and addUm followed by weixinLoginSuccess. onCreate must run before any
 * request method, and onDestroy clears the shared fields.
 */
package com.netease.nim.yunduo.ui.login_new;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.ResponseDataOld;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.login.LoginModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信登陆
 */
public class WeixinLoginPresenter implements WeixinLoginContract.presenter {
    /**
     * Receives every result. It is set once by the constructor and cleared by onDestroy, so each
     * asynchronous callback checks it for null before use.
     */
    private WeixinLoginContract.view loginView;
    /**
     * Shared HTTP helper. It is null until onCreate and again after onDestroy, and every request
     * method dereferences it without a check, so requests are only valid between those two calls.
     */
    private BaseHttpRequest baseHttpRequest;

    /**
     * Only stores the view; the HTTP helper is created later in onCreate.
     */
    public WeixinLoginPresenter(WeixinLoginContract.view loginView) {
        this.loginView = loginView;
    }

    /**
     * Sends the WeChat profile from params to the backend. params is expected to carry the keys
     * name, unionid, openid and iconurl, as produced by the authorization flow. The outcome
     * depends on the response code: "0" logs the user in, "20000" asks the view to bind a phone
     * number, and anything else fails.
     */
    @Override
    public void weixinLoginRequest(final Context context, final String sendMobile, final Map<String, String> params) {
        // The same map is later handed to bindMobile on code 20000, so it must hold the whole
        // request for the view to resubmit with a phone number.
        Map map = new HashMap<String, String>();
        map.put("sendMobile", sendMobile);
        // The profile value stored under "name" is sent to the server as "nickname".
        map.put("nickname", params.get("name"));
        map.put("unionid", params.get("unionid"));
        map.put("openid", params.get("openid"));
        map.put("iconurl", params.get("iconurl"));
        // Adds the push device token held statically on App so the backend can associate it with
        // this login.
        map.put("deviceToken", App.deviceToken);
        baseHttpRequest.sendPostDataOld("https://api.example/api/appinterface/thirdLoginRegApi/weixinLoginRegCallback", map, new BaseHttpRequest.HttpCallBackDataOld() {
            @Override
            public void requestSuccess(ResponseDataOld data, String msg, String code) {
                // After onDestroy the view is gone, so the response is dropped without saving
                // anything.
                if (loginView == null) {
                    return;
                }
                // Success is judged by the code inside the response body, not by the callback's
                // code argument. For example, body code "20000" reaches the bind branch below,
                // while an empty code or any other value reaches the failure toast.
                if (!TextUtils.isEmpty(data.getCode()) && data.getCode().equals("0")) {
                    // The result is a JSON string that is parsed into UserInfoBean; an empty
                    // result is treated as bad data.
                    if (StringUtil.isNotNull(data.getResult())) {
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(data.getResult(), UserInfoBean.class);
                        // customerInfo is required because the real name, the cached object and
                        // the push alias all come from it.
                        if (userInfoBean !=null && userInfoBean.getCustomerInfo() != null){
                            SPUtils sp_user = SPUtils.getInstance("sp_user");
                            // Only the WeChat path records the third-party identity in "sp_user";
                            // the Google and X paths skip this step.
                            saveThirdLoginInfo(params.get("name"), params.get("unionid"), params.get("openid"), params.get("iconurl"));
                            // Overwrites the stored password entry, since a third-party login
                            // carries no password.
                            sp_user.put("currentLoginPassword", "");
                            // Marks the session as logged in and records identity, phone, account
                            // (taken from the bean's idCard), real name and version. Some keys go
                            // to the application-wide store and some to the store reached through
                            // the passed context.
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                            SharedPreferencesUtil.put(context, "logintype", "wxlogin");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getMobile());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userInfoBean.getIdCard());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            // Caches the customerInfo object under "userbean" through
                            // ASimpleCache.
                            new ASimpleCacheUtils(context).addObjectACache("userbean",userInfoBean.getCustomerInfo());
                            LoginModelUtils.setUserInfo(data.getResult());//保存登录信息至LoginModel
                            LoginModel loginModel = new LoginModel();
                            loginModel.setUserInfo(data.getResult());
                            // Unlike the other two login paths, WeChat also writes the name,
                            // unionid and openid to plain preferences, in addition to "sp_user".
                            SharedPreferencesUtil.put(context, "loginname", params.get("name"));
                            SharedPreferencesUtil.put(context, "unionid", params.get("unionid"));
                            SharedPreferencesUtil.put(context, "openid", params.get("openid"));

                            // Sets "logOutByUser" to "0" now that the user has signed in.
                            SPUtils.getInstance("sp_user").put("logOutByUser", "0");

                            // Picks the alias source: the id card if present, otherwise the
                            // customer UUID. If both are empty no alias is set, and then neither
                            // addUm nor weixinLoginSuccess reaches the view.
                            if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getIdCard())) {
                                // The alias is the shared prefix joined to the id card; with
                                // prefix P and id card N it is PN.
                                final String idCard_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                // Registers the alias with type "1". The view's success notice
                                // waits for this callback, so login completes only after the alias
                                // attempt has returned, whether it succeeded or not.
                                PushAgent.getInstance(Utils.getApp()).setAlias(idCard_Str, "1", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, String message) {
                                        LogUtil.i("---setAlias---" + isSuccess);
                                        // flag is 1 on success and 0 on failure. A failure also
                                        // persists "alias_issuccess" as "0".
                                        int flag = 0;
                                        if (isSuccess) {
                                            flag = 1;
                                        } else {
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        if (loginView != null) {
                                            // Reports the alias outcome, with the SDK message, to
                                            // the view before signalling success.
                                            loginView.addUm(userInfoBean.getCustomerInfo().getRealName(),idCard_Str, "", "1", flag, "", message);
                                            loginView.weixinLoginSuccess();
                                        }
                                    }
                                });
                            } else {
                                // Fallback alias source when the id card is empty; it follows the
                                // same callback steps as the id-card branch.
                                if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCustomerUuid())) {
                                    final String customerUuid_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getCustomerUuid();
                                    PushAgent.getInstance(Utils.getApp()).setAlias(customerUuid_Str, "1", new UTrack.ICallBack() {
                                        @Override
                                        public void onMessage(boolean isSuccess, String message) {
                                            LogUtil.i("---setAlias---" + isSuccess);
                                            int flag = 0;
                                            if (isSuccess) {
                                                flag = 1;
                                            } else {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            if (loginView != null) {
                                                loginView.addUm(userInfoBean.getCustomerInfo().getRealName(), customerUuid_Str, "", "1", flag, "", message);
                                                loginView.weixinLoginSuccess();
                                            }
                                        }
                                    });
                                }
                            }
                        }else {
                            // The parsed bean or its customerInfo is missing, so the view fails
                            // and a generic data-error toast is shown.
                            loginView.weixinLoginFail(code, msg);
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                        }
                    } else {
                        // A "0" code with an empty result is handled the same way as an
                        // unparseable bean.
                        loginView.weixinLoginFail(code, msg);
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                    }
                } else {
                    // Code 20000 means the account still needs a phone number; the view gets the
                    // original request map to send again.
                    if (!TextUtils.isEmpty(data.getCode()) && data.getCode().equals("20000")) {
                        loginView.bindMobile(map);
                    } else {
                        // Any other code shows the server's own message as the toast.
                        loginView.weixinLoginFail(code, msg);
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Transport-level failure: the view is notified, but no toast is shown here.
                if (loginView != null) {
                    loginView.weixinLoginFail(msg, code);
                }
            }
        });
    }


    /**
     * Stores the four third-party identity values in the "sp_user" store. The values come from
     * params unchanged.
     */
    private void saveThirdLoginInfo(String name, String unionId, String openId, String iconUrl) {
        SPUtils sp_user = SPUtils.getInstance("sp_user");
        sp_user.put("currentLoginName", name);
        sp_user.put("currentLoginUnionId", unionId);
        sp_user.put("currentLoginOpenId", openId);
        sp_user.put("currentLoginIconUrl", iconUrl);
    }

    /**
     * Starts WeChat (or another platform's) authorization through Umeng.
     * isNeedAuthOnGetUserInfo(true) makes the SDK authorize before it fetches the profile, and the
     * result arrives only through the listener.
     */
    @Override
    public void thirdPartyauthorization(Activity context, SHARE_MEDIA platform) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        // The config is applied to the UMShareAPI instance before getPlatformInfo so the fetch
        // uses it.
        UMShareAPI.get(context).setShareConfig(config);
        UMShareAPI.get(context).getPlatformInfo(context, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // A result is forwarded only when both unionid and openid are present and the
                // platform is WEIXIN. Any other result is silently dropped, and the view gets no
                // callback.
                if (StringUtil.isNotNull(data.get("unionid")) && StringUtil.isNotNull(data.get("openid"))) {
                    switch (platform) {
                        case WEIXIN:
                            if (loginView != null) {
                                loginView.authorizationSuccess(data);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Only the SDK's "app not installed" error is turned into a toast asking the user
                // to install WeChat; other errors are ignored.
                if (t.getMessage().contains("没有安装应用")) {
                    ToastUtil.showToast("请先安装微信应用!");
                }
            }

            // Cancelling is not reported to the view.
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    /**
     * 更新用户地址
     *
     * @param realName
     * @param idCard
     * @param model
     */
    @Override
    public void addAddress(String realName, String idCard, AMapLocation model) {
        // Builds the address payload from the location fix: province, city, district (sent as
        // locationRegion), street, longitude and latitude. model must be non-null.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("customerRealName", realName);
        map.put("idCard", idCard);
        map.put("locationProvince", model.getProvince());
        map.put("locationCity", model.getCity());
        map.put("locationRegion", model.getDistrict());
        map.put("locationStreet", model.getStreet());
        map.put("longitude", model.getLongitude());
        map.put("latitude", model.getLatitude());
        // Fire-and-forget request; both the success and the failure responses are ignored.
        baseHttpRequest.sendPostDataOld("https://api.example/api/addressMatch/match", map, new BaseHttpRequest.HttpCallBackDataOld() {
            @Override
            public void requestSuccess(ResponseDataOld data, String msg, String code) {

            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * 更新友盟信息
     *
     * @param customerRealName
     * @param idCard
     * @param youmengToken
     * @param youmengTag
     * @param bindType
     * @param result
     * @param resultCode
     * @param resultMsg
     */
    @Override
    public void addUm(Context context, final String customerRealName, final String idCard, String youmengToken, String youmengTag, String bindType, String result, String resultCode, String resultMsg) {
        // Forwards every push-binding argument unchanged and adds the device model. The response
        // is ignored, so this request only records a log entry.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("customerRealName", customerRealName);
        map.put("idCard", idCard);
        map.put("youmengToken", youmengToken);
        map.put("youmengTag", youmengTag);
        map.put("bindType", bindType);
        map.put("result", result);
        map.put("resultCode", resultCode);
        map.put("resultMsg", resultMsg);
        map.put("mobileModel", ToolUtils.getSystemModel());
        // Derives the stored alias from the SDK message by removing the "alias:" prefix and the
        // two status phrases. For example, "alias:P123已经添加" becomes "P123", which is saved under
        // "alias_no". An empty message leaves the stored value as it was.
        if (!TextUtils.isEmpty(resultMsg)) {
            String tag = resultMsg.replace("alias:", "").replace("已经添加", "").replace("添加成功", "");
            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_no", tag);
            // Prints the raw SDK message to standard output.
            System.out.println(resultMsg);
        }
        // Fire-and-forget log upload; neither the success nor the failure is acted on.
        baseHttpRequest.sendPostDataOld("https://api.example/api/youmengBindLog/appendLog", map, new BaseHttpRequest.HttpCallBackDataOld() {
            @Override
            public void requestSuccess(ResponseDataOld data, String msg, String code) {

            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * Creates the HTTP helper once. Repeated calls keep the existing instance, and this must
     * precede any request method.
     */
    @Override
    public void onCreate() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * Clears both fields. In-flight callbacks then see a null view and return, and any request
     * method called after this would dereference the null helper.
     */
    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (loginView != null) {
            loginView = null;
        }
    }

    /**
     * Posts the Google idToken. The success path matches the WeChat one except that no third-party
     * identity or name, unionid and openid preferences are saved, and code 20000 calls
     * googleBindMobile with no arguments.
     */
    @Override
    public void GoogleLoginRequest(final Context context, String idToken) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("idToken", idToken);
        baseHttpRequest.sendPostDataOld("https://api.example/api/user/account/v0/google/login", map, new BaseHttpRequest.HttpCallBackDataOld() {
            @Override
            public void requestSuccess(ResponseDataOld data, String msg, String code) {
                // Drops the response after onDestroy.
                if (loginView == null) {
                    return;
                }
                // Success is again judged by the code in the body; "0" together with a non-empty
                // result is required.
                if (!TextUtils.isEmpty(data.getCode()) && data.getCode().equals("0")) {
                    if (StringUtil.isNotNull(data.getResult())) {
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(data.getResult(), UserInfoBean.class);
                        if (userInfoBean !=null && userInfoBean.getCustomerInfo() != null){
                            SPUtils sp_user = SPUtils.getInstance("sp_user");
                            sp_user.put("currentLoginPassword", "");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                            // The login type written here is "wxlogin", the same value the WeChat
                            // path stores.
                            SharedPreferencesUtil.put(context, "logintype", "wxlogin");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getMobile());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userInfoBean.getIdCard());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            new ASimpleCacheUtils(context).addObjectACache("userbean",userInfoBean.getCustomerInfo());
                            LoginModelUtils.setUserInfo(data.getResult());//保存登录信息至LoginModel
                            LoginModel loginModel = new LoginModel();
                            loginModel.setUserInfo(data.getResult());

                            // Sets "logOutByUser" to "0" now that the user has signed in.
                            SPUtils.getInstance("sp_user").put("logOutByUser", "0");

                            // Same alias choice as the WeChat path: the id card first, then the
                            // customer UUID, and no view notification if both are empty.
                            if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getIdCard())) {
                                final String idCard_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                PushAgent.getInstance(Utils.getApp()).setAlias(idCard_Str, "1", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, String message) {
                                        LogUtil.i("---setAlias---" + isSuccess);
                                        // flag is 1 on success and 0 on failure; a failure
                                        // persists "alias_issuccess" as "0".
                                        int flag = 0;
                                        if (isSuccess) {
                                            flag = 1;
                                        } else {
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        if (loginView != null) {
                                            loginView.addUm(userInfoBean.getCustomerInfo().getRealName(),idCard_Str, "", "1", flag, "", message);
                                            loginView.weixinLoginSuccess();
                                        }
                                    }
                                });
                            } else {
                                if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCustomerUuid())) {
                                    final String customerUuid_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getCustomerUuid();
                                    PushAgent.getInstance(Utils.getApp()).setAlias(customerUuid_Str, "1", new UTrack.ICallBack() {
                                        @Override
                                        public void onMessage(boolean isSuccess, String message) {
                                            LogUtil.i("---setAlias---" + isSuccess);
                                            int flag = 0;
                                            if (isSuccess) {
                                                flag = 1;
                                            } else {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            if (loginView != null) {
                                                loginView.addUm(userInfoBean.getCustomerInfo().getRealName(), customerUuid_Str, "", "1", flag, "", message);
                                                loginView.weixinLoginSuccess();
                                            }
                                        }
                                    });
                                }
                            }
                        }else {
                            // A missing bean or customerInfo fails with the generic data-error
                            // toast.
                            loginView.weixinLoginFail(code, msg);
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                        }
                    } else {
                        loginView.weixinLoginFail(code, msg);
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                    }
                } else {
                    if (!TextUtils.isEmpty(data.getCode()) && data.getCode().equals("20000")) {
                        // Unlike the WeChat path, the bind request carries no data, so the view
                        // must keep whatever it needs to continue.
                        loginView.googleBindMobile();
                    } else {
                        loginView.weixinLoginFail(code, msg);
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Transport failure: the view is notified without a toast.
                if (loginView != null) {
                    loginView.weixinLoginFail(msg, code);
                }
            }
        });
    }

    /**
     * Requests the X authorization URL with an empty body through sendPostData, which returns the
     * ResponseData shape. On code "0" it reads "authUrl" from the JSON in data and passes it to
     * the view. Other codes and transport failures are ignored, so the view receives no callback
     * in those cases.
     */
    @Override
    public void XGetLoginAuthRequest(final Context context) {
        Map<String, Object> map = new HashMap<String, Object>();
        baseHttpRequest.sendPostData("https://api.example/api/user/account/v0/auth/x/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // This check uses the callback's code argument, not a code read from the body as
                // in the other methods.
                if (code.equals("0")) {
                    // fastjson parses the data string; "authUrl" is the only field read.
                    JSONObject object = JSONObject.parseObject(data.getData());
                    String authUrl = object.getString("authUrl");
                    if (loginView != null) {
                        loginView.XGetLoginAuthSuccess(authUrl);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * Posts the code and state supplied by the caller to log in with X. The success handling
     * matches the Google path, including googleBindMobile on 20000.
     */
    @Override
    public void XLoginRequest(final Context context, String code, String state) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", code);
        map.put("state", state);
        baseHttpRequest.sendPostDataOld("https://api.example/api/user/account/v0/x/login", map, new BaseHttpRequest.HttpCallBackDataOld() {
            // Inside this callback the name code refers to the response code, which shadows the
            // method's code parameter.
            @Override
            public void requestSuccess(ResponseDataOld data, String msg, String code) {
                // Drops the response after onDestroy.
                if (loginView == null) {
                    return;
                }
                // The body code "0" with a non-empty result leads to saving the profile below.
                if (!TextUtils.isEmpty(data.getCode()) && data.getCode().equals("0")) {
                    if (StringUtil.isNotNull(data.getResult())) {
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(data.getResult(), UserInfoBean.class);
                        if (userInfoBean !=null && userInfoBean.getCustomerInfo() != null){
                            SPUtils sp_user = SPUtils.getInstance("sp_user");
                            sp_user.put("currentLoginPassword", "");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                            // The login type written here is "wxlogin", the same value the other
                            // two paths store.
                            SharedPreferencesUtil.put(context, "logintype", "wxlogin");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getMobile());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userInfoBean.getIdCard());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            new ASimpleCacheUtils(context).addObjectACache("userbean",userInfoBean.getCustomerInfo());
                            LoginModelUtils.setUserInfo(data.getResult());//保存登录信息至LoginModel
                            LoginModel loginModel = new LoginModel();
                            loginModel.setUserInfo(data.getResult());

                            SPUtils.getInstance("sp_user").put("logOutByUser", "0");

                            // The alias is taken from the id card if present, otherwise from the
                            // customer UUID; if both are empty the view receives no success
                            // notice.
                            if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getIdCard())) {
                                final String idCard_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                PushAgent.getInstance(Utils.getApp()).setAlias(idCard_Str, "1", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, String message) {
                                        LogUtil.i("---setAlias---" + isSuccess);
                                        // flag is 1 on success and 0 on failure; a failure
                                        // persists "alias_issuccess" as "0".
                                        int flag = 0;
                                        if (isSuccess) {
                                            flag = 1;
                                        } else {
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        if (loginView != null) {
                                            loginView.addUm(userInfoBean.getCustomerInfo().getRealName(),idCard_Str, "", "1", flag, "", message);
                                            loginView.weixinLoginSuccess();
                                        }
                                    }
                                });
                            } else {
                                if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCustomerUuid())) {
                                    final String customerUuid_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getCustomerUuid();
                                    PushAgent.getInstance(Utils.getApp()).setAlias(customerUuid_Str, "1", new UTrack.ICallBack() {
                                        @Override
                                        public void onMessage(boolean isSuccess, String message) {
                                            LogUtil.i("---setAlias---" + isSuccess);
                                            int flag = 0;
                                            if (isSuccess) {
                                                flag = 1;
                                            } else {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            if (loginView != null) {
                                                loginView.addUm(userInfoBean.getCustomerInfo().getRealName(), customerUuid_Str, "", "1", flag, "", message);
                                                loginView.weixinLoginSuccess();
                                            }
                                        }
                                    });
                                }
                            }
                        }else {
                            // A missing bean or customerInfo fails with the generic data-error
                            // toast.
                            loginView.weixinLoginFail(code, msg);
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                        }
                    } else {
                        loginView.weixinLoginFail(code, msg);
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                    }
                } else {
                    if (!TextUtils.isEmpty(data.getCode()) && data.getCode().equals("20000")) {
                        // Code 20000 from the X endpoint also routes to googleBindMobile.
                        loginView.googleBindMobile();
                    } else {
                        loginView.weixinLoginFail(code, msg);
                        // Other codes show the server message as the toast.
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Transport failure is reported to the view without a toast.
                if (loginView != null) {
                    loginView.weixinLoginFail(msg, code);
                }
            }
        });
    }
}
