/*
 * Shows insurance claim products in a list built by BaseListFragment, which gets its adapter from
 * getRecycleAdapter and its layout from getLayoutId. getData returns null, so the rows come only
 * from setcategoryUuid. That method asks a new presenter for the category's products, and
 * resultProductList passes the reply to the base class through setmData.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.InsuranceListAdapter;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListFragment;
import com.netease.nim.yunduo.ui.health_insurance.InsuranceBean;
import com.netease.nim.yunduo.ui.health_insurance.InsuranceContract;
import com.netease.nim.yunduo.ui.health_insurance.InsurancePresenter;

import java.util.List;

/*
 *健康护理的理赔规则
 */

public class CompensateFragment extends BaseListFragment<InsuranceBean> implements InsuranceContract.view_main {
    @Override
    protected BaseAdapter getRecycleAdapter() {
        return new InsuranceListAdapter(getContext());
    }

    @Override
    protected List getData() {
        // Returns null rather than a list, so the base class gets no starting data from here.
        return null;
    }



    @Override
    public void bindingLayout(View view) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

    }


    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.include_base_recycleview;
    }


    @Override
    public void resultProductList(List<InsuranceBean> list) {
        // The presenter calls this with the products asked for in setcategoryUuid.
        setmData(list);
    }

    public void setcategoryUuid(String categoryUuid) {
        // Each call builds and starts its own presenter; onCreate runs before the request,
        // matching the order used by the other fragments in this package.
        InsurancePresenter presenter = new InsurancePresenter(this);
        presenter.onCreate();
        presenter.requestProductData(categoryUuid, 10);
    }
}
