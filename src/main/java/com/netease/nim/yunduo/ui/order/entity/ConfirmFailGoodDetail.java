/*
 * List row for a product that could not be ordered, shown by a multi-item adapter as view type 9.
 * showUI fills in the image, the name and an X-prefixed quantity. It then sets a status message,
 * unless the stored detailType preference equals ed01, in which case the message view is hidden.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.SPUtils;

public class ConfirmFailGoodDetail implements BaseMultiItemEntity {
    private OrderConfirmData.FailedOrders failedOrders;
    public ConfirmFailGoodDetail(OrderConfirmData.FailedOrders failedOrders) {
        this.failedOrders = failedOrders;
    }

    @Override
    public void showUI(BaseViewHolder baseViewHolder, Context context, BaseMultiItemQuickAdapter adapter) {
        ImageUtils.setImage(context,failedOrders.productImg,(ImageView) baseViewHolder.getView(R.id.detail_img));
        baseViewHolder.setText(R.id.detail_name,failedOrders.productName);
        baseViewHolder.setText(R.id.detail_count,"X" + failedOrders.productNum);
        // Read from shared preferences on every bind, so a change to detailType shows up at the
        // next rebind.
        String type = SPUtils.getInstance().getString("detailType");
        if (type != null && type.equals("ed01")){
            baseViewHolder.setVisible(R.id.detail_img_msg,false);
        }else {
            // Status "1" selects the goods_oos text; any other status, null included, selects
            // goods_delisted. Each text prefers the language cache and falls back to the bundled
            // string resource when the cached value is empty.
            if ("1".equals(failedOrders.status)) {
                String text_goods_oos = LocalCacheUtils.getLanguageKVSName("mall","goods_oos");
                baseViewHolder.setText(R.id.detail_img_msg, TextUtils.isEmpty(text_goods_oos)?context.getString(R.string.text_goods_oos):text_goods_oos);
            } else {
                String text_goods_delisted = LocalCacheUtils.getLanguageKVSName("mall","goods_delisted");
                baseViewHolder.setText(R.id.detail_img_msg, TextUtils.isEmpty(text_goods_delisted)?context.getString(R.string.text_goods_delisted):text_goods_delisted);
            }
        }
    }

    @Override
    public int getItemType() {
        // The multi-item adapter picks this row's layout by this number.
        return 9;
    }
}
