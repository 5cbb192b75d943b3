/*
 * Binds one after-sale order per card: a type label, the order code, a status, a nested product
 * list and a grid of action buttons. The product adapter and the detail screen both receive the
 * queryType given to the constructor. Button taps are routed by the button's code: "received" and
 * "cancel" post Messages to the supplied Handler, "checkLogistics" goes through
 * CheckLogisticsUtil, and "delivery" opens AfterOrderDetailActivity. The order list is held as
 * passed in. Callers must notify the adapter after changing it.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.CheckLogisticsUtil;
import com.netease.nim.yunduo.ui.mine.order.detail.AfterOrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.module.OrderButton;
import com.netease.nim.yunduo.ui.mine.order.module.OrderItem;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;

import java.util.List;

public class AfterSaleListAdapter extends RecyclerView.Adapter<AfterSaleListAdapter.OrderListViewHolder> {

    private final Context mContext;
    /**
     * Held by reference, not copied. getItemCount reads its size, so it must not be null.
     */
    private List<OrderItem> orderItemList;
    /**
     * May be null. In that case the "received" and "cancel" buttons do nothing.
     */
    private Handler handler;
    /**
     * Forwarded to every OrderProductInfoAdapter and to the detail Intent as the "queryType"
     * extra.
     */
    private String queryType;


    //自定义点击事件接口
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ItemClickListener mItemClickListener;

    //点击事件绑定方法
    public void setOnItemClickListener(ItemClickListener l) {
        this.mItemClickListener = l;
    }

    public AfterSaleListAdapter(Context context, List<OrderItem> list, String queryType, Handler handler) {
        this.mContext = context;
        this.orderItemList = list;
        this.queryType = queryType;
        this.handler = handler;
    }

    public OrderListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_list_item, null);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        holder.typeLabel.setText(orderItemList.get(position).getTypeLabel());
        holder.typeLabel.setVisibility(View.VISIBLE);
        String itemName = LocalCacheUtils.getLanguageKVSName("orders", "order_sy");
        // A cached name gets a leading space before it is shown. The resource string fallback is
        // shown as is.
        String name = TextUtils.isEmpty(itemName) ? mContext.getString(R.string.text_order_sy) : " " + itemName;
        holder.timeLabelTip.setText(name);
        // The null check comes first because equals is called on the type code; only "RED" changes
        // the label's colour and background, and any other type gets the layout's grey text and no
        // background back, as the holder may have shown a "RED" order before.
        if (orderItemList.get(position).getTypeCode() != null && orderItemList.get(position).getTypeCode().equals("RED")) {
            holder.typeLabel.setTextColor(mContext.getResources().getColor(R.color.ng_font));
            holder.typeLabel.setBackgroundResource(R.drawable.ng_bg_circle);
        } else {
            holder.typeLabel.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            holder.typeLabel.setBackground(null);
        }
        // The order's code fills the storeName view.
        holder.storeName.setText(orderItemList.get(position).getCode());
        holder.statusLabel.setText(orderItemList.get(position).getStatusLabel());
        List<ProductInfo> productInfo = orderItemList.get(position).getProductInfo();
        // Each bind builds a new layout manager and product adapter; a null product list clears
        // the nested list's adapter.
        if (productInfo != null) {
            holder.productInfoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
            OrderProductInfoAdapter mAdapter = new OrderProductInfoAdapter(mContext, productInfo, orderItemList.get(position).getId(), queryType);
            holder.productInfoRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } else {
            holder.productInfoRecyclerView.setAdapter(null);
        }
        // With no buttons, or an empty list, the container is hidden, so a recycled card loses the
        // previous order's buttons.
        List<OrderButton> orderButtonList = orderItemList.get(position).getButtons();
        if (orderButtonList != null && orderButtonList.size() != 0) {
            holder.buttonContainer.setVisibility(View.VISIBLE);
            // There is one grid column per button, so all buttons sit in a single row. For
            // example, three buttons give three columns.
            holder.buttonRecycler.setLayoutManager(new GridLayoutManager(mContext, orderButtonList.size()));
            // The third argument, 1, is passed unchanged to OrderButtonAdapter.
            OrderButtonAdapter mAdapter = new OrderButtonAdapter(mContext, orderButtonList, 1);
            holder.buttonRecycler.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mAdapter.setOnItemClickListener(new OrderButtonAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int childPosition) {
                    // childPosition indexes this order's button list. Position is the order's
                    // index captured at this bind. A code matching no case is ignored.
                    switch (orderButtonList.get(childPosition).getCode()) {
                        case "received":
                            if (handler != null) {
                                Message msg = Message.obtain();
                                // The JSONObject carries the action under "order_type"
                                // ("received") and the order id under "order_id". The Message uses
                                // what = 2.
                                JSONObject ret = new JSONObject();
                                ret.put("order_type", "received");
                                ret.put("order_id", orderItemList.get(position).getId());
                                msg.what = 2;
                                msg.obj = ret;
                                AsynchronousInstrumentation.sendMessage(handler, msg);
                            }
                            break;
                        case "checkLogistics":
                            // The order id and context go to the shared CheckLogisticsUtil
                            // instance.
                            CheckLogisticsUtil.getInstance().toNext(orderItemList.get(position).getId(), mContext);
                            break;
                        case "delivery":
                            Intent orderDetail = new Intent(mContext, AfterOrderDetailActivity.class);
                            // The order id is sent under the "uuid" key, together with this
                            // adapter's queryType.
                            orderDetail.putExtra("uuid", orderItemList.get(position).getId());
                            orderDetail.putExtra("queryType", queryType);
                            mContext.startActivity(orderDetail);
                            break;
                        case "cancel":
                            if (handler != null) {
                                Message msg = Message.obtain();
                                // For cancel, what = 1 and obj is the bare order id, not a
                                // JSONObject. The Handler has to tell the two shapes apart by
                                // what.
                                msg.what = 1;
                                msg.obj = orderItemList.get(position).getId();
                                AsynchronousInstrumentation.sendMessage(handler, msg);
                            }
                            break;
                    }
                }
            });
        } else {
            holder.buttonContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return orderItemList.size();
    }

    class OrderListViewHolder extends RecyclerView.ViewHolder {
        TextView storeName;
        TextView statusLabel;
        RecyclerView productInfoRecyclerView;
        RelativeLayout buttonContainer;
        RecyclerView buttonRecycler;
        TextView timeLabel;
        TextView timeLabelTip;
        TextView typeLabel;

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

}
