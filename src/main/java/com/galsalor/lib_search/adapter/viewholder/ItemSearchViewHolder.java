/*
 * Binds the empty-result row: init puts the row object's text into the row's TextView.
 */
package com.galsalor.lib_search.adapter.viewholder;

import android.content.Context;
import android.widget.TextView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.databinding.ItemSearchEmptyBinding;

/**
 * The row shown when a search finds nothing: the row's object is the hint text.
 */
public class ItemSearchViewHolder extends BaseViewHolder<ItemSearchEmptyBinding> {

    public ItemSearchViewHolder(ItemSearchEmptyBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // The view is found by id under the binding's root rather than through a binding field.
        TextView tvEmpty = dataBinding.getRoot().findViewById(R.id.tv_search_empty);
        // A null object shows an empty string; anything else shows its toString().
        tvEmpty.setText(itemBean.getObject() == null ? "" : itemBean.getObject().toString());
    }
}
