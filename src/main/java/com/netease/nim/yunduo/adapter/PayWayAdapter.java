/*
 * Binds the rows held in BaseAdapter's mItems, each a PayWayBean, showing the payment method's
 * name and note. There is no click handling here.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.PayWayBean;
import com.netease.nim.yunduo.base.BaseAdapter;

/**
 * Payment methods of the pay-way list: each row shows the method's name and its note. The rows
 * are the list screen's mItems.
 */
public class PayWayAdapter extends BaseAdapter {

    public PayWayAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_way, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A cast: an element of any other type fails here.
        PayWayBean bean = (PayWayBean) mItems.get(position);
        ((ViewHolder) holder).name.setText(bean.getName());
        ((ViewHolder) holder).note.setText(bean.getNote());
    }

    @Override
    public int getItemCount() {
        // A null mItems counts as empty.
        return mItems == null ? 0 : mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView note;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_pay_way_name);
            note = itemView.findViewById(R.id.tv_pay_way_note);
        }
    }
}
