package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.UserOrderAdapter;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;
import com.netease.nim.yunduo.databinding.ActivityFamilyUserorderBinding;

import java.util.List;

/**
 * 用户订单
 */
public class UserOrderActivity extends BaseListActivity {
    private ActivityFamilyUserorderBinding dataBinding;//绑定界面
    @Override
    protected BaseAdapter getRecycleAdapter() {
        return new UserOrderAdapter(this);
    }

    @Override
    protected List getData() {
        return null;
    }

    /**
     * This screen only binds the layout and sets the header title. Its rows are UserOrderAdapter's;
     * getData returns null, so this class supplies no list data.
     */
    @Override
    public void doBusiness(Context mContext, View v) {
        dataBinding = DataBindingUtil.bind(v);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("用户订单");
        initView();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_family_userorder;
    }

    @Override
    public void onDestroyView() {

    }
}
