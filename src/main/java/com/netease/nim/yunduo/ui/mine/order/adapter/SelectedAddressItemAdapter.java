/*
 * Lists area names as plain text rows and reports which row was tapped by its position. The
 * adapter keeps a reference to the caller's list, and a click listener takes effect only on rows
 * bound after it is registered.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.Area;

import java.util.List;

public class SelectedAddressItemAdapter extends RecyclerView.Adapter<SelectedAddressItemAdapter.OrderListViewHolder> {
    private ItemClickListener mItemClickListener;
    private final Context mContext;
    private List<Area> areaList;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public SelectedAddressItemAdapter(Context context, List<Area> areaList) {
        this.mContext = context;
        this.areaList = areaList;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.selected_address_item,null);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        // Made final so the lambda can report the position this row was bound at.
        final int index = position;
        holder.areaName.setText(areaList.get(position).getName());
        if (mItemClickListener != null) {
            // Only the name text is clickable, not the whole row, and only when a listener was set
            // before this bind.
            holder.areaName.setOnClickListener(view -> {
                MethodInfo.onClickEventEnter(view, SelectedAddressItemAdapter.class);
                mItemClickListener.onItemClick(index);
                MethodInfo.onClickEventEnd();
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so an empty list shows no rows.
        return areaList.size();
    }

    class OrderListViewHolder extends RecyclerView.ViewHolder {
        TextView areaName;
        public OrderListViewHolder(View itemView) {
            super(itemView);
            areaName = itemView.findViewById(R.id.area_name);
        }
    }
}
