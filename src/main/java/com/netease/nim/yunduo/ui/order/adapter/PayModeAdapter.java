/*
 * Binds payment options as labels in a BaseQuickAdapter list. The selected option gets the tag
 * background and the others a gray bordered shape.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.PayModeBean;

import java.util.List;

public class PayModeAdapter extends BaseQuickAdapter<PayModeBean, BaseViewHolder> {
    public PayModeAdapter(List<PayModeBean> data) {
        super(R.layout.item_pay_mode, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayModeBean item) {
        TextView name = helper.getView(R.id.pay_mode_name);
        // Both branches set a background, so a recycled row never keeps the previous option's
        // style.
        if (item.isSelect){
            name.setBackgroundResource(R.drawable.bg_address_tag);
        }else{
            name.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        }
        name.setText(item.label);
    }
}
