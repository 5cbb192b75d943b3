/*
 * Lists the delivery methods for a store's products on order confirmation, one item_deliver_way
 * row per method. Express and self-pickup rows show a checkbox and either a free-shipping remark
 * or a freight price. A selected self-pickup row also shows the first pickup point from the list
 * given to the constructor. Selectable-express rows embed a nested DeliverWayLogisticsAdapter of
 * logistics companies. A tap there makes both the chosen company and this delivery method the only
 * selected ones, then redraws both lists.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.List;

public class DeliverWayAdapter extends BaseQuickAdapter<OrderConfirmData.Store.ProductInfo.DeliveryMethodNew, BaseViewHolder> {

    /**
     * Pickup points shared by all rows; only the first entry is ever shown.
     */
    private List<OrderConfirmData.Store.ProductInfo.Self> selfList;

    public DeliverWayAdapter(List<OrderConfirmData.Store.ProductInfo.DeliveryMethodNew> data, List<OrderConfirmData.Store.ProductInfo.Self> self) {
        super(R.layout.item_deliver_way, data);
        selfList = self;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmData.Store.ProductInfo.DeliveryMethodNew item) {
        TextView deliverName = helper.getView(R.id.deliver_name);
        CheckBox deliverSelect = helper.getView(R.id.deliver_select);
        ConstraintLayout selfLayout = helper.getView(R.id.self_layout);
        TextView selfName = helper.getView(R.id.self_name);
        TextView selfAddress = helper.getView(R.id.self_address);
        TextView deliverDes = helper.getView(R.id.deliver_des);
        TextView t1 = helper.getView(R.id.t1);
        RecyclerView mRV = helper.getView(R.id.logistics_rv);
        // Every optional part is hidden first because rows are recycled. Each case below then
        // shows only what its delivery type needs.
        mRV.setVisibility(View.GONE);
        selfLayout.setVisibility(View.GONE);
        deliverSelect.setVisibility(View.GONE);
        deliverDes.setVisibility(View.GONE);
        deliverName.setText(item.deliveryTypeName);
        String pickupAddress = LocalCacheUtils.getLanguageKVSName("mall", "pickup_address");
        t1.setText(TextUtils.isEmpty(pickupAddress) ?
                mContext.getString(R.string.text_pickup_address):pickupAddress);
        switch (item.deliveryType){
            case "DELIVERY_TYPE_EXPRESS":
            case "DELIVERY_TYPE_SELF":
                deliverSelect.setVisibility(View.VISIBLE);
                deliverDes.setVisibility(View.VISIBLE);
                // "FREE" shows the remark in gray, or empty text when there is none. Any other
                // freeType shows "¥ " followed by the freight formatted by
                // StringUtil.intToDoubleFormat, in red.
                if ("FREE".equals(item.freeType)) {
                    deliverDes.setText(TextUtils.isEmpty(item.remark)?"":item.remark);
                    helper.setTextColor(R.id.deliver_des, mContext.getResources().getColor(R.color.night_99));
                } else {
                    deliverDes.setText("¥ " + StringUtil.intToDoubleFormat(item.freight));
                    helper.setTextColor(R.id.deliver_des, mContext.getResources().getColor(R.color.red_d6));
                }
                // Self-pickup reuses the price logic above and adds the pickup block. The block is
                // visible only when this method is selected and at least one pickup point exists.
                if("DELIVERY_TYPE_SELF".equals(item.deliveryType)){
                    deliverSelect.setVisibility(View.VISIBLE);
                    if (item.isSelect) {
                        selfLayout.setVisibility(View.VISIBLE);
                    } else {
                        selfLayout.setVisibility(View.GONE);
                    }
                    if (null != selfList && selfList.size() > 0) {
                        OrderConfirmData.Store.ProductInfo.Self self = selfList.get(0);
                        selfName.setText(self.name);
                        selfAddress.setText(self.address);
                    } else {
                        selfLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case "DELIVERY_TYPE_SELECT_EXPRESS":
                mRV.setVisibility(View.VISIBLE);
                // A new inner adapter and layout manager are created on every bind of this row.
                // The inner adapter is built on the item's own logisCompanyFreights list, so
                // selection changes write straight into the item's data.
                DeliverWayLogisticsAdapter deliverWayLogisticsAdapter = new DeliverWayLogisticsAdapter(item.logisCompanyFreights);
                mRV.setLayoutManager(new MyLinearLayoutManager(mContext));
                mRV.setAdapter(deliverWayLogisticsAdapter);
                // Makes the tapped company the only selected one, then makes this delivery method
                // the only selected one across getData(). The final notifyDataSetChanged rebinds
                // the outer rows, which rebuilds this nested list from the updated flags.
                deliverWayLogisticsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    for (OrderConfirmData.Store.ProductInfo.LogisCompanyFreight bean : item.logisCompanyFreights) {
                        bean.isSelect = false;
                    }
                    item.logisCompanyFreights.get(position).isSelect = true;
                    adapter.notifyDataSetChanged();
                    for (OrderConfirmData.Store.ProductInfo.DeliveryMethodNew bean : getData()) {
                        bean.isSelect = false;
                    }
                    item.isSelect = true;
                    notifyDataSetChanged();
                });
                break;
            default:
                break;
        }
        // Applied after the switch for every type, including rows whose checkbox stays hidden.
        deliverSelect.setChecked(item.isSelect);
    }
}
