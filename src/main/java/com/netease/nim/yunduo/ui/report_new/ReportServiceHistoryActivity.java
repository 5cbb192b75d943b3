/*
 * Shows a service-record list filled with three fixed sample entries, with a header title and a
 * back button. doBusiness binds the layout, attaches ServiceHistoryAdapter to the RecyclerView,
 * then fills it and wires the back button; no data is loaded from elsewhere.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityReportServiceHistoryBinding;
import com.netease.nim.yunduo.ui.report_new.adapter.ServiceHistoryAdapter;
import com.netease.nim.yunduo.ui.report_new.model.ServiceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务记录界面
 */
public class ReportServiceHistoryActivity extends BaseActivity {

    private ActivityReportServiceHistoryBinding dataBinding;
    private ServiceHistoryAdapter adapter;

    @Override
    public void doBusiness(Context mContext, View rootView) {
        // The binding must be set before the header title and the back-button listener use it.
        dataBinding = DataBindingUtil.bind(rootView);

        // The RecyclerView is found by id instead of through the binding.
        RecyclerView recyclerView = findViewById(R.id.rv_service_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ServiceHistoryAdapter(this);
        recyclerView.setAdapter(adapter);
        dataBinding.header.tvHeadCenter.setText("服务记录");
        // The adapter must exist before initData, which hands the list to it.
        initData();

        onViewClick();
    }

    private void initData() {
        ArrayList<ServiceModel> models = new ArrayList<>();
        models.add(new ServiceModel(R.mipmap.icon_service_history_update, "上门检修", "2019-03-24 08:30-10:30", "待服务", ""));
        models.add(new ServiceModel(R.mipmap.icon_service_history_update, "上门检修", "2019-03-24 08:30-10:30", "待服务", ""));
        // Only the completed entry's status is localized: the cached text is used when present,
        // otherwise the string resource. The two pending entries keep their fixed text.
        String complete = LocalCacheUtils.getLanguageKVSName("common", "common_completed");
        models.add(new ServiceModel(R.mipmap.icon_service_history_update, "安装调试", "2019-03-03 08:30-10:30", TextUtils.isEmpty(complete) ? getString(R.string.text_common_completed) : complete, ""));
        adapter.setModels(models);
    }

    public void onViewClick() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ReportServiceHistoryActivity.class);
                // The MethodInfo enter and end calls bracket the click handling, with finish in
                // between.
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_report_service_history;
    }

    /**
     * Nothing to release, since this screen holds no presenters or registrations.
     */
    @Override
    public void onDestroyView() {

    }

}
