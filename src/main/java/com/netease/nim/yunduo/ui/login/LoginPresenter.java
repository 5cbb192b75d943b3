/*
 * Drives every way into an account for the login screen: password login, QQ and WeChat login,
 * silent re-login with saved credentials or third-party ids, guest login, and logout. Each request
 * method builds a form map, posts it through one shared BasePostRequest, and handles the reply in
 * a callback that checks the reply code, parses a UserInfoBean, and writes the session into
 * several preference stores and the LoginModel. Interactive logins report back to the attached
 * view (loginSuccess, loginFail, bindMobile, addUm). The automatic logins report through EventBus
 * events instead. onDestroy clears the request helper, and onCreate must rebuild it before another
 * request is made.
 */
package com.netease.nim.yunduo.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.base.BaseService;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.constants.UserAccount;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.MyDeviceUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter side of LoginContract. Results go back through mView, which BasePresenter provides
 * once a view has been attached with onAttch.
 */
public class LoginPresenter extends BasePresenter<LoginContract.view> implements LoginContract.presenter {

    /**
     * Shared HTTP helper used by every request method. onDestroy sets it to null and onCreate
     * recreates it.
     */
    private BasePostRequest basePostRequest = new BasePostRequest();
    /**
     * Created on the first successful password login and reused after that to send the
     * account-change broadcast.
     */
    private LocalBroadcastManager localBroadcastManager = null;
    private LoginModel loginModel;

    /**
     * Object cache. login creates it lazily for the given context, and userHistoryAccountData
     * replaces it on every call.
     */
    private ASimpleCacheUtils aSimpleCacheUtils;


    /**
     * Set only by the BaseService constructor and cleared in onDestroy.
     */
    private BaseService service;

    /**
     * Attaches no view, so the mView callbacks in the request methods only work once a view has
     * been attached some other way.
     */
    public LoginPresenter(BaseService baseService) {
        service = baseService;
        loginModel = new LoginModel();
    }

    /**
     * Attaches the view at once, so replies can be delivered to it through mView.
     */
    public LoginPresenter(LoginContract.view view) {
        loginModel = new LoginModel();
        onAttch(view);

    }

