/*
 * Fragment that only supplies the health mall layout; its view setup, binding and teardown hooks
 * are all empty, so it shows the static layout and nothing else.
 */
package com.netease.nim.yunduo.ui.health_mall;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;

public class HealthMallFragment extends BaseFragment {

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void bindingLayout(View rootView) {

    }

    @Override
    public int getLayoutId() {
        // Only resource this fragment provides; all its other overrides do nothing.
        return R.layout.fragment_health_mall;
    }

    @Override
    public void DetoryViewAndThing() {

    }
}
