/*
 * Wraps one order as the header row of the comment centre: getItemType selects the store layout,
 * and showUI writes the order number into it.
 */
package com.netease.nim.yunduo.ui.comment.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.comment.adapter.CommentCenterAdapter;
import com.netease.nim.yunduo.ui.comment.bean.CommentInCenter;

/**
 * Header of an order in the comment centre: its order number.
 */
public class CommentStoreEntity implements BaseMultiItemEntity {
    /**
     * The order this header shows; set by the constructor and read on every bind.
     */
    private CommentInCenter.CenterComment centerComment;

    public CommentStoreEntity(CommentInCenter.CenterComment centerComment) {
        this.centerComment = centerComment;
    }

    @Override
    public int getItemType() {
        return CommentCenterAdapter.COMMENT_STORE_TYPE;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context context, BaseMultiItemQuickAdapter adapter) {
        // orderId is passed as the format argument of text_comment_order_no.
        helper.setText(R.id.comment_order_no, context.getString(R.string.text_comment_order_no, centerComment.orderId));
    }
}
