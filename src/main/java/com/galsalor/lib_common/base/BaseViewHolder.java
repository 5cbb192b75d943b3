package com.galsalor.lib_common.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

/**
 * Row holder over a data binding; the adapter calls init with the row's ItemBean on each bind.
 */
public abstract class BaseViewHolder<T extends ViewDataBinding> extends BaseRecyclerAdapter.BaseRecyclerViewHolder<T> {

    public BaseViewHolder(T dataBinding) {
        super(dataBinding);
    }

    public abstract void init(Context context, ItemBean itemBean, int position);
}
