/*
 * Binds the area-product layout and wires only its header switch button, which opens
 * Work_SwitchoverElseActivity between MethodInfo enter and end calls; onDestroyView has nothing to
 * release.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityWorkaccountAreaproductBinding;

public class Work_AreaProductActivity extends BaseActivity {

    private ActivityWorkaccountAreaproductBinding dataBinding;

    @Override
    public int bindLayout() {
        return R.layout.activity_workaccount_areaproduct;
    }

    @Override
    public void doBusiness(Context mContext, View view) {

        // The binding must exist before the listener is attached, since the header button is
        // reached through it.
        dataBinding = DataBindingUtil.bind(view);

        dataBinding.header.tvSwichElse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, Work_AreaProductActivity.class);
                startActivity(Work_SwitchoverElseActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    public void onDestroyView()
    {

    }
}
