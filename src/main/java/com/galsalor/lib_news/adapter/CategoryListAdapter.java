/*
 * Fills a category list in which every ItemBean is drawn by a NewsIndexViewHolder inflated from
 * item_index_list_view. The base adapter asks onCreateViewHolder for a row, then calls onInitView
 * to fill it, and onInitView passes the adapter context, the item and its position to the holder's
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
import com.galsalor.lib_news.adapter.view_holder.news.NewsIndexViewHolder;
import com.galsalor.lib_news.databinding.ItemIndexListViewBinding;

public class CategoryListAdapter extends BaseRecyclerAdapter<ItemBean> {
    public CategoryListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean vo, int position) {
        // The cast holds because onCreateViewHolder builds only NewsIndexViewHolder, whatever view
        // type it is given.
        NewsIndexViewHolder indexViewHolder = (NewsIndexViewHolder) holder;
        indexViewHolder.init(mContext,vo,position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemIndexListViewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_index_list_view,
                viewGroup,
                false);
        return new NewsIndexViewHolder(itemBinding, 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Reports each item's own type code, yet every code ends up with the same layout and
        // holder.
        return getItem(position).getItem_type();
    }
}
