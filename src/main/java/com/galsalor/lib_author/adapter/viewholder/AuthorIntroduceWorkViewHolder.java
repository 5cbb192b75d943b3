/*
 * Holds the introduction work row built on ItemIntroduceWorkBinding, and init writes nothing into
 * it.
 */
package com.galsalor.lib_author.adapter.viewholder;

import android.content.Context;

import com.galsalor.lib_author.databinding.ItemIntroduceWorkBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

public class AuthorIntroduceWorkViewHolder extends BaseViewHolder<ItemIntroduceWorkBinding> {
    public AuthorIntroduceWorkViewHolder(ItemIntroduceWorkBinding viewDataBinding) {
        super(viewDataBinding);
    }
    @Override
    public void init(Context context, ItemBean item, int position) {

    }
}
