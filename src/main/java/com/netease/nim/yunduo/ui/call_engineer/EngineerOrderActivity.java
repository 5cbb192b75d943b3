package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityEngineerOrderBinding;
import com.netease.nim.yunduo.ui.report_new.DevelopActivity;

//确认订单
public class EngineerOrderActivity extends BaseActivity {
    private ActivityEngineerOrderBinding dataBinding;

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binding must precede initLanguage(), which writes into tvPaymentMethod.
        dataBinding = DataBindingUtil.bind(view);
        // The label is set before the header so the screen shows the payment text on first draw.
        initLanguage();
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadRight.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadRight.setText("联系工程师");
        onListener();
    }

    private void onListener() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerOrderActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // "联系工程师" in the header opens DevelopActivity, as does the pay button.
        dataBinding.header.tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerOrderActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvEngineerOrderPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerOrderActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void initLanguage() {
        // Looks up the cached text for key "mall_payMthd" in the "mall" group.
        String str = LocalCacheUtils.getLanguageKVSName("mall", "mall_payMthd");
        // TextUtils.isEmpty counts null as empty. A missing or blank cached value falls back to
        // the bundled string resource.
        dataBinding.tvPaymentMethod.setText(TextUtils.isEmpty(str)?getString(R.string.text_mall_pay_mthd):str);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_order;
    }

    @Override
    public void onDestroyView() {

    }
}
