/*
 * Shows ItemBean rows in the icon layout, item_action_details_organize_icon, through data binding.
 * Each created holder is a DetailsOrganizeIconViewHolder wrapping the inflated binding. On each
 * bind, onInitView passes the context, the item and its position to that holder's init to fill the
 * row.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.DetailsOrganizeIconViewHolder;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganizeIconBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public class ActionOrganizeIconAdapter extends BaseRecyclerAdapter<ItemBean> {

    public ActionOrganizeIconAdapter(Context context) {
        super(context);
    }

    /**
     * The cast holds because onCreateViewHolder never returns any other holder type.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        ((DetailsOrganizeIconViewHolder) holder).init(mContext,data,position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is not consulted, so every row shares one layout. attachToParent is false
        // because the RecyclerView attaches the row itself.
        ItemActionDetailsOrganizeIconBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_action_details_organize_icon,parent,false);

        return new DetailsOrganizeIconViewHolder(binding);
    }

}
