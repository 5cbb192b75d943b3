package com.netease.nim.yunduo.ui.cart;

import android.view.View;

import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

/**
 * The row a list shows when it has nothing to show: its layout says so, and there is nothing to
 * bind.
 */
public class EmptyHolder extends SuperRcvHolder<Object> {

    public EmptyHolder(View itemView) {
        super(itemView);
    }
}
