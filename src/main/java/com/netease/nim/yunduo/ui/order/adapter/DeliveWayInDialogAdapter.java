/*
 * Renders invoice type options as chips in item_pay_mode rows. The selected chip gets a highlight
 * background and white text; the others get a gray bordered background and dark text. Only the
 * isSelect flag drives the look, so the caller must update the flags and notify the adapter to
 * change the selection.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.InvoiceInfo;
import com.netease.nim.yunduo.R;

import java.util.List;

public class DeliveWayInDialogAdapter extends BaseQuickAdapter<InvoiceInfo.InvoiceTypes, BaseViewHolder> {

    public DeliveWayInDialogAdapter(List<InvoiceInfo.InvoiceTypes> data) {
        super(R.layout.item_pay_mode, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceInfo.InvoiceTypes item) {
        TextView parMode =  helper.getView(R.id.pay_mode_name);
        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous item's style.
        if(item.isSelect) {
            parMode.setBackgroundResource(R.drawable.bg_address_tag);
            parMode.setTextColor(Color.WHITE);

        }else{
            parMode.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
            parMode.setTextColor(Color.parseColor("#1E1C27"));

        }
        parMode.setText(item.label);
    }
}
