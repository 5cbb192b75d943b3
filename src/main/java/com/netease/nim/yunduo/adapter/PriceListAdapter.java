/*
 * Shows a list of strings, one per row, and reports a row tap with that string and its position.
 * The list is held by reference in the public lists field, and its size drives the item count, so
 * changes to it show once the adapter is notified.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

public class PriceListAdapter extends BaseAdapter {
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    private Context mContext;
    public List<String> lists;

    public interface OnItemClickListener {
        void onItemClick(View view, Object hbBean, int position);

    }
    public PriceListAdapter(Context context, List<String> lists) {
        super(context);
        this.mContext = context;
        this.lists = lists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_price_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.position = position;
            // The holder keeps the bound string and index so onClick can hand them back without
            // another lookup. The position is the one from bind time and is not re-read on tap.
            viewHolder.mhbBean = lists.get(position);
            viewHolder.mtv_relation.setText(lists.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        TextView mtv_name;
        TextView mtv_relation;
        TextView mtv_address;
        TextView tv_edit;
        TextView tv_delete;
        LinearLayout mll_parent;
        String mhbBean;

        public MyViewHolder(View view) {
            super(view);
            mll_parent = view.findViewById(R.id.ll_parent);
            // The row's text goes into the view with id iv_relation, so that view must be a
            // TextView in item_price_list.
            mtv_relation = view.findViewById(R.id.iv_relation);
            // Only the ll_parent container gets a listener, which is why onClick handles just that
            // id.
            mll_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_parent:
                    // Passes the container view, the string stored at bind time and the position
                    // stored at bind time.
                    onItemClickListener.onItemClick(mll_parent,mhbBean,position);
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }
}
