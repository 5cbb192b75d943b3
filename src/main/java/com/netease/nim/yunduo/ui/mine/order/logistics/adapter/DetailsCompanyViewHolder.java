/*
 * Binds the carrier row of a logistics detail. It reads a LogisticsDetailData from the item and
 * picks the top background from the position. With no company name it hides the carrier block;
 * otherwise it fills in the icon, name, formatted tracking code and a copy button. The button's
 * label comes from a cached language string with a local resource fallback. Clicking it puts the
 * tracking code on the clipboard and shows a toast.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsCompanyBinding;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsDetailData;
import com.netease.nim.yunduo.utils.ClipboardUtils;

public class DetailsCompanyViewHolder extends BaseViewHolder<ItemLogisticsDetailsCompanyBinding> {

    public DetailsCompanyViewHolder(ItemLogisticsDetailsCompanyBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // The cast assumes the adapter stored a LogisticsDetailData in every item of this view
        // type; any other object throws ClassCastException here.
        LogisticsDetailData logisticsDetailData = (LogisticsDetailData) itemBean.getObject();

        // Only adapter position 1 gets the rounded-top drawable; every other position gets a flat
        // night_ff fill, so this row looks like the top of a card only when it is second in the
        // list.
        if (position == 1) {
            dataBinding.topLl.setBackgroundResource(R.drawable.bg_white_corner_top_12);
        } else {
            dataBinding.topLl.setBackgroundColor(context.getResources().getColor(R.color.night_ff));
        }

        // An empty or null company name hides the whole carrier block, and no copy listener is
        // attached in that bind.
        if (TextUtils.isEmpty(logisticsDetailData.getLogisCompanyName())) {
            dataBinding.logisCompanyLl.setVisibility(View.GONE);
        } else {
            ImageUtils.setHeadImage(context, logisticsDetailData.getLogisCompanyIcon(), dataBinding.logisticsImage);
            dataBinding.logisCompanyLl.setVisibility(View.VISIBLE);
            dataBinding.logisCompanyName.setText(logisticsDetailData.getLogisCompanyName());
            dataBinding.logisCode.setText(String.format(context.getString(R.string.logis_code), logisticsDetailData.getLogisCode()));
            String copyStr = LocalCacheUtils.getLanguageKVSName("common", "common_copy");
            // A non-empty cached translation wins; an empty or missing one falls back to
            // text_common_copy.
            dataBinding.copyBtn.setText(TextUtils.isEmpty(copyStr) ? context.getString(R.string.text_common_copy) : copyStr);
            dataBinding.copyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, DetailsCompanyViewHolder.class);
                    // The code is read from the bean at click time, so it copies the tracking code
                    // of the item this holder was bound to.
                    ClipboardUtils.copy(logisticsDetailData.getLogisCode());
                    ToastUtils.showShort(context, R.string.copy_success);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
