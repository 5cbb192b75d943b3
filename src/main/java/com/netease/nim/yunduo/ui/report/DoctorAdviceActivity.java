/*
 * Lists a doctor's advice messages for the doctor id passed in the intent. doBusiness shows the
 * loading panel, creates a DoctorAdvicePresenter and asks it for the list; the presenter answers
 * through getDoctorAdviceList or resultFail, which swap the panel to the list or to the no-data
 * view. Rows are built with SlideAdapter, each showing the item image through GlideImageLoader
 * plus its message and creation time. Only the list callback is used here; the detail callback
 * does nothing.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityDoctoradviceListBinding;
import com.netease.nim.yunduo.ui.report.mvp.DoctorAdvicePresenter;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.StringUtil;
import com.wyh.slideAdapter.ItemBind;
import com.wyh.slideAdapter.ItemView;
import com.wyh.slideAdapter.SlideAdapter;

import java.util.List;

public class DoctorAdviceActivity extends BaseActivity implements ReportContract.doctorAdvice {
    private ActivityDoctoradviceListBinding dataBinding;
    private String doctorid;
    private DoctorAdvicePresenter presenter;
    DividerItemDecoration itemListDecoration;


    @Override
    public int bindLayout() {
        return R.layout.activity_doctoradvice_list;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        // The key is spelled "doctirid" and must match exactly what the starting intent puts.
        doctorid = getIntent().getStringExtra("doctirid");
        String name = getIntent().getStringExtra("name");
        // The title is the name extra when present, otherwise the fixed "医嘱" label.
        if (StringUtil.isNotNull(name)) {
            dataBinding.header.tvHeadCenter.setText(name);
        } else {
            dataBinding.header.tvHeadCenter.setText("医嘱");
        }
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        // Shown before the request so the loading panel stays up until a callback replaces it.
        loadStart();


        // The layout manager is set before any adapter can arrive from the presenter.
        dataBinding.includeRecycleviewNoload.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new DoctorAdvicePresenter(this);
        presenter.onCreate();
        presenter.getDoctorAdviceList(doctorid);

        onViewClicked();
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void getDoctorAdviceList(List<ReportCatesBean> reportCatesBean) {
        // Expects a non-null list; an empty one is shown as no data rather than an empty list.
        if (reportCatesBean.size() > 0) {
            loadFinish();
            loadSlide(reportCatesBean);
        } else {
            loadFail();
        }
    }

    @Override
    public void getDoctorAdviceInfo(Object object) {

    }

    @Override
    public void resultFail(Object string) {
        loadFail();
    }

    /**
     * Each of the three load methods leaves exactly one of loading panel, no-data panel and list
     * visible.
     */
    public void loadStart() {
        dataBinding.includeRecycleviewNoload.vsLoad.setVisibility(View.VISIBLE);
        dataBinding.includeRecycleviewNoload.vsNodata.setVisibility(View.GONE);
        dataBinding.includeRecycleviewNoload.recyclerView.setVisibility(View.GONE);
    }

    public void loadFinish() {
        // Each view is null-checked before use here and in loadFail.
        if (dataBinding.includeRecycleviewNoload.vsLoad != null)
            dataBinding.includeRecycleviewNoload.vsLoad.setVisibility(View.GONE);
        if (dataBinding.includeRecycleviewNoload.vsNodata != null)
            dataBinding.includeRecycleviewNoload.vsNodata.setVisibility(View.GONE);
        if (dataBinding.includeRecycleviewNoload.recyclerView != null)
            dataBinding.includeRecycleviewNoload.recyclerView.setVisibility(View.VISIBLE);
    }

    public void loadFail() {
        if (dataBinding.includeRecycleviewNoload.vsLoad != null)
            dataBinding.includeRecycleviewNoload.vsLoad.setVisibility(View.GONE);
        if (dataBinding.includeRecycleviewNoload.vsNodata != null)
            dataBinding.includeRecycleviewNoload.vsNodata.setVisibility(View.VISIBLE);
        if (dataBinding.includeRecycleviewNoload.recyclerView != null)
            dataBinding.includeRecycleviewNoload.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Each call builds a new adapter and replaces whatever the list showed before.
     */
    private void loadSlide(List<ReportCatesBean> list) {
        ItemBind<ReportCatesBean> itemBind = new ItemBind<ReportCatesBean>() {
            @Override
            public void onBind(ItemView itemView, final ReportCatesBean item, final int position) {
                // Rows take the image from getImageUrl, and the text from getMessage and
                // getCreateTime.
                new GlideImageLoader().displayImage(DoctorAdviceActivity.this, item.getImageUrl(), (ImageView) itemView.getView(R.id.iv_img));
                itemView.setText(R.id.tv_content, item.getMessage())
                        .setText(R.id.tv_time, item.getCreateTime());
            }
        };
        SlideAdapter.load(list)
                .item(R.layout.item_yizhu)
                .bind(itemBind)
                .into(dataBinding.includeRecycleviewNoload.recyclerView);
    }

    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DoctorAdviceActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

    }
}
