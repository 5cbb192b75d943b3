/*
 * Binds each VerticalBean into a row showing its image (loaded with Glide), description, price, an
 * optional plus icon and a checkbox whose visibility, checked state and enabled flag come from the
 * bean. Toggling the checkbox stores the new state in the bean's check_init and sends a
 * "CHECK_UPDATE" broadcast through the application, so listeners can re-read the shared beans.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Intent;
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

public class BenefitVerticalAdapter extends BaseQuickAdapter<VerticalBean, BaseViewHolder> {

    public BenefitVerticalAdapter(List<VerticalBean> data) {
        super(R.layout.item_dialog_vertical_type1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VerticalBean item) {
        CheckBox cb;
        Glide.with(mContext).load(item.img).into((ImageView) helper.getView(R.id.type1_img));
        helper.setText(R.id.type1_desc, item.content);
        helper.setText(R.id.type1_price, item.price);
        if (item.isShowPlus) {
            helper.getView(R.id.type1_plus).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.type1_plus).setVisibility(View.GONE);
        }
        cb = helper.getView(R.id.type1_check);
        // Replace the recycled view's listener so restoring the state below doesn't trigger it
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
        if (item.check_visiable) {
            cb.setVisibility(View.VISIBLE);
            // Restoring the state happens only for visible checkboxes; a hidden recycled checkbox
            // keeps its previous state.
            cb.setChecked(item.check_init);
        } else {
            cb.setVisibility(View.GONE);
        }
        cb.setEnabled(item.check_editable);
        // This listener is attached after the bound state is restored, so only real user toggles
        // update check_init and broadcast, never the bind itself.
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.check_init = isChecked;
            AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_UPDATE"));
        });
    }
}
