/*
 * Shows ESG data rows: onCreateViewHolder inflates item_esg_data into an ItemEsgDataViewHolder,
 * and onInitView passes the context, item and position to that holder's init.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.view_holder.ItemEsgDataViewHolder;
import com.galsalor.lib_news.databinding.ItemEsgDataBinding;

public class EsgTableDataAdapter extends BaseRecyclerAdapter<ItemBean> {
    public EsgTableDataAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean vo, int position) {
        // Every holder made below is an ItemEsgDataViewHolder, so this cast matches whatever the
        // item type is.
        ItemEsgDataViewHolder indexViewHolder = (ItemEsgDataViewHolder) holder;
        indexViewHolder.init(mContext,vo,position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent; the RecyclerView adds the view itself when it
        // places the row.
        ItemEsgDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_esg_data,
                viewGroup,
                false);
        return new ItemEsgDataViewHolder(itemBinding);
    }
}
