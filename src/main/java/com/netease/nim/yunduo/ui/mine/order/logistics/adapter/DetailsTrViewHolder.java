/*
 * Holds the view for item type 4; init binds nothing, so the row shows its inflated layout
 * unchanged whatever item or position it gets.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics.adapter;

import android.content.Context;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsTrBinding;

public class DetailsTrViewHolder extends BaseViewHolder<ItemLogisticsDetailsTrBinding> {

    public DetailsTrViewHolder(ItemLogisticsDetailsTrBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {

    }
}
