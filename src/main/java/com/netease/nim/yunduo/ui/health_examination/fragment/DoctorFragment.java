/*
 * Shows a vertical list of recommended doctors. bindingLayout stores the view's data binding, and
 * initView starts a HospitalDoctorPresenter and asks it for doctor data. The presenter answers
 * through resultDoctorList, which sets a layout manager and a new ServiceDoctorAdapter on the
 * bound RecyclerView. That callback reads dataBinding, so it depends on bindingLayout having run
 * before the reply arrives.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ServiceDoctorAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentHealthDoctorBinding;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorBean;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorContract;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorPresenter;

import java.util.List;

/*
 *健康护理的名医推荐
 */
public class DoctorFragment extends BaseFragment implements HospitalDoctorContract.view_doctor {



    /**
     * Set in bindingLayout and read by resultDoctorList to reach the RecyclerView.
     */
    private FragmentHealthDoctorBinding dataBinding;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_doctor;
    }


    @Override
    public void DetoryViewAndThing() {

    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The presenter exists only in this method; the fragment keeps no reference to it and gets
        // the reply only through resultDoctorList.
        HospitalDoctorPresenter presenter=new HospitalDoctorPresenter(this);
        presenter.onCreate();
        presenter.requestHospitalDoctorData();
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);

    }





    @Override
    public void resultDoctorList(List<HospitalDoctorBean> hospitalDoctorBeans, List<String> list) {
        // The layout manager and adapter are made inside the callback, so the list stays empty
        // until the presenter answers.
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        ServiceDoctorAdapter serviceDoctorAdapter=new ServiceDoctorAdapter(getActivity(),list,hospitalDoctorBeans);
        dataBinding.recyclerView.setAdapter(serviceDoctorAdapter);
    }
}
