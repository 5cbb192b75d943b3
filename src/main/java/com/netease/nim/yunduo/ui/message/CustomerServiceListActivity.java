/*
 * Shows the customer-service message page. Its header title comes from the cached language
 * strings, falling back to a string resource, and a back arrow closes the page; opening it also
 * writes an empty string to the "sp_customer_card" preference.
 */
package com.netease.nim.yunduo.ui.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.belraria.common.utils.MySpUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityCustomerServiceListBinding;

/**
 * 客服中心
 */
public class CustomerServiceListActivity extends BaseActivity {
    private ActivityCustomerServiceListBinding dataBinding;

    @Override
    public int bindLayout() {
        return R.layout.activity_customer_service_list;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        String serviceMsg = LocalCacheUtils.getLanguageKVSName("message", "service_msg");

        // An empty cached value, for example a missing translation, falls back to
        // R.string.text_service_msg.
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(serviceMsg) ? getString(R.string.text_service_msg) : serviceMsg);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);

        dataBinding.header.imgHeadLeft.setOnClickListener(v -> {
            // The enter and end calls bracket the click handler body.
            MethodInfo.onClickEventEnter(v, CustomerServiceListActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        // Runs each time the page sets itself up and overwrites any earlier value of this key with
        // "".
        MySpUtils.setPrefString(mContext, "sp_customer_card","");
    }

    @Override
    public void onDestroyView() {
    }
}
