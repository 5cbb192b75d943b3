package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

/**
 * Row under a product that failed order confirmation: the server's reason why it can't be ordered.
 */
public class ConfirmFailMsg implements BaseMultiItemEntity {
    private String errorMsg;

    public ConfirmFailMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        holder.setText(R.id.fail_msg, errorMsg);
    }

    @Override
    public int getItemType() {
        return 10;
    }
}
