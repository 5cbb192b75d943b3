/*
 * Binds VerticalBean options to item_dialog_vertical_type1 rows: image, description, price, an
 * optional plus marker and a checkbox. The type string sets how a checkbox tap changes the beans.
 * "2" makes the list a single choice that can't be cleared, and "3" toggles the tapped bean on its
 * own. For any non-empty type, a tap then sends the "CHECK_UPDATE_SPEC" broadcast so other
 * components can react to the new selection.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.VerticalBean;

import java.util.List;

public class SelectType1Adapter extends BaseQuickAdapter<VerticalBean, BaseViewHolder> {

    private String type;
    public SelectType1Adapter(List<VerticalBean> data, String type) {
        super(R.layout.item_dialog_vertical_type1,data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VerticalBean item) {

        Glide.with(mContext).load( item.img).into((ImageView) helper.getView(R.id.type1_img));
        helper.setText(R.id.type1_desc,item.content);
        helper.setText(R.id.type1_price,  item.price);
        
        if (item.isShowPlus) {
            helper.getView(R.id.type1_plus).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.type1_plus).setVisibility(View.GONE);
        }

        CheckBox cb = (CheckBox)helper.getView(R.id.type1_check);
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        if (item.check_visiable) {
            cb.setVisibility(View.VISIBLE);
            // An unchecked option, or a checked one that can still be edited, uses the normal
            // checkbox style. Only a checked, non-editable option shows the jmg_promotion image.
            if (!item.check_init) {
                cb.setButtonDrawable(R.drawable.checkbox_style);
            } else {
                if (item.check_editable) {
                    cb.setButtonDrawable(R.drawable.checkbox_style);
                } else {
                    cb.setButtonDrawable(R.mipmap.jmg_promotion);
                }
            }

            cb.setChecked(item.check_init);
        } else {
            cb.setVisibility(View.GONE);
        }
        // Enabled state is applied whether or not the box is visible.
        cb.setEnabled(item.check_editable);
        // This replaces the listener set just above. It is rebound on every convert so that it
        // captures the current item and checkbox.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(type)){
                    switch (type){
                        case "2" :{
                            // By the time this runs, the CheckBox has already toggled itself.
                            // isChecked() therefore reflects the state after the tap.
                            if (cb.isChecked()) {
                                // Clearing every bean first leaves exactly one option selected
                                // after the refresh.
                                for (VerticalBean bean : getData()) {
                                    bean.check_init = false;
                                }
                                item.check_init = true;
                                notifyDataSetChanged();
                            } else {
                                // 点击往选，而不是取消的情形
                                item.check_init = true;
                                // Forcing the bean back to checked and refreshing undoes the
                                // uncheck on screen, so a tap on the selected option keeps it
                                // selected.
                                notifyDataSetChanged();
                            }
                            break;
                        }
                        case "3" :{
                            // The bean is flipped to match the CheckBox's own toggle. No refresh
                            // is needed because the view already shows the new state.
                            item.check_init = !item.check_init;
                            break;
                        }
                    }
                    AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_UPDATE_SPEC"));
                }

            }
        });

    }

}
