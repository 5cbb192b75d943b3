/*
 * Report detail screen. doBusiness binds the layout, titles the header, makes the banner as tall
 * as the screen is wide and starts it with one default image through ReportDetailImageLoader. It
 * then attaches a ReportDetailAdapter to a vertical list and wires the back arrow to finish the
 * screen. The binding must be assigned first, because every later step reads dataBinding.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityReportDetailBinding;
import com.netease.nim.yunduo.ui.report_new.adapter.ReportDetailAdapter;

import java.util.ArrayList;

public class ReportDetailActivity extends BaseActivity {

    private ActivityReportDetailBinding dataBinding;
    private ReportDetailAdapter adapter;

    @Override
    public void doBusiness(Context mContext, View headerView) {
        dataBinding = DataBindingUtil.bind(headerView);
        dataBinding.header.tvHeadCenter.setText("报告详情");
        setBannerHeight();
        setBannerData();
        initData();
        initRecyclerView();
        onViewClick();
    }

    public void onViewClick() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportDetailActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void setBannerHeight() {
        ViewGroup.LayoutParams layoutParams = dataBinding.bannerReport.getLayoutParams();
        // The height is set to the full screen width in pixels, for example 1080 on a screen 1080
        // pixels wide, regardless of the banner's own width.
        layoutParams.height = ScreenUtils.getScreenWidth();
        dataBinding.bannerReport.setLayoutParams(layoutParams);
    }

    private void setBannerData() {
        //实现轮播
        ArrayList<Integer> list = new ArrayList<>();
        // The list holds drawable resource ids rather than URLs, so the image loader receives
        // Integer values.
        list.add(R.mipmap.ico_default_store_pic);
        // The images and the loader are both set before start, which is the last call in the
        // chain.
        dataBinding.bannerReport.setImages(list).setImageLoader(new ReportDetailImageLoader()).start();
    }


    private void initRecyclerView() {
        // The adapter is created here with nothing passed to it but the activity, so any rows it
        // shows come from the adapter itself.
        dataBinding.rvReportDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportDetailAdapter(this);
        // Nested scrolling is off, so the list does not dispatch nested scroll events to a
        // scrolling parent.
        dataBinding.rvReportDetail.setNestedScrollingEnabled(false);
        dataBinding.rvReportDetail.setAdapter(adapter);
    }

    private void initData() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_report_detail;
    }

    @Override
    public void onDestroyView() {

    }
}
