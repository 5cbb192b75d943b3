package com.netease.nim.yunduo.ui.health_shop.Holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Row of the health shop list: a section's title and the grid of its items.
 */
public class ShopListHolder extends RecyclerView.ViewHolder {

    public TextView mTv;
    public RecyclerView item_recyclerview;

    public ShopListHolder(Context context, View itemView) {
        super(itemView);
        mTv = itemView.findViewById(R.id.tv_title);
        item_recyclerview = itemView.findViewById(R.id.item_recyclerview);
    }
}
