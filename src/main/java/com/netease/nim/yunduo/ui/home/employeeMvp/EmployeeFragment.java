/*
 * Shows a two-column product grid for one category, loaded through EmployeePresenter. newInstance
 * stores the category uuid in the arguments. initView reads it back, builds the presenter if
 * needed and asks it for that category's products. The presenter answers through
 * homeCategoryProductsData, which puts a new adapter over the returned list. reloadData repeats
 * the request for another category, and DetoryViewAndThing lets the presenter drop its request
 * helper and view reference.
 */
package com.netease.nim.yunduo.ui.home.employeeMvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.LayoutEmployeeFragmentBinding;
import com.netease.nim.yunduo.ui.cart.CartRecommendProductHolder;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class EmployeeFragment extends BaseFragment implements EmployeeContract.employeeView {

    private int top = -1;
    private int mScrollY = 0;

    private EmployeePresenter presenter;
    private LayoutEmployeeFragmentBinding dataBinding;
    private String categoryUuid;
    private Context mContext;

    /**
     * The uuid is stored as a CharSequence under "categoryUuid", the key initView reads back.
     */
    public static EmployeeFragment newInstance(String categoryUuid) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("categoryUuid", categoryUuid);
        EmployeeFragment fragment = new EmployeeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = getContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryUuid = bundle.getCharSequence("categoryUuid").toString();
        }
        if (presenter == null) {
            presenter = new EmployeePresenter(this);
        }
        dataBinding.employeeProduct.setLayoutManager(new GridLayoutManager(getContext(), 2));
        presenter.onCreate();
        presenter.homeCategoryProductsDataRequest(categoryUuid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_employee_fragment;
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    /**
     * Builds and starts a presenter only when none exists. The uuid passed here is not stored, so
     * a later initView still uses the argument value.
     */
    public void reloadData(String categoryUuid) {
        if (presenter == null) {
            presenter = new EmployeePresenter(this);
            presenter.onCreate();
        }
        presenter.homeCategoryProductsDataRequest(categoryUuid);
    }


    @Override
    public void DetoryViewAndThing() {
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void homeCategoryProductsData(List<SearchProductBean> data) {
        // Each reply builds a fresh adapter, so a reload replaces the whole grid rather than
        // adding to it. Every row uses the same holder type, whatever viewType is.
        SuperRcvAdapter adapter = new SuperRcvAdapter(data, getActivity()) {
            @Override
            public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                return new CartRecommendProductHolder(EmployeeFragment.this.getActivity(), CartRecommendProductHolder.ITEM_TYPE.CATEGORY_CLASS, inflate(R.layout.item_img_desc_text_old));
            }
        };
        dataBinding.employeeProduct.setAdapter(adapter);
    }
}
