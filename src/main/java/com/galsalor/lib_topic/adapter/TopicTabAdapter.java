/*
 * Turns each ItemBean row into a tag tab: it inflates item_topic_tags through data binding, wraps
 * the binding in a TopicTagViewHolder, and binds by passing the context, item and position to that
 * holder's init.
 */
package com.galsalor.lib_topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.databinding.ItemTopicTagsBinding;

public class TopicTabAdapter extends BaseRecyclerAdapter<ItemBean> {
    public TopicTabAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int index) {
        // The cast holds because onCreateViewHolder below always returns a TopicTagViewHolder,
        // whatever the view type.
        TopicTagViewHolder viewHolder = ((TopicTagViewHolder) holder);
        viewHolder.init(mContext,itemBean, index);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTopicTagsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_topic_tags, parent, false);
        return new TopicTagViewHolder(itemBinding);
    }
}
