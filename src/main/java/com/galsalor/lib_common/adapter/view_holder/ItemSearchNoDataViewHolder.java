/*
 * Shows the no-search-results hint, replacing the layout's default text only when the item carries
 * a non-empty String.
 */
package com.galsalor.lib_common.adapter.view_holder;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.databinding.ItemSearchNoDataBinding;

/**
 * 没有搜索数据的提示
 */
public class ItemSearchNoDataViewHolder extends BaseViewHolder<ItemSearchNoDataBinding> {

    public ItemSearchNoDataViewHolder(ItemSearchNoDataBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        // Payloads that are not Strings, and empty Strings, leave the hint text unchanged, so a
        // recycled holder keeps its earlier text.
        if (itemBean.getObject() instanceof String) {
            String text = (String) itemBean.getObject();
            if (!TextUtils.isEmpty(text)) {
                dataBinding.tvSearchProdNodataHint.setText(text);
            }
        }
    }
}
