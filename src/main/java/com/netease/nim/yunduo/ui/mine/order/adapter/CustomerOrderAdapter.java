/*
 * Binds each customer order to a card with its type, code, status and a localized time caption.
 * Each card holds a nested product list, built by CustomerOrderProductInfoAdapter, which receives
 * this adapter's status and showPrice flags. It also holds a single row of action buttons, built
 * by ExchangeButtonAdapter. Button codes "checkDetails" and "delivery" open OutBoundActivity or
 * ToDeliveryActivity with the order id, and tapping the card itself opens AfterSaleDetailActivity.
 * Both nested adapters are created anew on every bind, so no adapter state carries over from a
 * recycled holder.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.aftersale.AfterSaleDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.customer.OutBoundActivity;
import com.netease.nim.yunduo.ui.mine.order.customer.ToDeliveryActivity;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrder;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrderData;
import com.netease.nim.yunduo.ui.mine.order.module.OrderButton;

import java.util.List;

public class CustomerOrderAdapter extends RecyclerView.Adapter<CustomerOrderAdapter.OrderListViewHolder> {

    private final Context mContext;
    private List<CustomerOrderData> customerOrderDataList;
    /**
     * Passed unchanged to every product adapter this class creates, where it decides whether the
     * shipped and received counts line is shown.
     */
    private boolean status;
    /**
     * Also passed down to each product adapter, where it decides whether the deal amount is
     * written and its container made visible.
     */
    private boolean showPrice;

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Keeps the list reference as given, so changes the caller makes to that list appear only once
     * the caller notifies this adapter.
     */
    public CustomerOrderAdapter(Context mContext, List<CustomerOrderData> customerOrderDataList,boolean status,boolean showPrice) {
        this.mContext = mContext;
        this.customerOrderDataList = customerOrderDataList;
        this.status = status;
        this.showPrice = showPrice;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_list_item, null);
        OrderListViewHolder viewHolder = new OrderListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        holder.typeLabel.setText(customerOrderDataList.get(position).getType());
        holder.typeLabel.setVisibility(View.VISIBLE);
        holder.storeName.setText(customerOrderDataList.get(position).getCode());
        holder.statusLabel.setText(customerOrderDataList.get(position).getStatusLabel());
        List<CustomerOrder> productInfo = customerOrderDataList.get(position).getProductInfo();
        // Reads the "order_sy" label from the "orders" group. An empty result falls back to the
        // bundled string resource; otherwise a leading space is added, so a cached "Left" shows as
        // " Left".
        String order_sy = LocalCacheUtils.getLanguageKVSName("orders", "order_sy");
        holder.timeLabelTip.setText(TextUtils.isEmpty(order_sy)?mContext.getString(R.string.text_order_sy):" "+order_sy);
        // A null product list clears the nested list.
        if(productInfo != null) {
            //填充商品数据列表
            holder.productInfoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
            // A fresh product adapter is built on every bind and carries this adapter's status and
            // showPrice flags into each product row.
            CustomerOrderProductInfoAdapter adapter = new CustomerOrderProductInfoAdapter(mContext, productInfo,status,showPrice);
            holder.productInfoRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            holder.productInfoRecyclerView.setAdapter(null);
        }
        List<OrderButton> orderButtonList = customerOrderDataList.get(position).getButtons();
        // Null and empty button lists are treated alike: the strip is hidden and its adapter
        // detached, so a recycled holder shows no buttons from an earlier order.
        if(orderButtonList != null && orderButtonList.size() != 0) {
            //填充按钮列表
            holder.buttonContainer.setVisibility(View.VISIBLE);
            // The span count equals the button count, so all buttons share one row; three buttons
            // give three equal columns.
            holder.buttonRecycler.setLayoutManager(new GridLayoutManager(mContext, orderButtonList.size()));
            ExchangeButtonAdapter adapter = new ExchangeButtonAdapter(mContext, orderButtonList);
            holder.buttonRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new ExchangeButtonAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position1) {
                    // Only the codes "checkDetails" and "delivery" start a screen, each passing
                    // the order id under "order_id". Any other code does nothing here.
                    switch (orderButtonList.get(position1).getCode()) {
                        case "checkDetails":
                            Intent intent = new Intent(mContext, OutBoundActivity.class);
                            // position is the value captured when this row was bound, and it is
                            // used to look up the order id at tap time.
                            intent.putExtra("order_id",customerOrderDataList.get(position).getId());
                            mContext.startActivity(intent);
                            break;
                        case "delivery":
                            Intent deliveryIntent = new Intent(mContext, ToDeliveryActivity.class);
                            deliveryIntent.putExtra("order_id",customerOrderDataList.get(position).getId());
                            mContext.startActivity(deliveryIntent);
                            break;
                    }
                }
            });
        } else {
            holder.buttonContainer.setVisibility(View.GONE);
            holder.buttonRecycler.setAdapter(null);
        }
        // Every card tap opens AfterSaleDetailActivity with no extras, whatever the order. The
        // MethodInfo calls bracket the handler body.
        holder.itemView.setOnClickListener(v->{
            MethodInfo.onClickEventEnter(v, CustomerOrderAdapter.class);
            Intent intent = new Intent(mContext, AfterSaleDetailActivity.class);
            mContext.startActivity(intent);
            MethodInfo.onClickEventEnd();
        });
    }

    @Override
    public int getItemCount() {
        return customerOrderDataList.size();
    }

    /**
     * Looks up each view of order_list_item once, so later binds reuse the references instead of
     * searching the view tree again.
     */
    class OrderListViewHolder extends RecyclerView.ViewHolder {

        TextView typeLabel;
        TextView storeName;
        TextView statusLabel;
        RecyclerView productInfoRecyclerView;
        RecyclerView buttonRecycler;
        RelativeLayout buttonContainer;
        TextView timeLabel;
        TextView timeLabelTip;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            storeName = itemView.findViewById(R.id.store_name);
            statusLabel = itemView.findViewById(R.id.status_label);
            productInfoRecyclerView = itemView.findViewById(R.id.product_info);
            buttonRecycler = itemView.findViewById(R.id.button_recycler);
            buttonContainer = itemView.findViewById(R.id.button_container);
            timeLabel = itemView.findViewById(R.id.time_label);
            timeLabelTip = itemView.findViewById(R.id.time_label_tip);
            typeLabel = itemView.findViewById(R.id.type_label);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
