package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityEngineerHistoryBinding;
import com.netease.nim.yunduo.ui.call_engineer.adapter.EngineerHistoryAdapter;
import com.netease.nim.yunduo.ui.call_engineer.model.ServiceHistoryModel;

import java.util.ArrayList;
import java.util.List;

//服务记录
public class EngineerHistoryActivity extends BaseActivity {
    private ActivityEngineerHistoryBinding dataBinding;
    private EngineerHistoryAdapter adapter;

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binding comes first; the header, list and listeners below all go through dataBinding.
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.header.tvHeadCenter.setText("服务记录");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.rvEngineerHistory.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before initData(), which passes it the models.
        adapter = new EngineerHistoryAdapter(this);
        dataBinding.rvEngineerHistory.setAdapter(adapter);
        initData();
        onListener();
    }

    private void onListener() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EngineerHistoryActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Titles, details and times are display strings shown as given. "昨天" and "3月14日 12:12" are not
     * parsed as dates.
     */
    private void initData() {
        ArrayList<ServiceHistoryModel> models = new ArrayList<>();
        models.add(new ServiceHistoryModel("上门检修", "屏幕问题，外屏破碎显示或触摸正常。", "昨天"));
        models.add(new ServiceHistoryModel("安装调试", "安装调试完成。", "3月14日 12:12"));

        adapter.setModels(models);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_history;
    }

    /**
     * Nothing is held that needs releasing.
     */
    @Override
    public void onDestroyView() {

    }
}
