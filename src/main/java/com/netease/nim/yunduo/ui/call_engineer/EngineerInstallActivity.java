package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityEngineerInstallBinding;
import com.netease.nim.yunduo.ui.call_engineer.adapter.EngineerInstallAdapter;
import com.netease.nim.yunduo.ui.call_engineer.model.EngineerInstallModel;
import com.netease.nim.yunduo.ui.report_new.DevelopActivity;

import java.util.ArrayList;
import java.util.List;

//安装调试
public class EngineerInstallActivity extends BaseActivity {
    private ActivityEngineerInstallBinding dataBinding;
    private EngineerInstallAdapter adapter;

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("安装调试");
        dataBinding.rvInstall.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so the slot list moves with its parent instead of scrolling on
        // its own.
        dataBinding.rvInstall.setNestedScrollingEnabled(false);
        // The adapter must be set before initData() fills it.
        adapter = new EngineerInstallAdapter(this);
        dataBinding.rvInstall.setAdapter(adapter);
        initData();
        onListener();
        // select "today" once the label listeners are attached
        dataBinding.tvEngineerInstallToday.performClick();
    }

    private void onListener() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerInstallActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvEngineerInstallToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerInstallActivity.class);
                // All three day labels share resetLabelStatus. The tapped view's id decides which
                // one is selected.
                resetLabelStatus(v.getId());
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.tvEngineerInstallTomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerInstallActivity.class);
                resetLabelStatus(v.getId());
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvEngineerInstallAfterTomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerInstallActivity.class);
                resetLabelStatus(v.getId());
                MethodInfo.onClickEventEnd();
            }
        });

        // The address row opens DevelopActivity.
        dataBinding.viewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerInstallActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * The slot list is fixed. Picking a day label does not reload it, so every day shows these six
     * rows. The second argument is the price string for the slot.
     */
    private void initData() {
        ArrayList<EngineerInstallModel> models = new ArrayList<>();
        models.add(new EngineerInstallModel("无特别要求", "90", ""));
        models.add(new EngineerInstallModel("03月15日（周五）上午 10:00~12:00", "110", ""));
        models.add(new EngineerInstallModel("03月15日（周五）下午 14:00~16:00", "100", ""));
        models.add(new EngineerInstallModel("03月15日（周五）下午 16:00~18:00", "120", ""));
        models.add(new EngineerInstallModel("03月15日（周五）晚上 18:00~20:00", "120", ""));
        models.add(new EngineerInstallModel("03月15日（周五）晚上 20:00~21:00", "120", ""));
        adapter.setModels(models);
    }

    /**
     * Exactly one label ends up selected when viewId matches one of them. An id that matches none
     * deselects all three.
     */
    private void resetLabelStatus(int viewId) {
        dataBinding.tvEngineerInstallToday.setSelected(dataBinding.tvEngineerInstallToday.getId() == viewId);
        dataBinding.tvEngineerInstallTomorrow.setSelected(dataBinding.tvEngineerInstallTomorrow.getId() == viewId);
        dataBinding.tvEngineerInstallAfterTomorrow.setSelected(dataBinding.tvEngineerInstallAfterTomorrow.getId() == viewId);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_install;
    }

    @Override
    public void onDestroyView() {

    }
}
