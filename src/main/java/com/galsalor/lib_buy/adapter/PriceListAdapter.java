/*
 * Lists subscription price options as ItemSubscriptionViewHolder rows. The adapter passes its
 * mCurrentPosition into the four-argument init so each row can style itself as selected or not.
 */
package com.galsalor.lib_buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.adapter.viewholder.ItemSubscriptionViewHolder;
import com.galsalor.lib_buy.databinding.ItemSubscriptionBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public class PriceListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * -1 matches no position, so until setmCurrentPosition is called every row is drawn
     * unselected.
     */
    private int mCurrentPosition = -1;

    public void setmCurrentPosition(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
        // Rebinds every row so the previously selected row loses its selected state as the newly
        // selected one gains it.
        notifyDataSetChanged();

    }
    public PriceListAdapter(Context context) {
        super(context);
    }


    @Override
    public void onInitView(BaseRecyclerViewHolder viewholder, ItemBean data, int position) {
        ItemSubscriptionViewHolder holder = (ItemSubscriptionViewHolder) viewholder;
        holder.init(mContext,data,position,mCurrentPosition);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        ItemSubscriptionBinding subscriptionBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_subscription, viewGroup, false);
        return new ItemSubscriptionViewHolder(subscriptionBinding);
    }
}
