/*
 * Saves a login response and reads the stored user uuid and token back. setUserInfo parses the
 * JSON, copies customerUuid and tokenId into static fields on App, and writes uuid, session and
 * token under several "sp_user" keys plus the city from customerInfo. It then calls
 * TcLoginMgrUtil.TcLogin. The two getters read back "sp_customerUuid" and "sp_tokenId".
 */
package com.netease.nim.yunduo.ui.login_new;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.utils.SPUtils;

public class LoginModelUtils {

    public static void setUserInfo(String s) {
        JSONObject userInfo = JSON.parseObject(s);
        // If customerUuid, sessionId or tokenId is missing, get returns null and toString throws
        // before anything is stored.
        String customerUuid = userInfo.get("customerUuid").toString();
        String sessionId = userInfo.get("sessionId").toString();
        String tokenId = userInfo.get("tokenId").toString();


        App.customerUuid = customerUuid;
        App.tokenId = tokenId;

        SPUtils instance = SPUtils.getInstance("sp_user");
        instance.put("sp_customerUuid", customerUuid);
        instance.put("sp_sessionId", sessionId);
        instance.put("sp_tokenId", tokenId);
        instance.put("sp_yxtokenId", "test");
        instance.put("sp_login_customerUuuid", customerUuid);
        instance.put("sp_NOWcustomerUuid", customerUuid);

        instance.put("sp_NOWsessionId", sessionId);
        instance.put("sp_NOWtokenId", tokenId);

        // A missing customerInfo object throws at the next line, after the preference values above
        // have already been written.
        JSONObject customerInfo = userInfo.getJSONObject("customerInfo");
        String city = customerInfo.getString("city");

        instance.put("sp_city", city);

        // Called only once every value above has been stored.
        TcLoginMgrUtil.TcLogin();
    }


    public static String getUserUuid(){
        SPUtils instance = SPUtils.getInstance("sp_user");
        String customerUuid = instance.getString("sp_customerUuid");
        return customerUuid;
    }

    /**
     * Reads the value saved under "sp_tokenId" by setUserInfo.
     */
    public static String getUserToken(){
        SPUtils instance = SPUtils.getInstance("sp_user");
        String customerUuid = instance.getString("sp_tokenId");
        return customerUuid;
    }
}
