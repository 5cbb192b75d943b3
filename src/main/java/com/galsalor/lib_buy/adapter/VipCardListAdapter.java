/*
 * Shows VIP cards. Each ItemBean row is inflated from item_vip_card and bound by
 * ItemVipCardViewHolder, which reads the card's select flag itself. The adapter keeps no selection
 * state, so the selection is driven entirely by the beans.
 */
package com.galsalor.lib_buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.adapter.viewholder.ItemVipCardViewHolder;
import com.galsalor.lib_buy.databinding.ItemVipCardBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public class VipCardListAdapter extends BaseRecyclerAdapter<ItemBean> {
    public VipCardListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder viewholder, ItemBean data, int position) {
        ((ItemVipCardViewHolder) viewholder).init(mContext, data, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        ItemVipCardBinding vipCardBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_vip_card, viewGroup, false);
        // The returned holder must be an ItemVipCardViewHolder because onInitView casts to that
        // type.
        return new ItemVipCardViewHolder(vipCardBinding);
    }

}
