/*
 * Supplies the fragment_monthearning layout to BaseFragment through getLayoutId and leaves the
 * initView, bindingLayout and DetoryViewAndThing hooks empty, adding nothing beyond that layout.
 */
package com.netease.nim.yunduo.ui.work_account.fragment;

import android.os.Bundle;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;

/**
 * 本月总收益
 * */
public class MonthEarningFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_monthearning;
    }

    @Override
    public void initView(View layout, Bundle savedInstanceState) {

    }

    @Override
    public void bindingLayout(View layout) {

    }

    @Override
    public void DetoryViewAndThing() {

    }
}
