/*
 * Shows the family doctor profile screen: it binds the layout, shows a back icon, the title "我的资料"
 * and a right-hand "编辑" label in the header, then makes that label open EditFamilyInfoActivity.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityFamilyInfoBinding;

//家庭医生资料页面
public class FamilyDoctorInfoActivity extends BaseActivity {

    private ActivityFamilyInfoBinding dataBinding;

    @Override
    public int bindLayout() {
        return R.layout.activity_family_info;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // The binding must be assigned before the header is touched below and before onViewClicked
        // runs, since both read dataBinding.
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("我的资料");
        dataBinding.header.tvHeadRight.setText("编辑");
        onViewClicked();
    }

    /**
     * Called once from doBusiness; calling it again would only replace the listener on the same
     * label.
     */
    public void onViewClicked() {
        dataBinding.header.tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, FamilyDoctorInfoActivity.class);
                startActivity(EditFamilyInfoActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
    }

}
