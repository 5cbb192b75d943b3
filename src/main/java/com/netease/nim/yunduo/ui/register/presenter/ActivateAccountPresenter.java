/*
 * Runs the account-activation flow against the backend and reports each outcome back to the view.
 * One shared request object carries every call. uploadActivateData looks up the activation record
 * for a uuid, requestPictureCode loads an image captcha, sendVerifyCode asks for an SMS code, and
 * activate submits the collected fields. autoLogin then signs in, persists the session and
 * credentials, and binds push alias and city tags, logging each binding result back to the server
 * through setUmLog. Success is a result code that parses to 0.
 */
package com.netease.nim.yunduo.ui.register.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.InitActivateModel;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.login.LoginModel;
import com.netease.nim.yunduo.utils.GsonUtil;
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

public class ActivateAccountPresenter implements ActivateAccountContract.Presenter {

    /**
     * Set once in the constructor and may be null, which is why most callbacks check it before
     * use.
     */
    private final ActivateAccountContract.View view;
    /**
     * Reused for every request here, including the fire-and-forget binding logs.
     */
    private final BasePostRequest request;

    public ActivateAccountPresenter(ActivateAccountContract.View view) {

        this.view = view;

        request = new BasePostRequest();

    }

    @Override
    public void uploadActivateData(String uuid) {
        Map<String, String> maps = new HashMap<>();
        maps.put("uuid", uuid);
        request.requestString("https://app-server.example/api/appCustomerActiveApi/toCustomerActive", maps, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jsonBean, String msg, String resultCode) {
                if (view == null) {
                    return;
                }
                // Parsing as an int means both "0" and "0000" count as success, while "0001" does
                // not; an empty code is treated as failure before any parsing.
                if (!TextUtils.isEmpty(resultCode) && Integer.parseInt(resultCode) == 0) {
                    // The response body is mapped to InitActivateModel only on success, and its
                    // uuid and mobile go straight to the view.
                    InitActivateModel initActivateModel = GsonUtil.changeGsonToBean(jsonBean, InitActivateModel.class);
                    view.initDone(initActivateModel.uuid, initActivateModel.mobile);
                } else {
                    // A server-side refusal goes to initFail, while a transport failure below goes
                    // to reqFailed, so the view can tell them apart.
                    view.initFail(msg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {
                if (view != null) {
                    view.reqFailed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void sendVerifyCode(String uuid, String mobile, String pictureCode) {
        Map<String, String> maps = new HashMap<>();
        maps.put("uuid", uuid);
        maps.put("mobile", mobile);
        maps.put("pictureCode", pictureCode);
        request.requestString("https://app-server.example/api/appCustomerActiveApi/sendMobileCode", maps, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jsonBeans, String msg, String resultCode) {
                if (view == null) {
                    return;
                }
                if (!TextUtils.isEmpty(resultCode) && Integer.parseInt(resultCode) == 0) {
                    view.verifyCodeDone();
                } else {
                    // A non-zero business code is routed through reqFailed, the same method used
                    // for transport errors, with the server's code and message.
                    view.reqFailed(resultCode, msg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {
                if (view != null) {
                    view.reqFailed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void requestPictureCode(String imageUrl) {
        Map<String, String> maps = new HashMap<>();
        // Sends no parameters; everything the captcha request needs must already be in the given
        // URL.
        request.requestBitmap(imageUrl, maps, new BasePostRequest.CallBackBitmap() {
            @Override
            public void requestSuccess(Bitmap bitmap, String msg, String resultCode) {
                view.returnPictureBitmap(bitmap);
            }

            // On failure the view is not notified, so it keeps whatever image it last showed.
            @Override
            public void requestFail(String errorMsg, String errorCode) {

            }
        });
    }

    @Override
    public void activate(String uuid, String mobile, String mobileCode, String pictureCode, String regType, String activeType) {
        Map<String, String> maps = new HashMap<>();
        maps.put("uuid", uuid);
        maps.put("mobile", mobile);
        maps.put("mobileCode", mobileCode);
        maps.put("pictureCode", pictureCode);
        maps.put("regType", regType);
        maps.put("activeType", activeType);
        // All six values are posted as given, with no checks here; regType and activeType pass
        // straight through from the caller.
        request.requestString("https://app-server.example/api/appCustomerActiveApi/customerActive", maps, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jsonBeans, String msg, String resultCode) {
                if (view == null) {
                    return;
                }
                if (!TextUtils.isEmpty(resultCode) && Integer.parseInt(resultCode) == 0) {
                    view.activateDone();
                } else {
                    view.reqFailed(resultCode, msg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {
                if (view != null) {
                    view.reqFailed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void autoLogin(String phoneNumber, String password) {
        Map<String, String> maps = new HashMap<>();
        maps.put("loginName", phoneNumber);
        maps.put("pwd", password);
        // The app version name and the push device token are read at call time and sent along with
        // the credentials.
        maps.put("currVersion", AppUtils.getAppVersionName());
        maps.put("deviceToken", App.deviceToken);
        request.requestString("https://app-server.example/api/appcustomer/login?", maps, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jsonBeans, String msg, String resultCode) {
                if (view == null) {
                    return;
                }
                if (!TextUtils.isEmpty(resultCode) && Integer.parseInt(resultCode) == 0) {
                    // Only parsed on success; the customer info object is then cached under
                    // "userbean" for reading elsewhere.
                    UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(jsonBeans, UserInfoBean.class);
                    CustomerInfoBean customerInfo = userInfoBean.getCustomerInfo();
                    ASimpleCacheUtils cacheUtils = new ASimpleCacheUtils(Utils.getApp());
                    cacheUtils.addObjectACache("userbean", customerInfo);
                    //登录成功的时候储存用户名，账号，手机号，身份，登录方式，登录状态
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", phoneNumber);
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", customerInfo.getRealName());
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", customerInfo.getMobile());
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");//用户登录身份，目前为个人
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "logintype", "login");//登录方式，目前为自有账号登录
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");//登录状态，这里写死1，只有登录成功的时候才会缓存
                    //提示
                    String show = LocalCacheUtils.getLanguageKVSName("register_login", "login_success");
                    // Uses the localized text for this key and falls back to the bundled string
                    // resource when the lookup returns empty.
                    ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(show) ? AppGlobals.getsApplication().getString(R.string.text_login_success) : show);
                    //保存账号密码
                    SPUtils spUser = SPUtils.getInstance("sp_user");
                    spUser.put("sp_login_name", phoneNumber);
                    spUser.put("sp_pwd", password);
                    LoginModel userModel = new LoginModel();
                    userModel.setUserInfo(jsonBeans);
                    // The push alias is the alias prefix plus the ID card number, or plus the
                    // customer uuid when the ID card is empty; with an empty card and uuid "u1",
                    // the alias is prefix + "u1".
                    String idCard = formatIdCard(TextUtils.isEmpty(customerInfo.getIdCard()) ? customerInfo.getCustomerUuid() : customerInfo.getIdCard());
                    // Alias type "1"; the callback's success flag becomes "1" or "0" in the log,
                    // with bind type "1" and the SDK message.
                    PushAgent.getInstance(Utils.getApp()).setAlias(idCard, "1", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {//b是否成功
                            //绑定别名的结果记录到后台
                            setUmLog(customerInfo.getRealName(), idCard, PushAgent.getInstance(Utils.getApp()).getRegistrationId(), "", "1", b ? "1" : "0", "", s);
                        }
                    });
                    // A city tag is added only when a city is present, so city "X" gives the tag
                    // "city_X", and the city is also saved as sp_city.
                    if (!TextUtils.isEmpty(customerInfo.getCity())) {
                        String[] tags = new String[1];
                        tags[0] = "city_" + customerInfo.getCity();
                        SPUtils.getInstance("sp_user").put("sp_city", customerInfo.getCity());//保存城市
                        PushAgent.getInstance(Utils.getApp()).getTagManager().addTags(new TagManager.TCallBack() {
                            @Override
                            public void onMessage(boolean b, ITagManager.Result result) {
                                // Tag results are logged with bind type "2", the tag itself, and
                                // the SDK result status as the message.
                                setUmLog(customerInfo.getRealName(), idCard, PushAgent.getInstance(Utils.getApp()).getRegistrationId(), tags[0], "2", b ? "1" : "0", "", result.status);
                            }
                        }, tags);
                    }
                    // Push is enabled without waiting; both callbacks are empty, so the view never
                    // hears the outcome.
                    PushAgent.getInstance(Utils.getApp()).enable(new UPushSettingCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure(String s, String s1) {

                        }
                    });
                    spUser.put("logOutByUser", "0");
                    // The view is told last, so every cache and preference write above has already
                    // run when loginDone(0) arrives.
                    view.loginDone(0, msg);
                } else {
                    // The code falls back to -1 when empty, and the message passed on is the raw
                    // response body rather than msg.
                    view.loginDone(!TextUtils.isEmpty(resultCode) ? Integer.parseInt(resultCode) : -1, jsonBeans);
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {
                if (view != null) {
                    view.reqFailed(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Posts one push-binding outcome with the device model; both callbacks are empty, so the
     * result is never checked. Callers pass an empty error, and alias binding passes an empty tag.
     */
    private void setUmLog(String realName, String idCard, String token, String tags, String bindType, String bindResult, String error, String msg) {
        Map<String, String> map = new HashMap<>();
        map.put("customerRealName", realName);
        map.put("idCard", idCard);
        map.put("youmengToken", token);
        map.put("youmengTag", tags);
        map.put("bindType", bindType);
        map.put("result", bindResult);
        map.put("resultCode", error);
        map.put("resultMsg", msg);
        map.put("mobileModel", ToolUtils.getSystemModel());
        request.requestString("https://app-server.example/api/youmengBindLog/appendLog", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jsonBean, String msg, String resultCode) {

            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {

            }
        });
    }

    /**
     * Prepends the shared alias prefix to the given ID, so the same alias format is used for
     * binding and for logging.
     */
    private String formatIdCard(String idCard) {
        return StringUtil.getAliasPrefix() + idCard;
    }
}
