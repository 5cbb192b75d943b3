/*
 * Single-choice label chips bound through BaseQuickAdapter. Each Label shows its text in a
 * selected or plain style. Tapping one clears every label's flag, marks the tapped item and
 * redraws the whole list.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.AddressAddEditActivity;
import com.netease.nim.yunduo.ui.order.bean.Label;

import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<Label, BaseViewHolder> {
    public LabelAdapter(List<Label> data) {
        super(R.layout.item_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Label item) {
        TextView labelText = helper.getView(R.id.label_text);
        if(item.isSelect){
            labelText.setBackgroundResource(R.drawable.bg_address_tag);
            labelText.setTextColor(Color.WHITE);
        }else{
            labelText.setBackgroundResource(R.drawable.bg_corner_f1f1f1_11);
            labelText.setTextColor( ContextCompat.getColor(mContext, R.color.black_4));
        }
        labelText.setText(item.text);
        labelText.setOnClickListener(view -> {
            // When the host is AddressAddEditActivity, that screen resets its own label state
            // first, so choosing a chip here also clears any selection kept outside this adapter.
            if (mContext instanceof AddressAddEditActivity){
                ((AddressAddEditActivity) mContext).resetLabelStatus();
            }
            for (Label label: getData()){
                label.isSelect = false;
            }
            item.isSelect = true;
            // A full refresh is needed because the previously selected chip changes style too, not
            // just the tapped one.
            notifyDataSetChanged();
        });
    }
}
