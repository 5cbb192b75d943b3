/*
 * Stands for the gap row between orders: it reports the divide view type so the adapter inflates
 * the divider layout, and showUI binds nothing to it.
 */
package com.netease.nim.yunduo.ui.comment.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.comment.adapter.CommentCenterAdapter;

/**
 * Gap between two orders of the comment centre.
 */
public class CommentDivideEntity implements BaseMultiItemEntity {

    @Override
    public int getItemType() {
        return CommentCenterAdapter.COMMENT_DIVIDE_TYPE;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context context, BaseMultiItemQuickAdapter adapter) {
    }
}
