/*
 * Order-confirm row, view type 5, for the delivery method chosen for a store's products. The
 * constructor marks the chosen method as selected inside the supplied list; for
 * DELIVERY_TYPE_SELECT_EXPRESS it marks the chosen logistics company instead. The list entries are
 * changed in place, so anyone else holding that list sees the flags. showUI then shows either an
 * express postage line or a pickup point, depending on shipMethod.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.List;

public class ConfirmGoodDeliver implements BaseMultiItemEntity {
    public OrderConfirmData.Store.ProductInfo.DeliveryMethodNew deliveryMethod;
    public List<OrderConfirmData.Store.ProductInfo.Self> selfList;
    public String freight;

    /**
     * All the methods on offer. Their entries carry isSelect flags set by the constructor.
     */
    public List<OrderConfirmData.Store.ProductInfo.DeliveryMethodNew> deliveryMethods;

    public ConfirmGoodDeliver(OrderConfirmData.Store.ProductInfo.DeliveryMethodNew deliveryMethod,
                              List<OrderConfirmData.Store.ProductInfo.DeliveryMethodNew> deliveryMethods,
                              List<OrderConfirmData.Store.ProductInfo.Self> selfList) {
        // Flags are only set to true here and never cleared, so an entry already marked stays
        // marked. deliveryMethod must be non-null whenever this list is non-empty, because its
        // deliveryType is read inside the loop.
        if (deliveryMethods != null && deliveryMethods.size() > 0) {
            for (int i = 0; i < deliveryMethods.size(); i++) {
                if (deliveryMethod.deliveryType.equals(deliveryMethods.get(i).deliveryType)) {
                    // For select-express the match uses companyId within logisCompanyFreights.
                    // Choosing company A on an entry with freights A and B marks only A, not the
                    // entry itself. A select-express entry whose freights are null falls to the
                    // else branch, and the entry itself is marked.
                    if ("DELIVERY_TYPE_SELECT_EXPRESS".equals(deliveryMethod.deliveryType) && deliveryMethods.get(i).logisCompanyFreights != null) {
                        for (int j = 0; j < deliveryMethods.get(i).logisCompanyFreights.size(); j++) {
                            if (deliveryMethods.get(i).logisCompanyFreights.get(j).companyId.equals(deliveryMethod.companyId)) {
                                deliveryMethods.get(i).logisCompanyFreights.get(j).isSelect = true;
                            }
                        }
                    } else {
                        deliveryMethods.get(i).isSelect = true;
                    }
                }
            }
        }
        this.deliveryMethod = deliveryMethod;
        this.deliveryMethods = deliveryMethods;
        this.selfList = selfList;
    }

    @Override
    public void showUI(BaseViewHolder baseViewHolder, Context context, BaseMultiItemQuickAdapter adapter) {
        String text_shipping_method = LocalCacheUtils.getLanguageKVSName("mall","shipping_method");
        baseViewHolder.setText(R.id.tv_shipping_method,TextUtils.isEmpty(text_shipping_method)?context.getString(R.string.text_shipping_method):text_shipping_method);
        String text_pickup_address = LocalCacheUtils.getLanguageKVSName("mall","pickup_address");
        baseViewHolder.setText(R.id.tv_pickup_address,TextUtils.isEmpty(text_pickup_address)?context.getString(R.string.text_pickup_address):text_pickup_address);
        // Only EXPRESS and SELF update the postage, send_way and self_layout views. Any other
        // shipMethod leaves them as they are.
        if ("EXPRESS".equals(deliveryMethod.shipMethod)) {
            // Free shipping shows freeTypeName in the night_33 color. Paid shipping shows the
            // formatted freight in red_d6.
            if ("FREE".equals(deliveryMethod.freeType)) {
                baseViewHolder.setText(R.id.postage, deliveryMethod.freeTypeName);
                baseViewHolder.setTextColor(R.id.postage, context.getResources().getColor(R.color.night_33));
            } else {
                // Plain express shows only the price. Every other express type puts companyName in
                // front of it.
                if ("DELIVERY_TYPE_EXPRESS".equals(deliveryMethod.deliveryType)) {
                    baseViewHolder.setText(R.id.postage, "¥" + StringUtil.intToDoubleFormat(deliveryMethod.freight));
                } else {
                    baseViewHolder.setText(R.id.postage, deliveryMethod.companyName + "¥" + StringUtil.intToDoubleFormat(deliveryMethod.freight));
                }
                baseViewHolder.setTextColor(R.id.postage, context.getResources().getColor(R.color.red_d6));
            }
            baseViewHolder.setText(R.id.send_way,deliveryMethod.shipMethodName);
            baseViewHolder.getView(R.id.self_layout).setVisibility(View.GONE);
        } else if ("SELF".equals(deliveryMethod.shipMethod)) {
            // For pickup, the postage slot shows the method's remark instead of a price. selfList
            // must be non-null on this path.
            baseViewHolder.setText(R.id.postage,deliveryMethod.remark);
            baseViewHolder.setText(R.id.send_way,deliveryMethod.shipMethodName);
            baseViewHolder.setTextColor(R.id.postage, context.getResources().getColor(R.color.night_33));
            // Only the first pickup point is shown. With an empty list, self_layout is
            // hidden.
            if (selfList.size() > 0) {
                baseViewHolder.getView(R.id.self_layout).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.self_name,selfList.get(0).name);
                baseViewHolder.setText(R.id.self_address, selfList.get(0).address);
            } else {
                baseViewHolder.getView(R.id.self_layout).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
