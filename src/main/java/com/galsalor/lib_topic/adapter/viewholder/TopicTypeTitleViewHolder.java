package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_topic.databinding.ItemTopicTypeTitleBinding;

/**
 * Section title row (type 4). Its object is the section title string, which the detail screen
 * also uses to find the row.
 */
public class TopicTypeTitleViewHolder extends BaseViewHolder<ItemTopicTypeTitleBinding> {

    public TopicTypeTitleViewHolder(ItemTopicTypeTitleBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        dataBinding.tvLable.setText((String) itemBean.getObject());
    }
}
