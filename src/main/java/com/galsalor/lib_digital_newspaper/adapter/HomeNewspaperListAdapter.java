/*
 * Shows newspaper list rows by giving every ItemBean a ContentViewHolder inflated from one row
 * layout, whatever its view type.
 */
package com.galsalor.lib_digital_newspaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.adapter.viewholder.ContentViewHolder;
import com.galsalor.lib_digital_newspaper.databinding.HomeItemNewspaperListBinding;

public class HomeNewspaperListAdapter extends BaseRecyclerAdapter<ItemBean> {
    public HomeNewspaperListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        ((ContentViewHolder) holder).init(mContext, itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored; attachToParent is false because RecyclerView adds the row view
        // itself.
        HomeItemNewspaperListBinding homeItemNewspaperListBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.home_item_newspaper_list, viewGroup, false);
        return new ContentViewHolder(homeItemNewspaperListBinding);
    }
}
