/*
 * Shows a parts list filled with four identical sample entries, under a fixed header title and
 * with a back button. doBusiness binds the layout, attaches ReportUnitAdapter to the RecyclerView
 * by id, then fills it and wires the back button; nothing is loaded from a server or cache.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityReportUnitBinding;
import com.netease.nim.yunduo.ui.report_new.adapter.ReportUnitAdapter;
import com.netease.nim.yunduo.ui.report_new.model.ReportUnitModel;

import java.util.ArrayList;
import java.util.List;

public class ReportUnitActivity extends BaseActivity {

    private ActivityReportUnitBinding dataBinding;
    private ReportUnitAdapter adapter;

    @Override
    public void doBusiness(Context mContext, View rootView) {
        // The binding is needed later for the header title and the back-button listener.
        dataBinding = DataBindingUtil.bind(rootView);

        RecyclerView recyclerView = findViewById(R.id.rv_report_unit);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created before initData, which passes the sample list to it through setModels.
        adapter = new ReportUnitAdapter(this);
        recyclerView.setAdapter(adapter);

        dataBinding.header.tvHeadCenter.setText("部件列表");

        initData();
        onViewClick();
    }

    public void onViewClick() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ReportUnitActivity.class);
                // Finishes this activity; the MethodInfo calls bracket the click.
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void initData() {
        ArrayList<ReportUnitModel> models = new ArrayList<>();
        // Each entry carries an icon resource and four ready-made label strings, so the adapter
        // only has to display them as given.
        models.add(new ReportUnitModel(R.mipmap.ico_default_stor_logo_2, "名称:主机芯片", "价格:￥2999", "说明:", "型号：65T3"));
        models.add(new ReportUnitModel(R.mipmap.ico_default_stor_logo_2, "名称:主机芯片", "价格:￥2999", "说明:", "型号：65T3"));
        models.add(new ReportUnitModel(R.mipmap.ico_default_stor_logo_2, "名称:主机芯片", "价格:￥2999", "说明:", "型号：65T3"));
        models.add(new ReportUnitModel(R.mipmap.ico_default_stor_logo_2, "名称:主机芯片", "价格:￥2999", "说明:", "型号：65T3"));
        adapter.setModels(models);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_report_unit;
    }

    /**
     * Left empty because this activity registers nothing that needs undoing.
     */
    @Override
    public void onDestroyView() {

    }
}
