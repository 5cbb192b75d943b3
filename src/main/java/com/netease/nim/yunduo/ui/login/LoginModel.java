/*
 * Stores the server's login reply as the current session and then starts the services that depend
 * on it. setUserInfo parses the JSON once and copies the identifiers into static fields on App,
 * the "sp_user" preferences and the "cache_user_info" disk cache. It then records the login name
 * with the analytics SDKs, runs the live-video login, and initialises IM with the saved language.
 * getUserUuid and getUserToken return whatever the last setUserInfo stored, and clearSaveAccount
 * wipes only the preference file.
 */
package com.netease.nim.yunduo.ui.login;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.welvilio.sdk.agent.Welvilio;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_im.utils.UnionImInit;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class LoginModel implements LoginContract.model {
    /**
     * Stays null until setUserInfo runs, and getUserUuid returns it as is.
     */
    private String customerUuid;
    private String tokenId;

    @Override
    public void setUserInfo(String data) {

        JSONObject jsonObject = JSON.parseObject(data);

        // customerUuid, sessionId and tokenId are required: get returns null for an absent key,
        // and calling toString on that throws.
        customerUuid = jsonObject.get("customerUuid").toString();
        // customerJwt and yxtokenId are optional and default to an empty string.
        String customerJwt = jsonObject.containsKey("customerJwt") ? jsonObject.get("customerJwt").toString() : "";
        String portrait = "";
        if (jsonObject.containsKey("customerInfo")) {
            // portrait stays "" when customerInfo or its imgUrl is absent.
            JSONObject jsCustom = JSON.parseObject(jsonObject.getString("customerInfo"));
            if (jsCustom.containsKey("imgUrl")) {
                portrait = jsCustom.getString("imgUrl");
            }
        }
        String sessionId = jsonObject.get("sessionId").toString();

        tokenId = jsonObject.get("tokenId").toString();

        String yxtokenId = "";
        if (jsonObject.containsKey("yxtokenId")) {
            yxtokenId = jsonObject.get("yxtokenId").toString();
        }

        App.customerUuid = customerUuid;
        App.tokenId = tokenId;
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        spUtils.put("sp_customerUuid", customerUuid);
        if (!TextUtils.isEmpty(customerUuid)) {
            new HashMap<String, String>(1).put("customerUuid", customerUuid);
        }

        spUtils.put("sp_sessionId", sessionId);
        spUtils.put("sp_customerJwt", customerJwt);
        spUtils.put("sp_imgUrl", portrait);
        spUtils.put("sp_tokenId", tokenId);
        spUtils.put("sp_yxtokenId", yxtokenId);
        // The same uuid, session and token are written under several keys, so readers of any of
        // these keys see the new session.
        spUtils.put("sp_login_customerUuuid", customerUuid);
        spUtils.put("sp_NOWcustomerUuid", customerUuid);
        spUtils.put("sp_NOWsessionId", sessionId);
        spUtils.put("sp_NOWtokenId", tokenId);

        // city is saved only when customerInfo is present as a JSON object.
        JSONObject customerInfoJson = jsonObject.getJSONObject("customerInfo");
        if (customerInfoJson != null) {
            String city = customerInfoJson.getString("city");
            spUtils.put("sp_city", city);
        }

        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance("cache_user_info");
        cacheDiskUtils.put("cache_WORKcustomerUuid", customerUuid);
        cacheDiskUtils.put("cache_WORKsessionId", sessionId);
        cacheDiskUtils.put("cache_WORKtokenId", tokenId);
        cacheDiskUtils.put("cache_WORKyxtokenId", yxtokenId);

        /**
         * 存储登录名，并作为bonree的用户ID
         */
        String loginName = null;
        // customerInfo.mobile takes precedence over detail.loginName, so with both present the
        // mobile is saved; only that first source also signs the profile in with MobclickAgent.
        if (jsonObject.containsKey("customerInfo") && jsonObject.getJSONObject("customerInfo").containsKey("mobile")){
            loginName = jsonObject.getJSONObject("customerInfo").getString("mobile");
        }
        String mobile = null;
        if (jsonObject.containsKey("detail") && jsonObject.getJSONObject("detail").containsKey("loginName")) {
            mobile = jsonObject.getJSONObject("detail").getString("loginName");
        }
        if (!TextUtils.isEmpty(loginName)) {
            spUtils.put("sp_login_name", loginName);
            MobclickAgent.onProfileSignIn(loginName);
            Welvilio.setUserID(loginName);
        } else if (!TextUtils.isEmpty(mobile)) {
            spUtils.put("sp_login_name", mobile);
            Welvilio.setUserID(mobile);
        }

        if (jsonObject.containsKey("customerInfo") && jsonObject.getJSONObject("customerInfo").containsKey("nickName")) {
            String nickname = jsonObject.getJSONObject("customerInfo").getString("nickName");
            spUtils.put("sp_nick_name", nickname);
        }

        if (jsonObject.containsKey("customerInfo") && jsonObject.getJSONObject("customerInfo").containsKey("realName")) {
            String name = jsonObject.getJSONObject("customerInfo").getString("realName");
            // An empty real name is skipped, so any earlier "realname" value is left unchanged.
            if(!TextUtils.isEmpty(name)){
                Log.w("ftx","name = "+name);
                SharedPreferencesUtil.put(AppGlobals.getsApplication(),"realname",name);
            }

        }

        // Runs only after every value above has been stored.
        TcLoginMgrUtil.TcLogin();

        com.galsalor.lib_common.utils.SPUtils commonSpUtils = com.galsalor.lib_common.utils.SPUtils.getInstance("sp_user");
        // The language is read through the lib_common SPUtils, a different class from the SPUtils
        // used above, before IM is initialised.
        String lang =  commonSpUtils.getString("language_name");
        UnionImInit.init(App.application, lang ,true);
    }

    @Override
    public String getUserUuid() {
        return customerUuid;
    }

    @Override
    public String getUserToken() {
        return tokenId;
    }

    @Override
    public void clearSaveAccount() {
        // Clears only this module's "sp_user" preferences; the App fields, the disk cache and this
        // model's fields keep their values.
        SPUtils.getInstance("sp_user").clear();
    }
}
