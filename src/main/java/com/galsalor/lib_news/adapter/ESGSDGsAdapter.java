/*
 * Shows ItemBean entries as ESG logo cells: onCreateViewHolder inflates item_esg_logo into an
 * ItemEsgLogoViewHolder, and onInitView passes the context, item and position to that holder's
 * init.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.view_holder.ItemEsgLogoViewHolder;
import com.galsalor.lib_news.databinding.ItemEsgLogoBinding;

public class ESGSDGsAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ESGSDGsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean vo, int position) {
        // Every holder this adapter creates is an ItemEsgLogoViewHolder, so this cast matches.
        ItemEsgLogoViewHolder indexViewHolder = (ItemEsgLogoViewHolder) holder;
        indexViewHolder.init(mContext,vo,position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        ItemEsgLogoBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_esg_logo,
                viewGroup,
                false);
        return new ItemEsgLogoViewHolder(itemBinding);
    }
}
