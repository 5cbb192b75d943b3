package com.netease.nim.yunduo.base;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-type list that draws itself into the holder of its view type.
 */
public interface BaseMultiItemEntity extends MultiItemEntity {

    void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter);
}
