/*
 * Chooses between a single-ad layout and a multi-ad carousel for a feed item and hands rendering
 * to the matching holder. init hides the whole item when the payload is null or its ad list is
 * null or empty. Otherwise it inflates the chosen layout into llLayout, replacing any earlier
 * child, and runs a newly built holder over the same item data.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementBinding;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementImageBinding;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementMultipleBinding;

public class NewsAdvertisementViewHolder extends BaseViewHolder<NewsItemAdvertisementBinding> {

    public NewsAdvertisementViewHolder(NewsItemAdvertisementBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean data, int position) {
        IArticleBean newspaperBean = (IArticleBean) data.getObject();
        if (newspaperBean == null) {
            dataBinding.getRoot().setVisibility(View.GONE);
            return;
        } else if (newspaperBean.getAdInfo() == null || newspaperBean.getAdInfo().size() == 0) {
            dataBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        // Set back to visible because an earlier init on this holder may have hidden the root.
        dataBinding.getRoot().setVisibility(View.VISIBLE);

        // 单张图片
        if (newspaperBean.getAdInfo().size() == 1) {
            // Inflating against llLayout without attaching gives the child layout params from that
            // parent; removeAllViews then drops the previous child so only one layout is shown.
            NewsItemAdvertisementImageBinding imageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_item_advertisement_image, dataBinding.llLayout, false);
            dataBinding.llLayout.removeAllViews();
            dataBinding.llLayout.addView(imageBinding.getRoot());
            NewsAdvertisementImageViewHolder imageViewHolder = new NewsAdvertisementImageViewHolder(imageBinding);
            imageViewHolder.init(context, data, position);
        } else {
            NewsItemAdvertisementMultipleBinding multipleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_item_advertisement_multiple, dataBinding.llLayout, false);
            dataBinding.llLayout.removeAllViews();
            dataBinding.llLayout.addView(multipleBinding.getRoot());
            NewsAdvertisementMultipleViewHolder multipleViewHolder = new NewsAdvertisementMultipleViewHolder(multipleBinding);
            multipleViewHolder.init(context, data, position);
        }

    }
}
