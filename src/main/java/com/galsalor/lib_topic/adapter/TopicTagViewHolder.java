/*
 * Binds one tag tab by setting its title from the row's ClassifyListBean and highlighting it when
 * its position equals the slide position in the shared topic-details view model. The view model is
 * looked up once per holder from ViewModelBus under TopicDetailsActivity.mTag. If nothing is
 * registered there, every tab renders unselected.
 */
package com.galsalor.lib_topic.adapter;

import android.content.Context;
import android.view.View;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.activity.TopicDetailsActivity;
import com.galsalor.lib_topic.bean.ClassifyListBean;
import com.galsalor.lib_topic.databinding.ItemTopicTagsBinding;
import com.galsalor.lib_topic.view_model.TopicDetailsActivityViewModel;

/**
 * 专题标签 ViewHolder
 */
public class TopicTagViewHolder extends BaseViewHolder<ItemTopicTagsBinding> {
    TopicDetailsActivityViewModel viewModel;

    public TopicTagViewHolder(ItemTopicTagsBinding dataBinding) {
        super(dataBinding);
        // This lookup can return null, so init checks viewModel before reading the slide position.
        viewModel = (TopicDetailsActivityViewModel) ViewModelBus.getInstance().get(TopicDetailsActivity.mTag);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        ClassifyListBean classifyListBean = (ClassifyListBean) itemBean.getObject();
        dataBinding.tvTab.setText(classifyListBean.getTitle());
        // With slide position 2, only the tab at position 2 shows the indicator in mainColor. Both
        // branches set the indicator and the text colour, so a recycled holder never keeps an
        // earlier highlight.
        if (viewModel != null && viewModel.getSlidePosition() == position) {
            dataBinding.indicator.setVisibility(View.VISIBLE);
            dataBinding.tvTab.setTextColor((mContext.getResources().getColor(R.color.mainColor)));
        } else {
            dataBinding.indicator.setVisibility(View.GONE);
            dataBinding.tvTab.setTextColor((mContext.getResources().getColor(R.color.night_33)));
        }
    }
}
