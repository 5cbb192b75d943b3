/*
 * Shows ItemBean rows in the icon layout, item_action_details_organize2_icon, through data
 * binding. Each created holder is a DetailsOrganize2IconViewHolder wrapping the inflated binding.
 * On each bind, onInitView passes the context, the item and its position to that holder's init to
 * fill the row.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.DetailsOrganize2IconViewHolder;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganize2IconBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public class ActionOrganize2IconAdapter extends BaseRecyclerAdapter<ItemBean> {

    public ActionOrganize2IconAdapter(Context context) {
        super(context);
    }

    /**
     * The cast holds because onCreateViewHolder never returns any other holder type.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        ((DetailsOrganize2IconViewHolder) holder).init(mContext,data,position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is not consulted, so every row shares one layout. attachToParent is false
        // because the RecyclerView attaches the row itself.
        ItemActionDetailsOrganize2IconBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_action_details_organize2_icon,parent,false);

        return new DetailsOrganize2IconViewHolder(binding);
    }


}
