/*
 * Shows one insurance category's products in a BaseListFragment. The parent insurance screen
 * passes the category uuid through setcategoryUuid. That call starts a presenter, and the
 * presenter's resultProductList hands the fetched list to setmData.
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

public class SynthesizeFragment extends BaseListFragment<InsuranceBean> implements InsuranceContract.view_main {


    @Override
    public int getLayoutId() {
        return R.layout.include_base_recycleview;
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
    }

    @Override
    public void bindingLayout(View rootView) {

    }

    @Override
    protected BaseAdapter getRecycleAdapter() {
        return new InsuranceListAdapter(getContext());
    }

    /**
     * Returns no initial data, so the list starts empty until resultProductList arrives.
     */
    @Override
    protected List getData() {
        return null;
    }

    @Override
    public void resultProductList(List<InsuranceBean> list) {
        setmData(list);
    }


    /**
     * Each call creates and starts a new presenter and requests that category's products with 10
     * as the second argument. It can run before the view exists, since the parent calls it right
     * after construction.
     */
    public void setcategoryUuid( String categoryUuid) {
        InsurancePresenter mPresenter = new InsurancePresenter(this);
        mPresenter.onCreate();
        mPresenter.requestProductData(categoryUuid, 10);
    }
}
