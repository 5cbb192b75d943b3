/*
 * Draws the expand/collapse toggle cell that NewspaperYearViewHolder appends to the year grid. It
 * shows the payload string as the label. It picks the "open" icon only when that label equals the
 * expand text, resolved from the language cache or the string resource; any other string gets the
 * "stow" icon. The label is compared, not stored state, so it must be produced by the same
 * resolution as the one used here.
 */
package com.galsalor.lib_digital_newspaper.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.databinding.ItemYearOpenBinding;

/**
 * 报纸展开收起布局类
 */
public class YearOpenViewHolder extends BaseViewHolder<ItemYearOpenBinding> {


    public YearOpenViewHolder(ItemYearOpenBinding binding) {
        super(binding);
    }

    @Override
    public void init(final Context context, final ItemBean itemBean, int postion) {
        if (itemBean.getObject() == null) {
            return;
        }
        if (itemBean.getObject() instanceof String) {
            String titleName = (String) itemBean.getObject();
            dataBinding.tvOpen.setText(titleName);
            String openCommon = LocalCacheUtils.getLanguageKVSName("common", "common_expand");
            if (titleName.equals(TextUtils.isEmpty(openCommon)
                ? context.getString(R.string.text_common_expand) : openCommon)) {
                dataBinding.iconOpen.setImageResource(R.mipmap.open);
            } else {
                dataBinding.iconOpen.setImageResource(R.mipmap.stow);
            }
        }
    }
}
