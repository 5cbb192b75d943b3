/*
 * Binds each AddressBean into an item_address row, showing receiver name, full address and phone,
 * an optional label tag and a checkbox that marks the default address. The edit button on each row
 * opens AddressAddEditActivity with that row's bean passed under the "data" extra.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.AddressAddEditActivity;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressListAdapter(List<AddressBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.address_user_name, item.receiverName);
        helper.setText(R.id.address_content, item.fullAddress);
        helper.setText(R.id.address_user_phone, item.receiverTel);
        TextView textView = helper.getView(R.id.address_tag);
        // When the label is null or empty the tag is set to GONE rather than left blank, so it
        // takes no space in the row.
        if(!TextUtils.isEmpty(item.label)){
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.label);
        }else {
            textView.setVisibility(View.GONE);
        }
        CheckBox checkBox = helper.getView(R.id.chkt_address_select);
        // Only the exact string "1" checks the box; any other value leaves it unchecked.
        checkBox.setChecked(item.isDefault.equals("1"));
        helper.getView(R.id.btn_address_edit).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AddressListAdapter.class);
            Intent intent = new Intent(mContext, AddressAddEditActivity.class);
            // The whole AddressBean is put into the intent, so its type must be Parcelable or
            // Serializable for this putExtra overload to accept it.
            intent.putExtra("data", item);
            mContext.startActivity(intent);
            MethodInfo.onClickEventEnd();
        });
    }
}
