/*
 * Binds a section title row: a String payload is shown as the title text, with an empty string
 * standing in for empty input. A null payload or one of any other type returns without touching
 * the view, so a recycled row keeps its previous text.
 */
package com.galsalor.lib_digital_newspaper.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_digital_newspaper.databinding.ItemTittleBinding;

/**
 * 标题布局类
 */
public class TittleViewHolder extends BaseViewHolder<ItemTittleBinding> {

    private String detailType;

    public TittleViewHolder(ItemTittleBinding binding, String detailType) {
        super(binding);
        this.detailType = detailType;
    }

    @Override
    public void init(final Context context, final ItemBean itemBean, int postion) {
        if (itemBean.getObject() == null) {
            return;
        }
        if (itemBean.getObject() instanceof String) {
            String titleName = (String) itemBean.getObject();
            dataBinding.tittleText.setText(TextUtils.isEmpty(titleName)
                ? "" : titleName);
        }
    }
}
