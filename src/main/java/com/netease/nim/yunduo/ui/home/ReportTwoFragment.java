/*
 * Supplies the fragment_report_two layout to a BaseFragment subclass. Its view setup, binding and
 * teardown overrides add no behaviour of their own.
 */
package com.netease.nim.yunduo.ui.home;

import android.os.Bundle;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;

public class ReportTwoFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_two;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void bindingLayout(View view) {

    }

    @Override
    public void DetoryViewAndThing() {

    }
}
