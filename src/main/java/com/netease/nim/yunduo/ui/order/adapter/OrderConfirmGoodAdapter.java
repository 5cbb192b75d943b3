package com.netease.nim.yunduo.ui.order.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

/**
 * Rows of the order confirmation: a store's title, its products, their services and extra items,
 * the delivery way, the invoice, the remark and the store's total, and the products that can't be
 * ordered with their reason. Each row draws itself.
 */
public class OrderConfirmGoodAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemEntity, BaseViewHolder> {

    public OrderConfirmGoodAdapter(List<BaseMultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_confirm_good_title);
        addItemType(2, R.layout.item_confirm_good_detail);
        addItemType(3, R.layout.item_confirm_service_text);
        addItemType(4, R.layout.item_confirm_text);
        addItemType(5, R.layout.item_confirm_good_deliver);
        addItemType(6, R.layout.item_confirm_good_invoice);
        addItemType(7, R.layout.item_confirm_good_remark);
        addItemType(8, R.layout.item_confirm_good_total);
        addItemType(9, R.layout.item_confirm_fail_good_detail);
        addItemType(10, R.layout.item_confirm_fail_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItemEntity item) {
        item.showUI(helper, mContext, this);
    }
}