    @Override
    public void onCreate() {
        // Rebuilds the helper if onDestroy cleared it. Without this, any request made after a
        // destroy/create cycle would dereference null.
        if (basePostRequest==null){
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the model, request helper and service. A request method called after this and
        // before onCreate would fail on the null basePostRequest.
        super.onDestroy();
        if (loginModel != null) {
            loginModel = null;
        }
        if (basePostRequest != null) {
            basePostRequest = null;
        }
        if (service != null) {
            service = null;
        }

    }

    @Override
    public void requestPictureCode(Editable etNum) {
        // Rejects an empty account before any network call, because the server keys the captcha
        // image on loginName.
        if (TextUtils.isEmpty(etNum.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "账号不能为空");
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("loginName", etNum.toString());
        LogUtil.e("loginDebug", "requestPictureCode:" + etNum.toString());
        // Fetches the captcha image for this account. On success the Bitmap goes straight to the
        // view. On failure nothing happens, so the view keeps whatever image it already shows.
        basePostRequest.requestBitmap("https://api.backend.example/api/getAppLoginCode?", map, new BasePostRequest.CallBackBitmap() {
            @Override
            public void requestSuccess(Bitmap result, String message, String code) {
                LogUtil.e("loginDebug", "requestSuccess:" + result);
                mView.returnPictureBitmap(result);
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void requestClearRegisterCache(String etNum) {
        // An empty code aborts before the request and shows the same network toast used for an
        // empty reply.
        if (TextUtils.isEmpty(etNum)) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("checkMobileCode", etNum);
        // Asks the server to drop the cached registration state for this check code. The only
        // reaction is a toast when the reply body is empty. Non-empty replies and failures are
        // ignored.
        basePostRequest.requestString("https://api.backend.example/api/appCustomerRegist/clearRegisterCache", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                }
            }

            @Override
            public void requestFail(String message, String code) {


            }
        });
    }


    /**
     * 第三方登录之后跳转
     */
    public void thirdLoginBack() {
        // Passes straight through to the view so it can navigate after a third-party login
        // finishes.
        mView.thirdLoginBack();
    }

    /**
     * 账号端内登录
     *
     * @param context
     * @param account        账号
     * @param password       密码
     * @param pictureCodeStr
     */
    @Override
    public void login(Context context, String account, String password, String pictureCodeStr, String deviceToken) {
        // Created lazily so the cache exists before the success path stores the customer info
        // under "userbean".
        if (aSimpleCacheUtils == null) {
            aSimpleCacheUtils = new ASimpleCacheUtils(context);
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("loginName", account);
        map.put("pwd", password);
        // The captcha is added only when the user entered one. That normally happens after a "501"
        // reply has made the view show the captcha field.
        if (StringUtil.isNotNull(pictureCodeStr)) {
            //有图片验证码字段
            map.put("validateCode", pictureCodeStr);
        }
        // Sends the installed version name so the server can compare it. The server's own version
        // comes back in userInfoBean.getVersion() and is saved as "appversion".
        map.put("currVersion", AppUtils.getAppVersionName());
        map.put("deviceToken", App.deviceToken);
        basePostRequest.requestString("https://api.backend.example/api/appcustomer/login?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                System.out.println("-------------------------------------result");
                // Only the string "0" counts as success. Other codes branch below into the captcha
                // case, the "5004" case or a general failure.
                if ("0".equals(code)) {
                    //只能用code==0标识成功
                    if (StringUtil.isNotNull(result)) {
                        // The reply body must parse into a UserInfoBean with a non-null customer
                        // info. Every other shape ends in loginFail plus a data-error toast.
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
                        if (userInfoBean != null) {
                            if (userInfoBean.getCustomerInfo() != null) {

                                // Stores the raw reply JSON in the model before the preference
                                // writes. It is stored again further down.
                                loginModel.setUserInfo(result);

                                // "isLogin" and the uuid/token pair mark the session as a
                                // logged-in customer for other screens that read these
                                // preferences.
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "isLogin", "login");

                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "customer_uuid", userInfoBean.getCustomerUuid());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "customer_token", userInfoBean.getTokenId());

                                // Caches the customer-info object under "userbean" through the
                                // lazily created cache.
                                aSimpleCacheUtils.addObjectACache("userbean", userInfoBean.getCustomerInfo());

                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userType", "1");

                                if (localBroadcastManager == null) {
                                    localBroadcastManager = LocalBroadcastManager.getInstance(context);
                                }
                                // Local broadcast with a fixed action string so registered
                                // receivers can react to the account change. It goes out before
                                // the push and preference steps below.
                                Intent intent = new Intent("com.yd.tclzj.changeAccount3");
                                localBroadcastManager.sendBroadcast(intent);
                                System.out.println("-----------------------------sendBroadcast");

                                // Asks other screens, through the EventBus helper, to reload their
                                // "mine" data.
                                EventBusUtils.sendRefreshMineData();

                                //账号别名
                                if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getIdCard())) {
                                    String idCard_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                    // Binds the alias with type "1". The callback passes the
                                    // outcome to view.addUm, which in turn can call this
                                    // presenter's addUm to log it on the server.
                                    PushAgent.getInstance(Utils.getApp()).setAlias(idCard_Str, "1", new UTrack.ICallBack() {
                                        @Override
                                        public void onMessage(boolean isSuccess, String message) {
                                            // Converts the boolean to 1 or 0 for the report. A
                                            // failure also sets "alias_issuccess" to "0". Nothing
                                            // on this path sets it back to "1".
                                            int issuccess = 1;
                                            if (!isSuccess) {
                                                issuccess = 0;
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            // addUm arguments: real name, alias, empty tag, bind
                                            // type "1" for an alias, the 1/0 flag, empty token,
                                            // and the push SDK's message.
                                            mView.addUm(userInfoBean.getCustomerInfo().getRealName(), idCard_Str, "", "1", issuccess, "", message);
                                        }
                                    });
                                } else if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCustomerUuid())) {
                                    // Fallback alias from the customer uuid. For example, uuid
                                    // "u42" becomes the alias prefix followed by "u42".
                                    String customerUuid_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getCustomerUuid();

                                    PushAgent.getInstance(Utils.getApp()).setAlias(customerUuid_Str, "1", new UTrack.ICallBack() {
                                        @Override
                                        public void onMessage(boolean isSuccess, String message) {
                                            int issuccess = 1;
                                            if (!isSuccess) {
                                                issuccess = 0;
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }

                                            mView.addUm(userInfoBean.getCustomerInfo().getRealName(), customerUuid_Str, "", "1", issuccess, "", message);
                                        }
                                    });

                                }

                                //城市标签 判断城市是否为空
                                if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCity())) {
                                    String umTag = "city_" + userInfoBean.getCustomerInfo().getCity();
                                    SPUtils.getInstance("sp_user").put("sp_city", userInfoBean.getCustomerInfo().getCity());
                                    // Adds the city tag through the push tag manager. A failure
                                    // writes the same "alias_issuccess" flag as an alias failure.
                                    PushAgent.getInstance(Utils.getApp()).getTagManager().addTags(new TagManager.TCallBack() {
                                        @Override
                                        public void onMessage(boolean b, ITagManager.Result result) {
                                            int issuccess = 1;
                                            if (!b) {
                                                issuccess = 0;
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            // Rebuilds the alias for the report. An empty ID card
                                            // falls back to the uuid, so the report names the same
                                            // alias bound above in the usual case.
                                            String aliasNo = StringUtil.getAliasPrefix() + (TextUtils.isEmpty(userInfoBean.getCustomerInfo().getIdCard()) ? userInfoBean.getCustomerInfo().getCustomerUuid() : userInfoBean.getCustomerInfo().getIdCard());
                                            // Bind type "2" marks a tag report. The tag result
                                            // status takes the place of the message.
                                            mView.addUm(userInfoBean.getCustomerInfo().getRealName(), aliasNo, umTag, "2", issuccess, "", result.status);
                                        }
                                    }, umTag);
                                }

                                // ID card and mobile come from the top-level bean. realname and
                                // phone come from the nested customer info.
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userIdCard", userInfoBean.getIdCard());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userMobile", userInfoBean.getMobile());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", account);
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getCustomerInfo().getMobile());

                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                                // "logintype" = "login" tells later code that this was a password
                                // login and not a QQ or WeChat one.
                                SharedPreferencesUtil.put(context, "logintype", "login");
                                SharedPreferencesUtil.put(context, "loginState", "1");

                                // Saves the credentials under "sp_login_name"/"sp_pwd". autoLogin
                                // reads them back to log in silently.
                                SPUtils spUtils = SPUtils.getInstance("sp_user");
                                spUtils.put("sp_login_name", account);
                                spUtils.put("sp_pwd", password);
                                spUtils.put("currentLoginAccount", account);
                                spUtils.put("currentLoginPassword", password);
                                // Empties the current third-party name, union id, open id and icon
                                // so an earlier QQ/WeChat session no longer looks current.
                                saveThirdLoginInfo("", "", "", "");


                                SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                                loginModel.setUserInfo(result);
                                System.out.println("------------------------111--------------------------first");
                                // Turns push delivery on. Both callbacks are empty, so a failure
                                // here does not affect the login result.
                                PushAgent.getInstance(Utils.getApp()).enable(new UPushSettingCallback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onFailure(String errCode, String errDesc) {

                                    }
                                });

