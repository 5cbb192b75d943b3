/*
 * Lists orderable products with at most one selected row, tracked by currentPosition. It starts at
 * -1, so no row matches until setCurrentPosition is called. Each bind compares the row's position
 * with it and picks ItemOrderViewHolder.initSelected or init.
 */
package com.galsalor.lib_buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.adapter.viewholder.ItemOrderViewHolder;
import com.galsalor.lib_buy.databinding.ItemOrderBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public class OrderListAdapter extends BaseRecyclerAdapter<ItemBean> {
    private int currentPosition = -1;
    public OrderListAdapter(Context context){
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder viewholder, ItemBean data, int position) {
        ItemOrderViewHolder viewHolder = ((ItemOrderViewHolder) viewholder);
        // The selected row binds through initSelected and every other row through init.
        if (currentPosition == position){
            viewHolder.initSelected(mContext, data, position);
        }else{
            viewHolder.init(mContext, data, position);
        }
    }

    public void setCurrentPosition(int currentPosition){
        this.currentPosition = currentPosition;
        // A full refresh is needed because both the old and the new selected rows must rebind;
        // passing 2 after row 5 was selected rebinds row 5 through init and row 2 through
        // initSelected.
        notifyDataSetChanged();
    }

    public int getCurrentPosition(){
        return currentPosition;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        ItemOrderBinding orderBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_order, viewGroup, false);
        return new ItemOrderViewHolder(orderBinding);
    }
}
