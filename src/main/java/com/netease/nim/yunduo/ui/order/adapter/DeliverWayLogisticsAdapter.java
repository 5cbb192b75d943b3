/*
 * Shows the logistics companies for one delivery method, each with its name, predicted time,
 * freight and a checkbox; the selected company gets the red bordered background. Tapping a
 * checkbox either forwards to the registered item click listener or, when there is none, selects
 * that company alone within this list.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.List;

public class DeliverWayLogisticsAdapter extends BaseQuickAdapter<OrderConfirmData.Store.ProductInfo.LogisCompanyFreight, BaseViewHolder> {

    public DeliverWayLogisticsAdapter(List<OrderConfirmData.Store.ProductInfo.LogisCompanyFreight> data) {
        super(R.layout.item_deliver_way_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmData.Store.ProductInfo.LogisCompanyFreight item) {
        LinearLayout itemLL = helper.getView(R.id.item_ll);
        TextView nameText = helper.getView(R.id.name_text);
        CheckBox selectCB = helper.getView(R.id.select_cb);
        TextView remarkText = helper.getView(R.id.remark_text);
        TextView desText = helper.getView(R.id.des_text);
        nameText.setText(item.companyName);
        remarkText.setText(TextUtils.isEmpty(item.predictTime)?"":item.predictTime);
        desText.setText("¥ " + StringUtil.intToDoubleFormat(item.freight));
        // The background and the checkbox both follow isSelect, so redrawing after the flags
        // change is enough to move the highlight.
        itemLL.setBackground(item.isSelect?mContext.getResources().getDrawable(R.drawable.shape_red_bg_ef1b1b_border_1):mContext.getResources().getDrawable(R.drawable.shape_f6f6f6_bg_4));
        selectCB.setChecked(item.isSelect);
        selectCB.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, DeliverWayLogisticsAdapter.class);
            // When a listener exists, it decides the selection (DeliverWayAdapter registers one).
            // The position passed is the layout position minus the header count, which is an index
            // into getData(); with no headers, the third row gives 2.
            if (getOnItemClickListener() != null) {
                // Handled the same way as a whole-row tap.
                getOnItemClickListener().onItemClick(this, v, helper.getLayoutPosition() - getHeaderLayoutCount());
            } else {
                // Without a listener, the click selects only within this list: every company's
                // flag is cleared, this one's is set and all rows are redrawn.
                for (OrderConfirmData.Store.ProductInfo.LogisCompanyFreight bean : getData()) {
                    bean.isSelect = false;
                }
                item.isSelect = true;
                notifyDataSetChanged();
            }
            MethodInfo.onClickEventEnd();
        });
    }
}