                                // "0" records that the user has not logged out by choice. The same
                                // flag is written on every successful login path.
                                spUtils.put("logOutByUser", "0");
                                // Reported only after all session state above has been written, so
                                // the view can read it right away.
                                mView.loginSuccess();
                            } else {

                                // Customer info missing even though the reply was "0".
                                mView.loginFail(code, message);
                                ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常,请重新登录");
                            }

                        } else {
                            mView.loginFail(code, message);
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常,请重新登录");
                        }
                    } else {
                        mView.loginFail(code, message);
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常,请重新登录");

                    }
                } else if ("501".equals(code)) {
                    // "501" means a captcha is required. The view is told to show the captcha, and
                    // the next call passes pictureCodeStr.
                    mView.loginFail(code, message);
                    mView.showPictureCode();
                } else if ("5004".equals(code)) {
                    // For "5004" the reply body is passed as the failure text and no toast is
                    // shown.
                    mView.loginFail(code, result);
                } else {
                    // Any other code: the body goes to the view and the server message is shown as
                    // a toast.
                    mView.loginFail(code, result);
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }

            }

            @Override
            public void requestFail(String message, String code) {
                // Transport-level failure: no toast here, the view decides what to show.
                mView.loginFail(code, message);
            }
        });
    }


    /**
     * QQ 登录
     */
    @Override
    public void qqlogin(Context context, String sendMobile, String nickname, String unionid, String openid, String iconurl) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("sendMobile", sendMobile);
        map.put("nickname", nickname);
        map.put("unionid", unionid);
        map.put("openid", openid);
        map.put("iconurl", iconurl);
        // Sends the QQ profile and ids. The server either logs in a bound account (code 0) or asks
        // for a mobile number (20000).
        basePostRequest.requestString("https://api.backend.example/api/appinterface/thirdLoginRegApi/qqLoginCallback", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // The code is compared as an integer, and an empty code skips straight to the
                // general failure branch.
                if (!TextUtils.isEmpty(code) && (Integer.parseInt(code) == 0)) {
                    if (StringUtil.isNotNull(result)) {
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
                        if (userInfoBean != null && userInfoBean.getCustomerInfo() != null) {
                            // Keeps the QQ identity both as "sp_user" entries and as the current
                            // third-party login, which autoqqlogin can later resend.
                            SPUtils spUtils = SPUtils.getInstance("sp_user");
                            spUtils.put("loginname", nickname);
                            spUtils.put("unionid", unionid);
                            spUtils.put("openid", openid);
                            spUtils.put("iconUrl", iconurl);
                            saveThirdLoginInfo(nickname, unionid, openid, iconurl);

                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                            SharedPreferencesUtil.put(context, "logintype", "qqlogin");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getMobile());
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            // For third-party logins "account" holds the ID card number, not a
                            // typed login name.
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userInfoBean.getIdCard());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                            loginModel.setUserInfo(result);

                            SharedPreferencesUtil.put(context, "loginname", nickname);
                            SharedPreferencesUtil.put(context, "unionid", unionid);
                            SharedPreferencesUtil.put(context, "openid", openid);

                            // Same alias-then-city-tag push setup as the password login. This path
                            // sends no account-change broadcast and no refresh event.
                            SPUtils.getInstance("sp_user").put("logOutByUser", "0");

                            //账号别名
                            if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getIdCard())) {
                                String idCard_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                PushAgent.getInstance(Utils.getApp()).setAlias(idCard_Str, "1", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, String message) {
                                        int issuccess = 1;
                                        if (!isSuccess) {
                                            issuccess = 0;
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        mView.addUm(userInfoBean.getCustomerInfo().getRealName(), idCard_Str, "", "1", issuccess, "", message);
                                    }
                                });
                            } else if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCustomerUuid())) {
                                String customerUuid_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getCustomerUuid();

                                PushAgent.getInstance(Utils.getApp()).setAlias(customerUuid_Str, "1", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, String message) {
                                        int issuccess = 1;
                                        if (!isSuccess) {
                                            issuccess = 0;
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        mView.addUm(userInfoBean.getCustomerInfo().getRealName(), customerUuid_Str, "", "1", issuccess, "", message);
                                    }
                                });

                            }

                            //城市标签 判断城市是否为空
                            if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCity())) {
                                String umTag = "city_" + userInfoBean.getCustomerInfo().getCity();
                                SPUtils.getInstance("sp_user").put("sp_city", userInfoBean.getCustomerInfo().getCity());
                                PushAgent.getInstance(Utils.getApp()).getTagManager().addTags(new TagManager.TCallBack() {
                                    @Override
                                    public void onMessage(boolean b, ITagManager.Result result) {
                                        int issuccess = 1;
                                        if (!b) {
                                            issuccess = 0;
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        String aliasNo = StringUtil.getAliasPrefix() + (TextUtils.isEmpty(userInfoBean.getCustomerInfo().getIdCard()) ? userInfoBean.getCustomerInfo().getCustomerUuid() : userInfoBean.getCustomerInfo().getIdCard());
                                        mView.addUm(userInfoBean.getCustomerInfo().getRealName(), aliasNo, umTag, "2", issuccess, "", result.status);
                                    }
                                }, umTag);
                            }
                            // Called right after the push calls start, so the view is told of
                            // success before the alias and tag results come back.
                            mView.loginSuccess();
                        } else {
                            mView.loginFail(code, message);
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                        }
                    } else {
                        mView.loginFail(code, message);
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                    }
                } else if (!TextUtils.isEmpty(code) && (Integer.parseInt(code) == 20000)) {
                    // 20000 means the QQ identity is not yet bound. The view gets the ids and the
                    // platform label "QQ" so it can ask for a mobile number.
                    mView.bindMobile(nickname, unionid, openid, "QQ");
                } else {
                    mView.loginFail(code, message);
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // Unlike login, a transport failure here shows the message as a toast and then
                // tells the view.
                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                mView.loginFail(code, message);

            }
        });

    }

    /**
     * 保存第三方登录信息（QQ、微信）
     *
     * @param nickname
     * @param unionid
     * @param openid
     * @param iconurl
     */
    private void saveThirdLoginInfo(String nickname, String unionid, String openid, String iconurl) {
        // Records which third-party identity is current. Password login calls this with four empty
        // strings to clear it.
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        spUtils.put("currentLoginName", nickname);
        spUtils.put("currentLoginUnionId", unionid);
        spUtils.put("currentLoginOpenId", openid);
        spUtils.put("currentLoginIconUrl", iconurl);
    }

    /**
     * 微信登录
     */
    @Override
    public void wxlogin(Context context, String sendMobile, String nickname, String unionid, String openid, String iconurl) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("sendMobile", sendMobile);
        map.put("nickname", nickname);
        map.put("unionid", unionid);
        map.put("openid", openid);
        map.put("iconurl", iconurl);
        // Same flow as qqlogin but against the WeChat callback. Success also clears the saved
        // password and posts a refresh event, and no city tag is added.
        basePostRequest.requestString("https://api.backend.example/api/appinterface/thirdLoginRegApi/weixinLoginRegCallback", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                if (!TextUtils.isEmpty(code) && (Integer.parseInt(code) == 0)) {
                    if (StringUtil.isNotNull(result)) {
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
                        if (userInfoBean != null && userInfoBean.getCustomerInfo() != null) {

                            SPUtils spUtils = SPUtils.getInstance("sp_user");
                            spUtils.put("loginname", nickname);
                            spUtils.put("unionid", unionid);
                            spUtils.put("openid", openid);
                            spUtils.put("iconUrl", iconurl);
                            saveThirdLoginInfo(nickname, unionid, openid, iconurl);
                            // Clears the stored password so a later session does not treat this
                            // one as a password login.
                            spUtils.put("currentLoginPassword", "");//清空登录密码
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                            SharedPreferencesUtil.put(context, "logintype", "wxlogin");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getMobile());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userInfoBean.getIdCard());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            loginModel.setUserInfo(result);

                            SharedPreferencesUtil.put(context, "loginname", nickname);
                            SharedPreferencesUtil.put(context, "unionid", unionid);
                            SharedPreferencesUtil.put(context, "openid", openid);

                            SPUtils.getInstance("sp_user").put("logOutByUser", "0");
                            // Asks other screens to reload their "mine" data, as the password
                            // login does.
                            EventBusUtils.sendRefreshMineData();
                            //账号别名
                            if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getIdCard())) {
                                String idCard_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                PushAgent.getInstance(Utils.getApp()).setAlias(idCard_Str, "1", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, String message) {
                                        LogUtil.i("---setAlias---" + isSuccess);
                                        int issuccess = 1;
                                        if (!isSuccess) {
                                            issuccess = 0;
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        mView.addUm(userInfoBean.getCustomerInfo().getRealName(), idCard_Str, "", "1", issuccess, "", message);
                                    }
                                });
                            } else if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCustomerUuid())) {
                                String customerUuid_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getCustomerUuid();

                                PushAgent.getInstance(Utils.getApp()).setAlias(customerUuid_Str, "1", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, String message) {
                                        LogUtil.i("---setAlias---" + isSuccess);
                                        int issuccess = 1;
                                        if (!isSuccess) {
                                            issuccess = 0;
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        mView.addUm(userInfoBean.getCustomerInfo().getRealName(), customerUuid_Str, "", "1", issuccess, "", message);
                                    }
                                });

                            }
                            mView.loginSuccess();
                        } else {
                            mView.loginFail(code, message);
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                        }
                    } else {
                        mView.loginFail(code, message);
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                    }
                } else if (!TextUtils.isEmpty(code) && (Integer.parseInt(code) == 20000)) {
                    // 20000 again means "bind a mobile first". The platform label here is
                    // "WEIXIN".
                    mView.bindMobile(nickname, unionid, openid, "WEIXIN");
                } else {
                    mView.loginFail(code, message);
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.loginFail(code, message);
            }
        });
    }

    /**
     * 友盟上报
     */
    @Override
    public void addUm(Context context, String customerRealName, String idCard, String youmengToken, String youmengTag, String bindType, String result, String resultCode, String resultMsg) {
        // Logs one push-binding result on the server. The view calls it with the values from the
        // alias and tag callbacks, and the device model is added automatically.
        Map<String, String> map = new HashMap<String, String>();
        map.put("customerRealName", customerRealName);
        map.put("idCard", idCard);
        map.put("youmengToken", youmengToken);
        map.put("youmengTag", youmengTag);
        map.put("bindType", bindType);
        map.put("result", result);
        map.put("resultCode", resultCode);
        map.put("resultMsg", resultMsg);
        map.put("mobileModel", ToolUtils.getSystemModel());
        // Keeps the bare alias from the SDK message by removing the "alias:" prefix and the
        // "already added"/"added successfully" suffixes. For example, "alias:abc添加成功" is stored as
        // "abc" under "alias_no".
        if (!TextUtils.isEmpty(resultMsg)) {
            String aliasNo = resultMsg.replace("alias:", "").replace("已经添加", "").replace("添加成功", "");
            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_no", aliasNo);
            System.out.println(resultMsg);
        }
        // Fire-and-forget: both callbacks are empty, so a failed log leaves no trace here.
        basePostRequest.requestString("https://api.backend.example/api/youmengBindLog/appendLog", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    @Override
    public void addAddress(String customerRealName, String idCard, AMapLocation location) {
        // Sends the location fields from the location object. location must be non-null because
        // every field is read without a check.
        Map<String, String> map = new HashMap<>();
        map.put("customerRealName", customerRealName);
        map.put("idCard", idCard);
        map.put("locationProvince", location.getProvince());
        map.put("locationCity", location.getCity());
        map.put("locationRegion", location.getDistrict());
        map.put("locationStreet", location.getStreet());
        // Doubles become strings by concatenation. A longitude of 120.15 is sent as "120.15".
        map.put("longitude", location.getLongitude() + "");
        map.put("latitude", location.getLatitude() + "");
        basePostRequest.requestString("https://api.backend.example/api/addressMatch/match", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    public void deleteUmAlias(String oldAlias) {
    }


    /**
     * QQ 自动登录
     */
    @Override
    public void autoqqlogin(Context context, String sendMobile, String nickname, String unionid, String openid) {
        // Silent QQ re-login with stored ids and no icon. Results go out as EventBus events, not
        // to the view, so it also works with no screen attached.
        Map<String, String> map = new HashMap<>();
        map.put("sendMobile", sendMobile);
        map.put("nickname", nickname);
        map.put("unionid", unionid);
        map.put("openid", openid);
        basePostRequest.requestString("https://api.backend.example/api/appinterface/thirdLoginRegApi/qqLoginCallback", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // Only code 0 succeeds. Unlike qqlogin, code 20000 falls into the timeout branch.
                if (!TextUtils.isEmpty(code) && (Integer.parseInt(code) == 0)) {
                    if (StringUtil.isNotNull(result)) {
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
                        // Only a non-null bean is required here, not its customer info, because
                        // nothing on this path reads the nested customer info.
                        if (userInfoBean != null) {
                            SPUtils spUtils=SPUtils.getInstance("sp_user");
                            spUtils.put("loginname", nickname);
                            spUtils.put("unionid", unionid);
                            spUtils.put("openid", openid);
                            // The icon URL is reset to an empty string because the auto path sends
                            // no icon.
                            spUtils.put("iconUrl", "");
                            SharedPreferencesUtil.put(context, "logintype", "qqlogin");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            SharedPreferencesUtil.put(context, "account", userInfoBean.getIdCard());
                            SharedPreferencesUtil.put(context, "phone", userInfoBean.getMobile());
                            loginModel.setUserInfo(result);
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");


                            SharedPreferencesUtil.put(context, "loginname", nickname);
                            SharedPreferencesUtil.put(context, "unionid", unionid);
                            SharedPreferencesUtil.put(context, "openid", openid);
                            SPUtils.getInstance("sp_user").put("logOutByUser","0");
                            // Subscribers treat this event as a completed silent login. No push
                            // alias or tag is set on this path.
                            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_AUTOLOGIN_SUCCESS));
                        } else {
                            // Every failure on this path is signalled as the login-timeout event,
                            // whatever the real cause.
                            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");

                        }
                    } else {
                        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");

                    }
                } else {
                    EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);

                }
            }

            @Override
            public void requestFail(String message, String code) {
                // Transport failure shows the message and posts the same timeout event.
                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
            }
        });
    }


    /**
     * 微信自动登录
     */
    @Override
    public void autowxlogin(Context context, String sendMobile, String nickname, String unionid, String openid) {
        Map<String, String> map = new HashMap<>();
        map.put("sendMobile", sendMobile);
        map.put("nickname", nickname);
        map.put("unionid", unionid);
        map.put("openid", openid);
        // WeChat version of the silent re-login. It writes the same keys as autoqqlogin and
        // reports through the same two events.
        basePostRequest.requestString("https://api.backend.example/api/appinterface/thirdLoginRegApi/weixinLoginRegCallback", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                if (!TextUtils.isEmpty(code) && (Integer.parseInt(code) == 0)) {
                    if (StringUtil.isNotNull(result)) {
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
                        if (userInfoBean != null) {

                            SPUtils spUtils = SPUtils.getInstance("sp_user");
                            spUtils.put("loginname", nickname);
                            spUtils.put("unionid", unionid);
                            spUtils.put("openid", openid);
                            spUtils.put("iconUrl", "");
                            SharedPreferencesUtil.put(context, "logintype", "wxlogin");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userInfoBean.getIdCard());
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getMobile());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                            SharedPreferencesUtil.put(context, "loginname", nickname);
                            SharedPreferencesUtil.put(context, "unionid", unionid);
                            SharedPreferencesUtil.put(context, "openid", openid);
                            loginModel.setUserInfo(result);
                            SPUtils.getInstance("sp_user").put("logOutByUser","0");
                            // Success event. As in autoqqlogin, no push setup and no refresh
                            // event.
                            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_AUTOLOGIN_SUCCESS));
                        } else {
                            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                        }
                    } else {
                        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                    }
                } else {
                    EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // Failures post the timeout event with no toast, unlike autoqqlogin.
                EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
            }
        });
    }

    @Override
    public void autoLogin() {
        // Re-sends the credentials that login saved under "sp_login_name"/"sp_pwd". If they were
        // never saved, the values read back are empty and the server decides.
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String account = spUtils.getString("sp_login_name");
        String password = spUtils.getString("sp_pwd");
        Map<String, String> map = new HashMap<String, String>();
        map.put("loginName", account);
        map.put("pwd", password);
        map.put("validateCode", "");
        map.put("deviceToken", App.deviceToken);
        // Any non-empty "ischange" preference marks this as an account switch, and the server is
        // told with isChangeAccount=true.
        if (StringUtil.isNotNull(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "ischange", ""))) {
            //判断如果是换绑账号，添加标志参数
            map.put("isChangeAccount", "true");
        }
        map.put("currVersion", AppUtils.getAppVersionName());
        basePostRequest.requestString("https://api.backend.example/api/appcustomer/login?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                // Success is "0" as in login, but the body is stored in the model without being
                // parsed or checked.
                if ("0".equals(code)) {
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                    loginModel.setUserInfo(result);
                    EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_AUTOLOGIN_SUCCESS));
                    SPUtils.getInstance("sp_user").put("logOutByUser","0");

                } else {
                    // Any other code, like a transport failure, posts the timeout event so
                    // subscribers can fall back to manual login.
                    EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));

                }

            }

            @Override
            public void requestFail(String message, String code) {
                EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
            }
        });
    }

    @Override
    public void loginOut() {
        // Clears the saved account first, then starts the guest login, then runs the shared logout
        // cleanup.
        loginModel.clearSaveAccount();
        visitorLogin();//调用游客登录

        AppLoginUtils.loginOutClear();
    }

    //游客登录
    public void visitorLogin() {
        // Registers this device as a guest with empty coordinates and the MAC address.
        Map<String, String> map = new HashMap<String, String>();
        map.put("latitude", "");
        map.put("longitude", "");
        map.put("mac", MyDeviceUtils.getMacAddress());
        basePostRequest.requestString("https://api.backend.example/api/user/account/v0/tourists/submit/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result_data, String msg, String code) {
                // Guest success is code "200", not the "0" the customer endpoints use, and the
                // body must be non-empty.
                if (code.equals("200") && result_data != null && !result_data.isEmpty()) {
                    SPUtils spUtils=SPUtils.getInstance("sp_user");
                    String customerUuid = spUtils.getString("sp_customerUuid");
                    Log.w("ftx", "customerUuid home = " + customerUuid);
                    // Guest tokens are stored only when no customer uuid is saved yet, so an
                    // existing uuid is kept and the reply is dropped.
                    if (customerUuid == null || customerUuid.isEmpty()) {
                        // Saves the guest uuid, token and session id from the reply and blanks the
                        // login name, nickname and real name so no customer identity remains.
                        JSONObject jsonObject = JSON.parseObject(result_data);
                        spUtils.put("sp_customerUuid", jsonObject.getString("customerUuid"));
                        spUtils.put("sp_tokenId", jsonObject.getString("tokenId"));
                        spUtils.put("sp_sessionId", jsonObject.getString("sessionId"));
                        spUtils.put("sp_login_name", "");
                        spUtils.put("sp_nick_name", "");
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", "");
                        // Runs the live-video login helper once the guest identity is saved.
                        TcLoginMgrUtil.TcLogin();
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public List<UserAccount> userHistoryAccountData(Context context) {
        // Builds a fresh cache for the given context on every call, replacing the one login may
        // have created.
        aSimpleCacheUtils = new ASimpleCacheUtils(context);
        try {
            // Reads the saved account list under "accounts". A missing entry gives an empty list,
            // and any exception while reading or casting also gives an empty list, so callers
            // never receive null.
            List<UserAccount> userAccounts = (List<UserAccount>) aSimpleCacheUtils.getObjectCache("accounts");
            if (userAccounts == null) {
                userAccounts = new ArrayList<>();
            }
            return userAccounts;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }


}
