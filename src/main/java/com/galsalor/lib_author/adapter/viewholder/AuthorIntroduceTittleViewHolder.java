/*
 * Holds the introduction title row built on ItemIntroduceTittleBinding, and init writes nothing
 * into it.
 */
package com.galsalor.lib_author.adapter.viewholder;

import android.content.Context;

import com.galsalor.lib_author.databinding.ItemIntroduceTittleBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

public class AuthorIntroduceTittleViewHolder extends BaseViewHolder<ItemIntroduceTittleBinding> {
    public AuthorIntroduceTittleViewHolder(ItemIntroduceTittleBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {

    }
}
