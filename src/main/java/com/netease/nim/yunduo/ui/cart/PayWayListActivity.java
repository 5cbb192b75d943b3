/*
 * Payment-method list screen built on BaseListActivity. getData fills two fixed entries and hands
 * them to the base class through setmData. doBusiness binds the layout, shows the back arrow with
 * the title, and wires that arrow to close the screen.
 */
package com.netease.nim.yunduo.ui.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.PayWayAdapter;
import com.netease.nim.yunduo.author.bean.PayWayBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;
import com.netease.nim.yunduo.databinding.ActivityPayWayBinding;

import java.util.ArrayList;
import java.util.List;

public class PayWayListActivity extends BaseListActivity {
    private List<PayWayBean> mList = new ArrayList<>();
    private ActivityPayWayBinding dataBinding;

    @Override
    protected BaseAdapter getRecycleAdapter() {
        return new PayWayAdapter(this);
    }

    @Override
    protected List getData() {
        // Cleared first so that calling getData again replaces the two entries instead of
        // appending duplicates.
        mList.clear();
        // The Alipay label comes from the cached orders/order_alipay entry, falling back to the
        // resource string when the cache returns null or empty.
        String alipay = LocalCacheUtils.getLanguageKVSName("orders", "order_alipay");
        if (TextUtils.isEmpty(alipay)) {
            alipay = mContext.getString(R.string.text_order_alipay);
        }
        mList.add(new PayWayBean(alipay, "", "支付"));
        mList.add(new PayWayBean("微信", "", "支付"));
        setmData(mList);
        // The entries reach the list through setmData above; the returned value carries none of
        // them.
        return null;
    }


    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        initView();
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("订单支付");
        onListener();

    }

    private void onListener() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {// 返回
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PayWayListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_pay_way;
    }

}
