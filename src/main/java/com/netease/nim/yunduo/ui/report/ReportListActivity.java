/*
 * Shows a second-level report list under a title passed in the intent, or an empty view when no
 * items come back. doBusiness binds the layout, sets the header, wires the click handlers and then
 * creates the presenter. The presenter's view_second callbacks deliver the list to
 * getSecondListData; fail and setReportCount do nothing with their input. Apart from the back
 * arrow, every button only shows a toast.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityReportListBinding;
import com.netease.nim.yunduo.ui.report.holder.ReportSecondHolder;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

/**
 * 报告二级列表
 */
public class ReportListActivity extends BaseActivity implements ReportContract.view_second {

    private ActivityReportListBinding dataBinding;

    @Override
    public void doBusiness(Context mContex, View view) {
        dataBinding = DataBindingUtil.bind(view);
        Intent intent = getIntent();
        String parentMenuName = intent.getStringExtra("parentMenuName");
        dataBinding.header.tvHeadCenter.setText(parentMenuName);
        // The shared bottom bar is relabelled 添加 for this screen.
        dataBinding.requestBindBottom.reportPersionBind.setText("添加");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        onViewClicked();
        // The presenter is kept in a local variable only, so this activity makes no further calls
        // to it after onCreate.
        ReportPresenter presenter = new ReportPresenter(this);
        presenter.onCreate();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_report_list;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void fail(String msg) {

    }


    @Override
    public void setReportCount(String firstCount, String threeCount) {


    }

    @Override
    public void getSecondListData(List<ReportCatesBean> mSecondList) {

        // Null and empty lists both show the empty view and hide the list.
        if (mSecondList==null||mSecondList.isEmpty()){
            dataBinding.reportEmpty.setVisibility(View.VISIBLE);
            dataBinding.reportList.setVisibility(View.GONE);
        }else {
            dataBinding.reportEmpty.setVisibility(View.GONE);
            dataBinding.reportList.setVisibility(View.VISIBLE);
            // The list is set up only when a non-empty list arrives, and a new adapter replaces
            // any earlier one.
            dataBinding.reportListRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            dataBinding.reportListRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            // Every row uses ReportSecondHolder inflated from item_report_list, whatever the
            // viewType.
            SuperRcvAdapter<ReportCatesBean> itemAdapter = new SuperRcvAdapter<ReportCatesBean>(mSecondList, ReportListActivity.this) {

                @Override
                protected SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new ReportSecondHolder(inflate(R.layout.item_report_list));
                }
            };
            dataBinding.reportListRv.setAdapter(itemAdapter);
        }
    }

    /**
     * Each handler wraps its body in MethodInfo enter and end calls.
     */
    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportListActivity.class);
                // The back arrow closes the screen.
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.header.tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportListActivity.class);
                // The header's right button and the bottom bar both show the same 添加 toast.
                ToastUtils.showShort(AppGlobals.getsApplication(),"添加");
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.inAddReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportListActivity.class);
                // The add-report and health-check entries each show their own toast.
                ToastUtils.showShort(AppGlobals.getsApplication(),"点击店家报告");
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.inHealthTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportListActivity.class);
                ToastUtils.showShort(AppGlobals.getsApplication(),"进入健康检查");
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.requestBindBottom.reportPersionBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportListActivity.class);
                ToastUtils.showShort(AppGlobals.getsApplication(),"添加");
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
