/*
 * Supplies the activity_userwork_list layout to BaseActivity; doBusiness and onDestroyView are
 * empty, so this class binds no data and wires no listeners.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class WorkListActivity extends BaseActivity {
    @Override
    public int bindLayout() {
        return R.layout.activity_userwork_list;
    }

    @Override
    public void doBusiness(Context mContext, View view) {

    }

    @Override
    public void onDestroyView() {

    }
}
