package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

/**
 * Summary row for the order confirmation list, showing a piece count and a total amount fixed at
 * construction. Labels come from the cached translations for "orders", with string resources as
 * fallback. Item type 8 selects its layout.
 */
public class ConfirmGoodTotal implements BaseMultiItemEntity {
    private int size;
    private double totalAmount;

    public ConfirmGoodTotal(int size, double totalAmount) {
        this.size = size;
        this.totalAmount = totalAmount;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter mAdapter) {
        // Two decimals in the default locale, e.g. 12.5 shows as "¥12.50"; in locales using a
        // comma separator it would read "¥12,50".
        holder.setText(R.id.total_amount, "¥" + String.format("%.2f", totalAmount));
        holder.setText(R.id.total_count, String.valueOf(size));

        String orders_order_pcs = LocalCacheUtils.getLanguageKVSName("orders", "order_pcs");
        holder.setText(R.id.count_hint2, TextUtils.isEmpty(orders_order_pcs) ? context.getString(R.string.text_order_pcs) : orders_order_pcs);

        String orders_pickup_price = LocalCacheUtils.getLanguageKVSName("orders", "pickup_price");
        // The full-width colon is appended only to the cached translation; the resource fallback
        // is shown exactly as stored.
        holder.setText(R.id.amount_hint, TextUtils.isEmpty(orders_pickup_price) ? context.getString(R.string.text_pickup_price) : orders_pickup_price + "：");
    }

    @Override
    public int getItemType() {
        return 8;
    }
}
