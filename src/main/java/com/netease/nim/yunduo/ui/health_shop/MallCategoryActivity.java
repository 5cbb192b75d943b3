/*
 * Category screen that binds its layout and gives its two recycler views, the category list and
 * the item list, vertical linear layout managers. No adapters or data are attached here, and
 * onDestroyView does nothing.
 */
package com.netease.nim.yunduo.ui.health_shop;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityMallCategoryBinding;

public class MallCategoryActivity extends BaseActivity {

    private ActivityMallCategoryBinding dataBinding;

    @Override
    public int bindLayout() {
        return R.layout.activity_mall_category;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // The binding comes first because both recycler views are reached through it.
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.rvMallCategory.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvMallItem.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onDestroyView() {

    }
}
