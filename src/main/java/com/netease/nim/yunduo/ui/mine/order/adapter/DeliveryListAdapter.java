/*
 * Binds each delivery record to a card showing its code, its status and a nested product list
 * built by DeliveryProductInfoAdapter with the same order type. For order types "returnGoods" and
 * "return" the card also gets a row of action buttons. Buttons coded "checkLogistics" and
 * "received" are dropped, and the rest share one row. A tapped button opens the return detail
 * screen, the exchange screen, or a web page built from the button's url. The order type is fixed
 * when the adapter is built and decides on every bind whether the button area is touched.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryExchangeActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.ReturnGoodsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryProductInfo;
import com.netease.nim.yunduo.ui.mine.order.module.OrderButton;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.ArrayList;
import java.util.List;

public class DeliveryListAdapter extends RecyclerView.Adapter<DeliveryListAdapter.OrderListViewHolder> {

    private final Context mContext;
    private List<DeliveryData> deliveryDataList;
    /**
     * Compared in a switch on every bind; a switch on a null String throws, so the value must be
     * non-null.
     */
    private String orderType;

    public DeliveryListAdapter(Context mContext, List<DeliveryData> deliveryDataList, String orderType) {
        this.mContext = mContext;
        this.deliveryDataList = deliveryDataList;
        this.orderType = orderType;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.delivery_list_item, null);
        OrderListViewHolder viewHolder = new OrderListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        holder.codeLabel.setText(deliveryDataList.get(position).getCode());
        holder.statusLabel.setText(deliveryDataList.get(position).getStatusLabel());
        List<DeliveryProductInfo> productInfo = deliveryDataList.get(position).getProductInfo();
        // A null product list detaches the nested adapter, while an empty one still gets a fresh
        // adapter that has no rows.
        if(productInfo != null) {
            //填充商品数据列表
            holder.productInfoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
            DeliveryProductInfoAdapter adapter = new DeliveryProductInfoAdapter(mContext, productInfo, orderType);
            holder.productInfoRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            holder.productInfoRecyclerView.setAdapter(null);
        }
        List<OrderButton> orderButtonList = deliveryDataList.get(position).getButtons();
        // Only "returnGoods" and "return" have a case; for any other type the button container and
        // recycler are not changed by this bind.
        switch (orderType) {
            case "returnGoods":
            case "return":
                if(orderButtonList != null && orderButtonList.size() != 0) {
                    //填充按钮列表
                    holder.buttonContainer.setVisibility(View.VISIBLE);
                    // Filters into a new list, leaving the order's own button list unchanged. For
                    // example, [checkLogistics, exchange, received] becomes [exchange].
                    List<OrderButton> buttonList = new ArrayList<>();
                    for(OrderButton orderButton : orderButtonList) {
                        if(orderButton.getCode().equals("checkLogistics") == false
                                && orderButton.getCode().equals("received") == false) {
                            buttonList.add(orderButton);
                        }
                    }
                    // If every button was filtered out, the container stays visible but the
                    // recycler inside it is hidden.
                    if(buttonList.size() > 0) {
                        holder.buttonRecycler.setVisibility(View.VISIBLE);
                        // Uses one column per remaining button, so the buttons share a single row.
                        holder.buttonRecycler.setLayoutManager(new GridLayoutManager(mContext, buttonList.size()));
                        ExchangeButtonAdapter adapter = new ExchangeButtonAdapter(mContext, buttonList);
                        holder.buttonRecycler.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        adapter.setOnItemClickListener(new ExchangeButtonAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(int position1) {
                                // Switches on the filtered list, so position1 indexes the same
                                // buttons the row actually shows.
                                switch (buttonList.get(position1).getCode()) {
                                    case "returnGoods":
                                        Intent intent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                                        intent.putExtra("order_id",deliveryDataList.get(position).getId());
                                        mContext.startActivity(intent);
                                        break;
                                    case "exchange":
                                        Intent exchangeIntent = new Intent(mContext, DeliveryExchangeActivity.class);
                                        exchangeIntent.putExtra("order_id", deliveryDataList.get(position).getId());
                                        mContext.startActivity(exchangeIntent);
                                        break;
                                    default:
                                        // Any other code opens a web page whose address is a fixed
                                        // base followed by the button's url field, with "1" as the
                                        // last argument.
                                        GoToH5PageUtils.startWithReferer(mContext, "https://app.example/api/"+buttonList.get(position1).getUrl(), "1");
                                }
                            }
                        });
                    } else {
                        holder.buttonRecycler.setVisibility(View.GONE);
                    }
                } else {
                    // A null or empty button list hides the whole button container.
                    holder.buttonContainer.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return deliveryDataList.size();
    }

    /**
     * Holds the views of delivery_list_item, looked up once when the holder is created.
     */
    class OrderListViewHolder extends RecyclerView.ViewHolder {

        TextView codeLabel;
        TextView statusLabel;
        RecyclerView productInfoRecyclerView;
        RecyclerView buttonRecycler;
        RelativeLayout buttonContainer;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            codeLabel = itemView.findViewById(R.id.code_label);
            statusLabel = itemView.findViewById(R.id.status_label);
            productInfoRecyclerView = itemView.findViewById(R.id.product_info);
            buttonRecycler = itemView.findViewById(R.id.button_recycler);
            buttonContainer = itemView.findViewById(R.id.button_container);
        }
    }
}
