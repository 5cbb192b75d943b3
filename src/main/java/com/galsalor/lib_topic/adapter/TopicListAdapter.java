/*
 * Drives the topic list and the image detail list. Each ItemBean's item_type selects a holder: 0
 * for a topic row, 1 for an image row, 2 for the text row of an image detail and -3 for the
 * no-data row. onCreateViewHolder builds the data-binding holder for these four types and leaves
 * other types to the base adapter. onInitView casts back by type and calls init.
 */
package com.galsalor.lib_topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.view_holder.ItemSearchNoDataViewHolder;
import com.galsalor.lib_common.databinding.ItemSearchNoDataBinding;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.adapter.viewholder.ImageEduViewHolder;
import com.galsalor.lib_topic.adapter.viewholder.ImageListViewHolder;
import com.galsalor.lib_topic.adapter.viewholder.TopicListViewHolder;
import com.galsalor.lib_topic.databinding.ItemImageEduListBinding;
import com.galsalor.lib_topic.databinding.ItemImageListBinding;
import com.galsalor.lib_topic.databinding.ItemTopicListBinding;

public class TopicListAdapter extends BaseRecyclerAdapter<ItemBean> {

    public TopicListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(@NonNull BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // The branches test the view type, so each cast matches the holder made for that type in
        // onCreateViewHolder.
        if (getItemViewType(position) == 0) {
            TopicListViewHolder viewHolder = (TopicListViewHolder) holder;
            viewHolder.init(mContext, data, position);
        } else if (getItemViewType(position) == 1) {
            ImageListViewHolder viewHolder = (ImageListViewHolder) holder;
            viewHolder.init(mContext, data, position);
        } else if (getItemViewType(position) == 2) {
            ImageEduViewHolder imageEduViewHolder = (ImageEduViewHolder) holder;
            imageEduViewHolder.init(mContext, data, position);
        } else if (getItemViewType(position) == -3) {
            ItemSearchNoDataViewHolder itemViewHolder = (ItemSearchNoDataViewHolder) holder;
            itemViewHolder.init(mContext, data, position);
        } else if (holder instanceof NoDataViewHolder) {
            NoDataViewHolder itemViewHolder = (NoDataViewHolder) holder;
            itemViewHolder.initView(data, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Null means the type has no case here, and the base adapter then creates the holder.
        BaseRecyclerViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                ItemTopicListBinding headerBinding = (ItemTopicListBinding) DataBindingUtil
                        .inflate(inflater, R.layout.item_topic_list, parent, false);
                viewHolder = new TopicListViewHolder(headerBinding);
                break;
            case 1:
                ItemImageListBinding normalBinding = (ItemImageListBinding) DataBindingUtil
                        .inflate(inflater, R.layout.item_image_list, parent, false);
                viewHolder = new ImageListViewHolder(normalBinding);
                break;
            case 2:
                ItemImageEduListBinding eduListBinding = (ItemImageEduListBinding) DataBindingUtil
                        .inflate(inflater, R.layout.item_image_edu_list, parent, false);
                viewHolder = new ImageEduViewHolder(eduListBinding);
                break;
            // Reuses the common module's no-data layout and holder.
            case -3:
                ItemSearchNoDataBinding noDataBinding = (ItemSearchNoDataBinding) DataBindingUtil
                        .inflate(inflater, R.layout.item_search_no_data, parent, false);
                viewHolder = new ItemSearchNoDataViewHolder(noDataBinding);
                break;
        }
        if (viewHolder != null) {
            return viewHolder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // ImageDetailActivity adds types 1 and 2, so its rows go to ImageListViewHolder and
        // ImageEduViewHolder.
        return getItem(position).getItem_type();
    }
}
