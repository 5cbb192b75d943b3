/*
 * Shows ItemBean rows in one data-bound layout, item_action_details_organize2. onCreateViewHolder
 * inflates that binding for every view type and wraps it in a DetailsOrganize2IineViewHolder.
 * onInitView then passes the context, the item and its position to that holder's init, which fills
 * the row.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.DetailsOrganize2IineViewHolder;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganize2Binding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

public class ActionOrganize2Adapter extends BaseRecyclerAdapter<ItemBean> {

    public ActionOrganize2Adapter(Context context) {
        super(context);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this holder type.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        ((DetailsOrganize2IineViewHolder) holder).init(mContext,data,position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so every row uses one layout. attachToParent is false because the
        // RecyclerView attaches the row itself.
        ItemActionDetailsOrganize2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_action_details_organize2,parent,false);

       return new DetailsOrganize2IineViewHolder(binding);
    }


}
