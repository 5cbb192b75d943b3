/*
 * Activity with no content: bindLayout returns 0, and doBusiness and onDestroyView do nothing.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.view.View;

import com.netease.nim.yunduo.base.BaseActivity;

public class StatementActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return 0;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext, View view) {

    }
}
