/*
 * Binds one past order. It fills the cancel button label, a title joined from the product name and
 * duration type, and the expiration and order times, each after a localized label. Labels come
 * from LocalCacheUtils' language cache by section and key, and fall back to string resources when
 * the cached value is empty. Tapping cancel opens CancelSubscriptionDialog with the order's id,
 * wrapped in MethodInfo enter and end calls.
 */
package com.galsalor.lib_buy.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.bean.OrderBean;
import com.galsalor.lib_buy.databinding.ItemHistoryOrderBinding;
import com.galsalor.lib_buy.dialog.CancelSubscriptionDialog;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class ItemHistoryOrderViewHolder extends BaseViewHolder<ItemHistoryOrderBinding> {

    public ItemHistoryOrderViewHolder(ItemHistoryOrderBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean data, int position) {
        OrderBean orderBean = (OrderBean) data.getObject();
        // Returns before touching any view, so a null order shows whatever the reused row last
        // held.
        if (orderBean == null) {
            return;
        }

        String cancel_pay = LocalCacheUtils.getLanguageKVSName("mall", "cancel_xd");
        dataBinding.tvCancelOrder.setText(TextUtils.isEmpty(cancel_pay) ? context.getString(R.string.text_cancel_xd) : cancel_pay);
        // For example, product "Weekly" with duration type "Month" reads "Weekly;Month".
        dataBinding.tvTitle.setText(orderBean.getProductName() + ";" + orderBean.getDurationType());
        String effective_time = LocalCacheUtils.getLanguageKVSName("orders", "order_yxsj");
        dataBinding.tvEffectiveTime.setText((TextUtils.isEmpty(effective_time) ? context.getString(R.string.text_order_yxsj) : effective_time) + orderBean.getExpirationDate());
        String open_time = LocalCacheUtils.getLanguageKVSName("orders", "order_ktsj");
        dataBinding.tvOpenTime.setText((TextUtils.isEmpty(open_time) ? context.getString(R.string.text_order_ktsj) : open_time) + orderBean.getOrderTime());

        // The listener captures this bind's orderBean, and each rebind replaces the listener, so a
        // recycled row always cancels its current order.
        dataBinding.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ItemHistoryOrderViewHolder.class);
                CancelSubscriptionDialog.startDialog(context, CancelSubscriptionDialog.class, orderBean.getOrderId());
                MethodInfo.onClickEventEnd();
            }
        });
    }

}
