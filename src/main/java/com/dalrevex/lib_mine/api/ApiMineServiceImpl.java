/*
 * Opens screens of this module for callers that only hold the IMineService interface, turning each
 * call into the start of the matching activity. Most methods pass their arguments straight to a
 * static start helper on the target activity, while the two country-list overloads build the
 * Intent here. startRealNameAuthActivity and startNewRealNameAuthActivity both open
 * NewRealNameAuthActivity through the same helper.
 */
package com.dalrevex.lib_mine.api;

import android.content.Context;
import android.content.Intent;

import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.dalrevex.lib_mine.activity.AccountManageActivity;
import com.dalrevex.lib_mine.activity.BindingOrderUserActivity;
import com.dalrevex.lib_mine.activity.BindingUserManageActivity;
import com.dalrevex.lib_mine.activity.CountryListActivity;
import com.dalrevex.lib_mine.activity.MySystemRecommendActivity;
import com.dalrevex.lib_mine.activity.NewRealNameAuthActivity;

public class ApiMineServiceImpl implements IMineService {
    @Override
    public void startRealNameAuthActivity(Context context) {
        NewRealNameAuthActivity.startNewRealNameAuthActivity(context);
    }

    @Override
    public void startMySystemRecommendActivity(Context context) {
        MySystemRecommendActivity.start(context);
    }

    @Override
    public void startNewRealNameAuthActivity(Context context) {
        NewRealNameAuthActivity.startNewRealNameAuthActivity(context);
    }

    @Override
    public void startCountryListActivity(Context mContext, String uuid) {
        Intent intent = new Intent(mContext, CountryListActivity.class);
        intent.putExtra("uuid", uuid);
        mContext.startActivity(intent);
    }

    @Override
    public void startCountryListActivity(Context mContext, String uuid, String type) {
        Intent intent = new Intent(mContext, CountryListActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    public void startAccountManageActivity(Context context, String flag, String type) {
        AccountManageActivity.startAccountManageActivity(context, flag, type);
    }

    @Override
    public void startBindingUserManageActivity(Context context, SignUpCategory item) {
        BindingUserManageActivity.startBindingUserManageActivity(context, item);
    }

    @Override
    public void startBindingOrderUserActivity(Context context, boolean started, String divisionUuid, String orderId, String productUuid, int num) {
        BindingOrderUserActivity.startBindingOrderUserActivity(context, started, divisionUuid, orderId, productUuid, num);
    }
}
