/*
 * Makes the web-page screen's server calls and reports the outcomes to an H5Contract.view. Each
 * request goes through a BasePostRequest that onCreate creates and onDestroy nulls, so requests
 * work only between those two calls. The main flow is the account-switch login. On success it
 * caches the customer info, writes login state and credentials to preferences, and starts the
 * Umeng push alias and city tag. Each binding outcome is logged back through addUm, and the view
 * is told to refresh. Several endpoints are fire-and-forget, with empty callbacks.
 */
package com.netease.nim.yunduo.utils.html5;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.login.LoginModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;

public class H5Presenter implements H5Contract.presenter {

    /**
     * Receives every callback; it is set once in the constructor and never replaced.
     */
    private H5Contract.view mView;
    /**
     * Created in onCreate and set to null in onDestroy. Every request method dereferences it, so a
     * request made before onCreate or after onDestroy throws NullPointerException.
     */
    private BasePostRequest basePostRequest;
    /**
     * Used only after a successful switch login, to store the returned user data.
     */
    private LoginModel loginModel;

    public H5Presenter(H5Contract.view mView) {
        this.mView = mView;
        loginModel = new LoginModel();
    }


    @Override
    public void onCreate() {
        // Because of the null check, repeated onCreate calls keep the existing helper.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    //----------------------------http request------

    /**
     * 请求产品信息
     */
    public void requestProductCardInfo(Map<String,String> sss){
        // Uses the non-encoding request variant, unlike the other endpoints here. On failure the
        // view gets no callback.
        basePostRequest.noEncodeRequestString("https://app.example/api/xiaoNengApi/getProductInfo", sss,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                mView.productCardInfoData(data);
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }
    /**
     * 获取客服设置
     */
    public void requestKefuInfo(Map<String,String> sss){
        // Only a success reaches the view; a failure fires no callback.
        basePostRequest.requestString("https://app.example/api/yunxin/kefu/v0/getkefuSetting/app",sss,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                mView.onKefuInfoData(data);
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }
    /**
     * 获取订单详情
     */
    public void requestOrderInfo(String accid){
        // The argument is sent as "orderUuid".
        Map<String,String> map = new HashMap<>();
        map.put("orderUuid",accid);
        basePostRequest.requestString("https://app.example/api/yunxin/kefu/v0/getOrderInfo/app",map,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                mView.orderInfoData(data);
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }
    /**
     * 友盟绑定记录
     * @param customerRealName 用户名
     * @param idCard  身份证
     * @param youngmengId 友盟ID
     */
    public void addUm(Context context,String customerRealName,String idCard,String youngmengId
    ,String relId,String type,String result,String code,String msg){
        // context is not read in this method, so callers may pass null, as the push callbacks
        // below do. The device model is always added here and never comes from the caller.
        Map<String,String> jsonMap = new HashMap<String, String>();
        jsonMap.put("customerRealName",customerRealName);
        jsonMap.put("idCard",idCard);
        jsonMap.put("youmengToken",youngmengId);
        jsonMap.put("youmengTag",relId);
        jsonMap.put("bindType",type);
        jsonMap.put("result",result);
        jsonMap.put("resultCode",code);
        jsonMap.put("resultMsg",msg);
        jsonMap.put("mobileModel", ToolUtils.getSystemModel());

        // The server's reply is ignored whether it succeeds or fails.
        basePostRequest.requestString("https://app.example/api/youmengBindLog/appendLog", jsonMap,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    /**
     * 判断是否是登陆状态
     */
    public void requestCheckH5Login(){
        HashMap<String, String> parmMap = new HashMap<>();
        // The call carries an empty parameter map.
        basePostRequest.requestString("https://app.example/api/appcustomer/loginCheck?",parmMap,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // identity is set to "personage" on every reply that reaches success, before the
                // code is checked, so even a not-logged-in reply writes it.
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                // Only code "0" counts as logged in. Any other code shows the server's message and
                // reports false.
                if("0".equals(code)){
                    mView.H5LoginResult(true);
                }else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mView.H5LoginResult(false);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // A transport failure also reports false, with a fixed network toast in place of a
                // server message.
                ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                mView.H5LoginResult(false);
            }
        });
    }
    /**
     * app判断登陆状态接口
     */
    public void loginCheck(){
        HashMap<String, String> parmMap = new HashMap<>();
        // Both callbacks are empty, so the reply has no effect in the app.
        basePostRequest.requestString("https://app.example/api/appcustomer/loginCheckForApp?",parmMap,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }
    /**
     * 获取切换账户
     */
    public void toChangeAccounts(String uuid){
        Map<String,Object> map = new HashMap<>();
        // The uuid goes under "QueryCustomerUuid" in an Object-valued map, as the object request
        // variant takes.
        map.put("QueryCustomerUuid",uuid);
        basePostRequest.requestObjectString("https://app.example/api/appinteface/appPersonalAccount/appchangeaccount",map,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Success here means code "0000", unlike the "0" used by appToChangeAccounts and
                // login. A success with empty data is handled like a failure: a toast, then fail.
                if("0000".equals(code)){
                    if (StringUtil.isNotNull(data)) {
                        mView.resultChangeAccount(data);
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(),"切换失败");
                        mView.fail("qiefail");
                    }
                }else {
                    ToastUtils.showLong(AppGlobals.getsApplication(),"切换失败");
                    mView.fail("qiefail");
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // On a transport failure only fail is called, with no toast.
                mView.fail("qiefail");
            }
        });
    }
    /**
     * 获取切换账户
     */
    public void appToChangeAccounts(String uuid){
        final Map<String,String> map = new HashMap<>();
        map.put("changeCustomerUuid",uuid);
        // The uuid is sent as "changeCustomerUuid" through the change-account request variant.
        // Success needs code "0" and non-empty data.
        basePostRequest.requestChangeAccountObjectString("https://app.example/api/appinteface/appPersonalAccount/appChangeAccountNew",map,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                System.out.println("-----------------------------切换账号1:"+data);
                if("0".equals(code)){
                    if (StringUtil.isNotNull(data)) {
                        mView.resultAppToChangeAccounts(data);
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(),"切换失败");
                        mView.fail("qiefail");
                    }
                }else {
                    ToastUtils.showLong(AppGlobals.getsApplication(),"切换失败");
                    mView.fail("qiefail");
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.fail("qiefail");
            }
        });
    }
    /**
     *  切换账号登录,oldLoginName 账号,oldPwd 密码
     */
    public void login(final Context context,final String oldLoginName, final String oldPwd,final String password, String urlStr){
        // The credentials sent are oldLoginName and oldPwd. password and urlStr are not read in
        // this method.
        Map<String,String> jsonMap = new HashMap<String, String>();
        jsonMap.put("loginName", oldLoginName);
        jsonMap.put("pwd", oldPwd);
        // isChangeAccount is always "true", and the current app version and App.deviceToken are
        // sent with it.
        jsonMap.put("isChangeAccount", "true");
        jsonMap.put("currVersion", AppUtils.getAppVersionName());
        jsonMap.put("deviceToken", App.deviceToken);
        basePostRequest.requestFamilyString("https://app.example/api/appcustomer/login?",jsonMap,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if ("0".equals(code)) {
                    if (StringUtil.isNotNull(data)) {
                        // If parsing returns null, the switch fails with the same toast as empty
                        // data.
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(data, UserInfoBean.class);
                        if(userInfoBean!=null){
                            // The customer info is cached under "userbean". Its id card, its real
                            // name and the login flags are written to shared preferences, some
                            // through the application context and some through the caller's
                            // context.
                            new ASimpleCacheUtils(context).addObjectACache("userbean", userInfoBean.getCustomerInfo());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userInfoBean.getCustomerInfo().getIdCard());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                            SharedPreferencesUtil.put(context, "identity", "personage");
                            SharedPreferencesUtil.put(context, "logintype", "login");
                            // The switched-to login name and password replace the stored ones in
                            // the sp_user store.
                            SPUtils spUtils =  SPUtils.getInstance("sp_user");
                            spUtils.put("sp_login_name",oldLoginName.toString());
                            spUtils.put("sp_pwd",oldPwd.toString());

                            SharedPreferencesUtil.put(context, "ischange", "true");
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            loginModel.setUserInfo(data);
                            // Push registration finishes asynchronously, so loginResult and
                            // refreshCurrentPage run without waiting for the alias or tag
                            // callbacks.
                            setUMTag(userInfoBean.getCustomerInfo().getIdCard(), userInfoBean.getCustomerInfo().getRealName(), userInfoBean.getCustomerInfo().getCity());
                            setUmAlias(userInfoBean.getCustomerInfo().getRealName(), userInfoBean.getCustomerInfo().getIdCard());
                            mView.loginResult(code);
                            // logOutByUser is reset to "0" after loginResult is reported and
                            // before the page is refreshed.
                            spUtils.put("logOutByUser", "0");

                            mView.refreshCurrentPage();
                        }
                        else {
                            ToastUtils.showLong(AppGlobals.getsApplication(),"切换失败");
                            mView.fail("qiefail");
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(),"切换失败");
                        mView.fail("qiefail");
                    }
                } else {
                    // Both branches report fail; only codes other than "501" also show the
                    // server's message.
                    if("501".equals(code)){
                        mView.fail("qiefail");
                    }else {
                        mView.fail("qiefail");
                        ToastUtils.showLong(AppGlobals.getsApplication(),message);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // A transport failure reports fail and shows a fixed switch-failed toast.
                mView.fail("qiefail");
                ToastUtils.showLong(AppGlobals.getsApplication(),"切换失败");
            }
        });

    }
    private void setUmAlias(final String realName, final String id) {
        PushAgent mPushAgent = PushAgent.getInstance(Utils.getApp());
        // The alias is StringUtil's alias prefix followed by the id card, with alias type "1".
        mPushAgent.setAlias(StringUtil.getAliasPrefix() + id, "1", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                LogUtil.i("---setAlias---" + b);
                // The outcome is logged as 1 for success and 0 for failure. A failure also sets
                // alias_issuccess to "0".
                int result = 0;
                if (b) {
                    result = 1;
                } else {
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                    result = 0;
                }
                // Logged with bindType "1", an empty tag, an empty result code and the Umeng
                // message as resultMsg, e.g. a success logs result "1".
                addUm(null, realName, id, PushAgent.getInstance(Utils.getApp()).getRegistrationId(), "",
                        "1", String.valueOf(result), "", s);
            }
        });
    }

    // 友盟设置tag
    private void setUMTag(final String idCard_Str, final String realName, final String city) {
        // When city is null or empty, no tag is set and nothing is logged.
        if (!TextUtils.isEmpty(city)) {
            // For city "Hangzhou" the tag is "city_Hangzhou".
            final String tag = "city" + "_" + city;
            PushAgent mPushAgent = PushAgent.getInstance(Utils.getApp());
            mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                    int succeed = 0;
                    if (b) {
                        succeed = 1;
                    } else {
                        // A tag failure writes the same alias_issuccess flag as an alias failure.
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                        succeed = 0;
                    }
                    // Logged with bindType "2", the tag as youmengTag and the result status as
                    // resultMsg.
                    addUm(null, realName, idCard_Str, PushAgent.getInstance(Utils.getApp()).getRegistrationId(), tag,
                            "2", String.valueOf(succeed), "", result.status);
                }
            }, tag);
        }
    }
    public void deleteUm(String customerUuid){
        Map<String,String> jsonMap = new HashMap<String, String>();
        // The argument is sent under the key "idCard", and the reply is ignored.
        jsonMap.put("idCard", customerUuid);
        basePostRequest.requestFamilyString("https://app.example/api/youmengBindLog/youmengLogout", jsonMap,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }
    /**
     *app退出接口
     */
    public void appLogout(){
        Map<String,String> jsonMap = new HashMap<String, String>();
        // Sends one fixed temp=temp pair. Both callbacks are empty, so no local state changes
        // here.
        jsonMap.put("temp", "temp");
        basePostRequest.requestString("https://app.example/api/appcustomer/logout?",jsonMap,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }
}
