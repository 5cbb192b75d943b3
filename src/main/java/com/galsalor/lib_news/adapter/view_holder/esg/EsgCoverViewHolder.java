/*
 * Loads the row's image address into the cover view through ImageUtils' rounded-banner loader.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_news.databinding.ItemEsgCoverBinding;

/**
 * ESG 页的封面图，行的对象为图片地址。
 */
public class EsgCoverViewHolder extends BaseViewHolder<ItemEsgCoverBinding> {

    public EsgCoverViewHolder(ItemEsgCoverBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        // Only a non-empty String object is loaded; any other object, a null or an empty string
        // leaves the recycled view as it was.
        if (bean.getObject() instanceof String && !TextUtils.isEmpty((String) bean.getObject())) {
            ImageUtils.setRoundBannerImage(context, (String) bean.getObject(), dataBinding.ivCover);
        }
    }
}
