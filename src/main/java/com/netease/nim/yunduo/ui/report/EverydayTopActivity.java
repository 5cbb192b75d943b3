/*
 * bindLayout returns 0 instead of a layout resource, and doBusiness and onDestroyView have empty
 * bodies.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.view.View;

import com.netease.nim.yunduo.base.BaseActivity;

public class EverydayTopActivity extends BaseActivity {
    @Override
    public int bindLayout() {
        return 0;
    }

    @Override
    public void doBusiness(Context mContext, View view) {

    }

    @Override
    public void onDestroyView() {

    }
}
