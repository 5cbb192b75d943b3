/*
 * Binds the courier header of the logistics detail. The labels for the courier caption and the
 * call button come from cached language strings with resource fallbacks, and the top background
 * follows the position. When a courier name is present, the block is shown and the call button is
 * wired to open the dialer with the courier's phone number.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsTitleBinding;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsDetailData;

public class DetailsTitleViewHolder extends BaseViewHolder<ItemLogisticsDetailsTitleBinding> {

    public DetailsTitleViewHolder(ItemLogisticsDetailsTitleBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        LogisticsDetailData logisticsDetailData = (LogisticsDetailData) itemBean.getObject();
        String wlKdyStr = LocalCacheUtils.getLanguageKVSName("orders", "wl_kdy");
        // A cached string gets a full-width colon appended; the resource fallback is used as is,
        // with no colon added here.
        dataBinding.tvWlKdy.setText(TextUtils.isEmpty(wlKdyStr) ? context.getString(R.string.text_wl_kdy) : wlKdyStr + "：");

        String wlCallStr = LocalCacheUtils.getLanguageKVSName("orders", "wl_call");
        dataBinding.phoneBtn.setText(TextUtils.isEmpty(wlCallStr) ? context.getString(R.string.text_wl_call) : wlCallStr);

        if (position == 1) {
            dataBinding.topLl.setBackgroundResource(R.drawable.bg_white_corner_top_12);
        } else {
            dataBinding.topLl.setBackgroundColor(context.getResources().getColor(R.color.night_ff));
        }
        // With no courier name the block is hidden and no click listener is set on phoneBtn in
        // this bind.
        if (TextUtils.isEmpty(logisticsDetailData.getCourier())) {
            dataBinding.courierLl.setVisibility(View.GONE);
        } else {
            dataBinding.courierLl.setVisibility(View.VISIBLE);
            dataBinding.courierNameText.setText(logisticsDetailData.getCourier());
            dataBinding.phoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, DetailsTitleViewHolder.class);
                    // ACTION_DIAL opens the dialer prefilled with "tel:" plus the number, and the
                    // user still has to start the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + logisticsDetailData.getCourierTel());
                    intent.setData(data);
                    context.startActivity(intent);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
