/*
 * Binds one VIP card row. For a VipCardBean it shows the selection block only while the card is
 * selected, and likewise the usage method text when one is set. It then sets the price and loads
 * the card image through ImageUtils.setRoundCorner8Image.
 */
package com.galsalor.lib_buy.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_buy.databinding.ItemVipCardBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.buy.VipCardBean;
import com.galsalor.lib_common.utils.ImageUtils;

public class ItemVipCardViewHolder extends BaseViewHolder<ItemVipCardBinding> {

    public ItemVipCardViewHolder(ItemVipCardBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean data, int position) {
        // Any other object type, or null, fails instanceof and leaves the row as last bound.
        if (data.getObject() instanceof VipCardBean){
            VipCardBean vipCardBean = (VipCardBean) data.getObject();
            dataBinding.selectLl.setVisibility(vipCardBean.isSelect()?View.VISIBLE:View.GONE);
            if (TextUtils.isEmpty(vipCardBean.getUsageMethod())){
                dataBinding.usageMethodText.setVisibility(View.GONE);
            }else{
                dataBinding.usageMethodText.setVisibility(vipCardBean.isSelect()?View.VISIBLE:View.GONE);
                dataBinding.usageMethodText.setText(vipCardBean.getUsageMethod());
            }
            dataBinding.price.setText(vipCardBean.getPrice());
            ImageUtils.setRoundCorner8Image(context,vipCardBean.getCardImage(),dataBinding.cardImg);
        }
    }
}
