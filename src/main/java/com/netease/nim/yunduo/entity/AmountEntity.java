/*
 * Renders a purchase-quantity stepper row. showUI binds a localized label and the current count,
 * then wires minus and plus buttons that keep the count between 1 and 99. Each click writes the
 * new value back into initBuyCount so a rebind shows it. When the row is hosted by
 * ProductDetailActivity, the click also copies the value to that activity's buyCount and
 * broadcasts CHECK_AMOUNT_SPEC with the count as the "amount" extra.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;

public class AmountEntity implements BaseMultiItemEntity {

    /**
     * Count held as text; it seeds the display and is overwritten on every step, so a later showUI
     * restores the last value.
     */
    private String initBuyCount;

    public  AmountEntity(String initBuyCount){

        this.initBuyCount = initBuyCount;

    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {

        TextView amount_reduce = holder.getView(R.id.amount_reduce);
        TextView amount_add = holder.getView(R.id.amount_add);
        TextView mTvQuantity = holder.getView(R.id.tv_quantity);
        // The cached localized text wins; an empty or missing entry falls back to the bundled
        // string resource.
        String quantity = LocalCacheUtils.getLanguageKVSName("mall","quantity");
        mTvQuantity.setText(TextUtils.isEmpty(quantity) ? context.getString(R.string.text_quantity) : quantity);

        TextView amount = holder.getView(R.id.amount);

        amount.setText(initBuyCount);

        amount_reduce.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AmountEntity.class);
            // Reads the count back from the view rather than the field, so each button steps from
            // what is on screen.
            int i = Integer.parseInt(amount.getText().toString());

            int j = i -1;
            // Floor of 1: for example 1 becomes 0 and is reset to 1.
            if (j <= 1){
                j = 1;
            }

            String buyCount = String.valueOf(j);
            amount.setText(buyCount);
            initBuyCount = buyCount;


            if(context instanceof ProductDetailActivity){
                ((ProductDetailActivity)context).buyCount = buyCount;

                //check商品规格
                AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_AMOUNT_SPEC").putExtra("amount",buyCount));

            }
            MethodInfo.onClickEventEnd();

        });

        amount_add.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AmountEntity.class);
            int i = Integer.parseInt(amount.getText().toString());

            int j = i +1;
            // Ceiling of 99: 99 becomes 100 and is held at 99.
            if (j >= 99){
                j = 99;
            }

            String buyCount = String.valueOf(j);
            amount.setText(buyCount);
            initBuyCount = buyCount;

            if(context instanceof ProductDetailActivity){
                ((ProductDetailActivity)context).buyCount = buyCount;

                //check商品规格
                AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_AMOUNT_SPEC").putExtra("amount",buyCount));

            }
            MethodInfo.onClickEventEnd();

        });

    }
}
