/*
 * A SuperRcvHolder for HomeGoodsBean that only wraps the given view; its binding method changes
 * nothing, so the cell keeps whatever its layout defines.
 */
package com.netease.nim.yunduo.ui.home;

import android.app.Activity;
import android.view.View;

import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class GoodCategoryHolder extends SuperRcvHolder<HomeGoodsBean> {

    public GoodCategoryHolder(View view) {
        super(view);
    }

    @Override
    public void assignDatasAndEvents(Activity context, final HomeGoodsBean data, final int position, boolean isSelected, final boolean isLast, List datas, SuperRcvAdapter adpater) {

    }
}
