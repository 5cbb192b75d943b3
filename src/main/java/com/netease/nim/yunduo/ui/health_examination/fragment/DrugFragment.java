/*
 * Shows the medication guide list. initView starts a HeathMallPresenter and calls requestYao. The
 * presenter answers through resultMedicine, which wraps its two lists in one DrugBean and sets a
 * vertical layout manager and a DrugAdapter on the bound RecyclerView. The binding stored by
 * bindingLayout has to exist before that callback runs.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.DrugAdapter;
import com.netease.nim.yunduo.author.bean.DrugBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentHealthDrugBinding;
import com.netease.nim.yunduo.ui.health_mall.HeathMallContract;
import com.netease.nim.yunduo.ui.health_mall.HeathMallPresenter;
import com.netease.nim.yunduo.ui.health_mall.MedicineBean;

import java.util.List;

/**
 * 功能：健康护理里面的用药指南fragment
 */
public class DrugFragment extends BaseFragment implements HeathMallContract.view_search {


    /**
     * Stored by bindingLayout; resultMedicine uses it to reach the RecyclerView.
     */
    private FragmentHealthDrugBinding dataBinding;




    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_drug;
    }



    @Override
    public void initView(View view, Bundle savedInstanceState) {

        HeathMallPresenter presenter=new HeathMallPresenter(this);
        presenter.onCreate();
        presenter.requestYao();

    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);

    }



    /**
     * Adds nothing to the base behaviour; it only calls super.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void resultMedicine(List<MedicineBean> list, List<String> list1) {
        // The medicine beans and the string list go into the adapter together as one DrugBean, in
        // the order the presenter passed them.
        DrugBean bean=new DrugBean(list,list1);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        DrugAdapter mAdapter =new DrugAdapter(getActivity(),bean);
        dataBinding.recyclerView.setAdapter(mAdapter);
    }
}
