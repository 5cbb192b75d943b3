/*
 * Binds the received-address row. It reads LogisticsDetailData from the item and sets a rounded
 * top only at position 1. It then shows the full address through the order_address format string,
 * or hides the row when the address is empty.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsReceivedBinding;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsDetailData;

public class DetailsReceivedViewHolder extends BaseViewHolder<ItemLogisticsDetailsReceivedBinding> {

    public DetailsReceivedViewHolder(ItemLogisticsDetailsReceivedBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        LogisticsDetailData logisticsDetailData = (LogisticsDetailData) itemBean.getObject();
        if (position == 1) {
            dataBinding.topLl.setBackgroundResource(R.drawable.bg_white_corner_top_12);
        } else {
            dataBinding.topLl.setBackgroundColor(context.getResources().getColor(R.color.night_ff));
        }
        // getReceivedAddress() is dereferenced without a check, so the bean must carry an address
        // object; only its full-address text decides whether the row is visible.
        if (TextUtils.isEmpty(logisticsDetailData.getReceivedAddress().getFullAddress())) {
            dataBinding.itemLl.setVisibility(View.GONE);
        } else {
            dataBinding.itemLl.setVisibility(View.VISIBLE);
            dataBinding.address.setText(String.format(context.getString(R.string.order_address), logisticsDetailData.getReceivedAddress().getFullAddress()));
        }
    }
}
