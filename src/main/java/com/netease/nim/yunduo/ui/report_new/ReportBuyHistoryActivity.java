/*
 * Purchase-history screen for one report. The static open method starts the screen with the report
 * uuid as an extra. doBusiness calls initIntent to read that extra back, then calls initData,
 * which posts it as the uuid parameter to the purchase-history endpoint and parses the response
 * code.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.HashMap;

public class ReportBuyHistoryActivity extends BaseActivity {
    private String uuid;

    /**
     * Builds the intent from the application context returned by Utils.getApp(), so a caller does
     * not need an activity of its own. ActivityUtils.startActivity then launches the screen.
     */
    public static void open(String uuid) {
        Intent intent = new Intent(Utils.getApp(), ReportBuyHistoryActivity.class);
        intent.putExtra("uuid", uuid);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void doBusiness(Context mContext, View layoutHeadId) {
        // initIntent must run first because initData puts uuid into the request. A missing extra
        // leaves uuid null, and null is sent as the parameter value.
        initIntent();
        initData();
    }

    private void initIntent() {
        uuid = getIntent().getStringExtra("uuid");
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        BasePostRequest request = new BasePostRequest();
        request.requestString("https://report.example/api/appinterface/appreportcontroller/getReportPurchaseHistory", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (!TextUtils.isEmpty(code)) {
                    // Integer.parseInt throws NumberFormatException when code is non-empty but not
                    // a whole number, for example "ok".
                    int intCode = Integer.parseInt(code);
                    switch (intCode) {
                        case 0:
                            break;

                        default:
                            break;
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_report_history;
    }

    @Override
    public void onDestroyView() {

    }
}
