/*
 * Shows one SDG icon: the row's ImagesBean gives the image address, which ImageUtils loads into
 * the logo view.
 */
package com.galsalor.lib_news.adapter.view_holder;

import android.content.Context;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.databinding.ItemEsgLogoBinding;

/**
 * 可持续发展目标（SDGs）的一个图标
 */
public class ItemEsgLogoViewHolder extends BaseViewHolder<ItemEsgLogoBinding> {

    public ItemEsgLogoViewHolder(ItemEsgLogoBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        EsgCaraouselResult.ImagesBean bean = (EsgCaraouselResult.ImagesBean) itemBean.getObject();
        if (bean == null) {
            return;
        }
        // Only remotePaths is used here; the bean's name and click address are not read, and a
        // null bean leaves the view untouched.
        ImageUtils.setImage(context, bean.getRemotePaths(), dataBinding.ivLogo);
    }
}
