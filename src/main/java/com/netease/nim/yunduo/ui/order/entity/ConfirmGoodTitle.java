/*
 * Shows one store's header row on the order confirmation list: the store name as text and its icon
 * loaded through ImageUtils into the title image. Item type 1 tells the multi-item adapter which
 * layout to inflate for this row.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.utils.ImageUtils;

public class ConfirmGoodTitle implements BaseMultiItemEntity {
    private OrderConfirmData.Store store;

    public ConfirmGoodTitle(OrderConfirmData.Store store) {
        this.store = store;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter mAdapter) {
        holder.setText(R.id.store_name, store.storeName);
        ImageUtils.setImage(context, store.storeIcon, (ImageView) holder.getView(R.id.img_in_title));
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
