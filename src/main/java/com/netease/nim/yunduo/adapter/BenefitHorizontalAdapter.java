/*
 * Binds each HorizontalBean into a row showing its image (loaded with Glide), content text, an
 * "x"-prefixed count, an optional plus icon and a checkbox. The checkbox's visibility, checked
 * state and enabled flag all come from the bean. A toggle writes the new state back into the
 * bean's check_init and sends a "CHECK_UPDATE" broadcast through the application, so whatever owns
 * the shared bean list can recompute from it.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.HorizontalBean;

import java.util.List;

public class BenefitHorizontalAdapter extends BaseQuickAdapter<HorizontalBean, BaseViewHolder> {

    public BenefitHorizontalAdapter(List<HorizontalBean> data) {
        super(R.layout.item_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HorizontalBean item) {
        CheckBox cb;
        ImageView iv;
        TextView tv;
        iv = helper.getView(R.id.horizontal_plus);
        tv = helper.getView(R.id.horizontal_count);
        // The count is shown with an "x" prefix, so a count of 3 reads "x3".
        tv.setText("x"+item.count);
        cb = helper.getView(R.id.horizontal_check);
        Glide.with(mContext).load(item.img).into((ImageView) helper.getView(R.id.horizontal_img));
        helper.setText(R.id.horizontal_text,item.content);
        if (item.isShowPlus) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
        // Replace the recycled view's listener so restoring the state below doesn't trigger it
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
        // The checked state is restored only when the checkbox is shown; a hidden one keeps
        // whatever state its recycled view last had.
        if (item.check_visiable) {
            cb.setVisibility(View.VISIBLE);
            cb.setChecked(item.check_init);
        } else {
            cb.setVisibility(View.GONE);
        }
        cb.setEnabled(item.check_editable);
        // This listener is attached only after setChecked has run, so binding a row never writes
        // to the bean or broadcasts. Only a user toggle does, and the disabled state set just
        // above blocks toggles when check_editable is false.
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.check_init = isChecked;
            AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_UPDATE"));
        });
    }
}
