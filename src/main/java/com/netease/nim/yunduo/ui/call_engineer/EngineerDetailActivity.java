package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityEngineerDetailBinding;
import com.netease.nim.yunduo.ui.call_engineer.adapter.EngineerGuaranteeAdapter;
import com.netease.nim.yunduo.ui.call_engineer.model.EngineerGuaranteeModel;
import com.netease.nim.yunduo.ui.report_new.DevelopActivity;

import java.util.ArrayList;
import java.util.List;

//服务工程师界面
public class EngineerDetailActivity extends BaseActivity {
    private ActivityEngineerDetailBinding dataBinding;
    private EngineerGuaranteeAdapter adapter;

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds the root view laid out from bindLayout(). Every dataBinding access below depends
        // on this running first. bind returns null if the layout is not a data-binding layout.
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.rvEngineerDetail.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before initData(), which hands it the models.
        adapter = new EngineerGuaranteeAdapter(this);
        dataBinding.rvEngineerDetail.setAdapter(adapter);
        // With nested scrolling off, the list does not drive nested scrolling and moves with its
        // parent.
        dataBinding.rvEngineerDetail.setNestedScrollingEnabled(false);

        dataBinding.header.tvHeadCenter.setText("服务工程师");
        dataBinding.header.tvHeadRight.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadRight.setText("投诉");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);

        // initData() relies on the adapter set above, and onListener() relies on dataBinding, so
        // this order must stay.
        initData();
        onListener();
    }

    private void onListener() {
        // Each handler keeps its work between the MethodInfo enter and end calls. New handlers
        // should keep that pairing.
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerDetailActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvEngineerDetailHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerDetailActivity.class);
                ActivityUtils.startActivity(EngineerHistoryActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.viewEngineerDetailDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerDetailActivity.class);
                ActivityUtils.startActivity(EngineerIntroduceActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.viewEngineerDetailDebug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerDetailActivity.class);
                ActivityUtils.startActivity(EngineerInstallActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.viewEngineerDetailCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerDetailActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.viewEngineerDetailCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerDetailActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });

        // The "投诉" entry shown in the header opens DevelopActivity.
        dataBinding.header.tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerDetailActivity.class);
                ActivityUtils.startActivity(DevelopActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Three fixed cards, shown in the order added: one, two and three years, with level icons 1 to
     * 3. Prices are passed as display strings, not numbers.
     */
    private void initData() {
        List<EngineerGuaranteeModel> models = new ArrayList<>();
        models.add(new EngineerGuaranteeModel("一年保修卡", "399", "原厂物料维修 全保修1年 手机 SJ010304K", R.mipmap.icon_engineer_level_1));
        models.add(new EngineerGuaranteeModel("两年保修卡", "599", "原厂物料维修 全保修2年 手机 SJ010304K", R.mipmap.icon_engineer_level_2));
        models.add(new EngineerGuaranteeModel("三年保修卡", "759", "原厂物料维修 全保修3年 手机 SJ010304K", R.mipmap.icon_engineer_level_3));
        adapter.setModels(models);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_detail;
    }

    /**
     * Nothing is held here that needs releasing, so this stays empty.
     */
    @Override
    public void onDestroyView() {

    }
}
