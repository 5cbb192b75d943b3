/*
 * Lists LogisticsListData entries. Each row shows "title:value" and, when the entry has product
 * info, a nested one-column product list. That list is driven by a new LogisticsProductAdapter,
 * which also receives the entry's getDeliveryMain value and uses it when a product is tapped. A
 * row without product info clears the nested adapter. If a listener is set before a row is bound,
 * tapping the row passes its position to the listener.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsListData;

import java.util.List;

public class LogisticsItemAdapter extends RecyclerView.Adapter<LogisticsItemAdapter.OrderListViewHolder> {

    private final Context mContext ;

    /**
     * Held by reference; the item count and every bind read its current contents.
     */
    private List<LogisticsListData> logisticsListDataList;

    class OrderListViewHolder extends RecyclerView.ViewHolder {

        TextView titleLabel ;
        RecyclerView productInfoRecyclerView ;

        public OrderListViewHolder(View view) {
            super(view);
            titleLabel = view.findViewById(R.id.title_label);
            productInfoRecyclerView = view.findViewById(R.id.product_info);

        }
    }

    /**
     * Item点击监听器
     */
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }


    public LogisticsItemAdapter(Context context, List<LogisticsListData> list ) {
        this.mContext = context;
        this.logisticsListDataList = list;
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View orderListView = XMLParseInstrumentation.inflate(mContext, R.layout.logistics_list_item, null);
        OrderListViewHolder mViewHolder = new OrderListViewHolder(orderListView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, final int position) {
        LogisticsListData logisticsListData = logisticsListDataList.get(position);
        // The title and value are joined with a plain colon. For example, title "Carrier" and
        // value "X" give "Carrier:X".
        holder.titleLabel.setText(logisticsListData.getTitle()+":"+logisticsListData.getValue());
        if (logisticsListData.getProductInfo() != null ) {
            // A GridLayoutManager with a span count of 1 lays the products out in a single column.
            // A new layout manager and a new adapter are created on every bind of this row.
            holder.productInfoRecyclerView.setLayoutManager(new GridLayoutManager(mContext,1));
            LogisticsProductAdapter deliveryProductInfoAdapter = new LogisticsProductAdapter(mContext ,logisticsListData.getProductInfo(),logisticsListData.getDeliveryMain());
            holder.productInfoRecyclerView.setAdapter(deliveryProductInfoAdapter);
            deliveryProductInfoAdapter.notifyDataSetChanged();
        } else {
            // The nested adapter is cleared so that a recycled holder does not keep the products
            // of the entry it showed before.
            holder.productInfoRecyclerView.setAdapter(null);
        }

        // The handler is attached only when a listener exists at bind time, and it reports the
        // position captured at that moment.
        if(null != mItemClickListener){
            holder.itemView.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, LogisticsItemAdapter.class);
                mItemClickListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            });
        }


    }

    @Override
    public int getItemCount() {
        return logisticsListDataList.size() ;
    }
}
