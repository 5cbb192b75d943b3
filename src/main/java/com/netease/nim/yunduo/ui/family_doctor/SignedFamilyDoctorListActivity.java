/*
 * Shows signed family doctors in the list screen provided by BaseListActivity, supplying a
 * SignedFamilyDoctorListAdapter and the activity_signedfamily_list layout; getData returns null,
 * so this class supplies no items itself.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.SignedFamilyDoctorListAdapter;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;

import java.util.List;

public class SignedFamilyDoctorListActivity extends BaseListActivity {

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected BaseAdapter getRecycleAdapter() {
        return new SignedFamilyDoctorListAdapter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_signedfamily_list;
    }

    @Override
    protected List getData() {
        return null;
    }
}
