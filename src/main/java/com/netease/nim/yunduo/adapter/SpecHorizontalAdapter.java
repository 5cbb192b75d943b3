/*
 * Binds SpecHorizontalBean items into rows that show a count as "x" plus the number, a
 * Glide-loaded image, text, an optional plus icon and a checkbox. The checkbox's visibility, look,
 * checked state and enabled state come from the item's flags. Toggling it writes the new state
 * back into the item, redraws all rows and sends a CHECK_UPDATE_SPEC broadcast.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.SpecHorizontalBean;

import java.util.List;

public class SpecHorizontalAdapter extends BaseQuickAdapter<SpecHorizontalBean, BaseViewHolder> {

    public SpecHorizontalAdapter(List<SpecHorizontalBean> data) {
        super(R.layout.item_spec_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecHorizontalBean item) {

        ImageView horizontal_plus = helper.getView(R.id.horizontal_plus);
        TextView horizontal_count = helper.getView(R.id.horizontal_count);
        horizontal_count.setText("x"+item.count);

        CheckBox horizontal_check = helper.getView(R.id.horizontal_check);
        ImageView horizontal_img = helper.getView(R.id.horizontal_img);
        Glide.with(mContext).load(item.img).into(horizontal_img);
        helper.setText(R.id.horizontal_text, item.content);

        if(item.isShowPlus) {
            horizontal_plus.setVisibility(View.VISIBLE);
        } else {
            horizontal_plus.setVisibility(View.GONE);
        }

        // A no-op listener replaces any listener left from an earlier bind of this recycled view,
        // so the setChecked below does not write into the item or rebroadcast.
        horizontal_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });

        if (!item.check_visiable) {
            horizontal_check.setVisibility(View.GONE);
        } else {
            horizontal_check.setVisibility(View.VISIBLE);
            // The promotion image replaces the box only when the item starts checked and is not
            // editable; every other visible case uses checkbox_style.
            if (!item.check_init) {
                horizontal_check.setButtonDrawable(R.drawable.checkbox_style);
            } else {
                if (item.check_editable) {
                    horizontal_check.setButtonDrawable(R.drawable.checkbox_style);
                } else {
                    horizontal_check.setButtonDrawable(R.mipmap.jmg_promotion);
                }
            }
            horizontal_check.setChecked(item.check_init);
        }

        // Enabled follows check_editable even when the box is hidden.
        horizontal_check.setEnabled(item.check_editable);
        horizontal_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the state before redrawing so the rebind shows it, then announces the
                // change app-wide.
                item.check_init = b;
                notifyDataSetChanged();
                AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_UPDATE_SPEC"));
            }
        });
    }


}
