/*
 * Declares void methods that take a Context first and screen-specific arguments after it. The
 * interface holds no state and fixes no call order, so all behavior lives in its implementations.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

import com.galsalor.lib_common.bean.mine.SignUpCategory;

/**
 * The two startCountryListActivity overloads differ only by a trailing String, so argument count
 * alone selects which one runs.
 */
public interface IMineService {
    //选择国家地区
    void startCountryListActivity(Context mContext, String currentCountry);
    /**
     * Same as the two-argument form plus a type String.
     */
    void startCountryListActivity(Context mContext, String currentCountry, String type);
    //跳转账号管理
    void startAccountManageActivity(Context mContext, String flag, String type);

    //跳转推荐系统
    void startMySystemRecommendActivity(Context mContext);

    //跳转实名认证
    void startRealNameAuthActivity(Context mContext);
    //跳转实名认证
    void startNewRealNameAuthActivity(Context mContext);
    //跳转绑定账号管理
    void startBindingUserManageActivity(Context mContext, SignUpCategory signUpCategory);
    //跳转绑定用户订单列表
    void startBindingOrderUserActivity(Context mContext, boolean started, String divisionUuid, String orderId, String productUuid, int num);
}
