/*
 * Adapter for the topic tag list. Each item's getItem_type() is used as its view type. Type 30 is
 * created here from item_details_topic_multiple with a DetailsTopicMultipleViewHolder. Every other
 * type, including -1, is created by the base adapter, and onInitView casts a -1 holder to
 * EmptyViewHolder. Binding passes the adapter's context to the holder.
 */
package com.galsalor.lib_details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.adapter.view_holder.DetailsTopicMultipleViewHolder;
import com.galsalor.lib_details.databinding.ItemDetailsTopicMultipleBinding;

/**
 * 专题标签列表
 */
public class DetailsTopicListAdapter extends BaseRecyclerAdapter<ItemBean> {

    public DetailsTopicListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseViewHolder, ItemBean item, int position) {
        // Types other than 30 and -1 are not bound here.
        if (getItemViewType(position) == 30) {//tag列表
            ((DetailsTopicMultipleViewHolder) baseViewHolder).init(mContext, item, position);
        } else if (getItemViewType(position) == -1) {//空数据
            ((EmptyViewHolder) baseViewHolder).initView(item, position);
        }
    }


    /**
     * Any type the switch does not handle leaves viewHolder null and is delegated to the base
     * adapter.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflate = LayoutInflater.from(mContext);
        BaseRecyclerViewHolder viewHolder = null;
        switch (viewType) {
            case 30://tag列表
                ItemDetailsTopicMultipleBinding dataBinding5 = DataBindingUtil.inflate(inflate, R.layout.item_details_topic_multiple, parent, false);
                viewHolder = new DetailsTopicMultipleViewHolder(dataBinding5);
                break;
        }

        if (viewHolder == null) {
            return super.onCreateViewHolder(parent, viewType);
        } else return viewHolder;
    }

    /**
     * Both creation and binding depend on this value, so an item's item_type decides its holder
     * class.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }
}
