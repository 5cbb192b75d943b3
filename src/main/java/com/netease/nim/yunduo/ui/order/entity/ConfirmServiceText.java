/*
 * Shows the name of one service item as a row on the order confirmation list, with item type 3
 * selecting its layout in the multi-item adapter.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

public class ConfirmServiceText implements BaseMultiItemEntity {
    private OrderConfirmData.Store.ProductInfo.Product.ServerItem serverItem;

    public ConfirmServiceText(OrderConfirmData.Store.ProductInfo.Product.ServerItem serverItem) {
        this.serverItem = serverItem;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter mAdapter) {
        holder.setText(R.id.service_content, serverItem.name);
    }

    @Override
    public int getItemType() {
        // The adapter picks the row layout by this number; each entity class here returns a
        // different one (1, 3, 4, 7, 8).
        return 3;
    }
}
