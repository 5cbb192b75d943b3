/*
 * Shows one add-on entry of a product as a row: its name, and its count prefixed with "X", so an
 * itemNum of 2 shows as "X2". Item type 4 selects the layout in the multi-item adapter.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

public class ConfirmText implements BaseMultiItemEntity {
    private OrderConfirmData.Store.ProductInfo.Subjoin subjoin;

    public ConfirmText(OrderConfirmData.Store.ProductInfo.Subjoin subjoin) {
        this.subjoin = subjoin;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter mAdapter) {
        holder.setText(R.id.extra_content, subjoin.itemName);
        holder.setText(R.id.extra_count, "X" + subjoin.itemNum);
    }

    @Override
    public int getItemType() {
        return 4;
    }
}
