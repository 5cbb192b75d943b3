/*
 * Only returns the activity_workaccount_doctoradmin layout for BaseActivity to show; setup and
 * teardown hooks are empty, so no views are bound here.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class Work_DoctorAdminActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_workaccount_doctoradmin;
    }

    @Override
    public void doBusiness(Context mContext, View view) {

    }

    @Override
    public void onDestroyView() {

    }
}
