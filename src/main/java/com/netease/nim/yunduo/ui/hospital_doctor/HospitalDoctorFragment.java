/*
 * A fragment with no behaviour of its own: it only names a layout resource for the base class, and
 * its view setup, binding and teardown hooks are all empty.
 */
package com.netease.nim.yunduo.ui.hospital_doctor;

import android.os.Bundle;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;

public class HospitalDoctorFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        // The layout resource supplied here is the insurance-named one.
        return R.layout.fragment_health_insurance;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void bindingLayout(View v) {

    }


    @Override
    public void DetoryViewAndThing() {

    }


}
