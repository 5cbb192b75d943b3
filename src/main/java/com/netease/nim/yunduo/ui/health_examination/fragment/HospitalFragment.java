/*
 * Lists hospitals in a vertical RecyclerView. initView starts a HospitalDoctorPresenter and
 * requests the data. resultHospitalList then fills the list from two parallel lists, the hospital
 * beans and a list of strings.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ServiceHospitalAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentHealthHospitalBinding;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorBean;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorContract;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorPresenter;
import com.netease.nim.yunduo.utils.view.SpaceItemDecoration;

import java.util.List;

public class HospitalFragment extends BaseFragment implements HospitalDoctorContract.view_hospital{

    private FragmentHealthHospitalBinding dataBinding;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_hospital;
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The presenter is kept only as a local variable. After the request it is reached only
        // through the callback on this view.
        HospitalDoctorPresenter mPresenter=new HospitalDoctorPresenter(this);
        mPresenter.onCreate();
        mPresenter.requestHospitalDoctorData();
    }

    @Override
    public void bindingLayout(View rootView) {
        dataBinding= DataBindingUtil.bind(rootView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void resultHospitalList(List<HospitalDoctorBean> list, List<String> stringList) {
        dataBinding.icNoload.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The hospital beans and the string list are passed to the adapter together.
        ServiceHospitalAdapter adapter = new ServiceHospitalAdapter(getActivity(), stringList, list);
        int spance=30;
        // Each call adds another SpaceItemDecoration with a 30 px spacing, so a second result
        // would add spacing twice.
        dataBinding.icNoload.recyclerView.addItemDecoration(new SpaceItemDecoration(spance));
        dataBinding.icNoload.recyclerView.setAdapter(adapter);
    }
}
