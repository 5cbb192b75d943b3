/*
 * Defines a cart list row that reports its view type through MultiItemEntity and binds itself to a
 * view holder through showUI.
 */
package com.netease.nim.yunduo.ui.cart.cartentity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface BaseCartEntity extends MultiItemEntity {
    void showUI(BaseViewHolder helper, final Context context, final BaseMultiItemQuickAdapter adapter);
}
