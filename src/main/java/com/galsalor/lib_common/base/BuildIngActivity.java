package com.galsalor.lib_common.base;

import androidx.lifecycle.ViewModel;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.ActivityBuildIngBinding;

/**
 * Placeholder page for an entry whose screen is not built yet: shows the entry's title (extra
 * "title") and a "coming soon" notice.
 */
public class BuildIngActivity extends MBaseActivity<ActivityBuildIngBinding, ViewModel> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_build_ing;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        dataBinding.tvTitle.setText(title == null ? "" : title);
        dataBinding.tvTips.setText(R.string.text_building);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
    }

    @Override
    protected void createViewModel() {
    }
}
