/*
 * Health report home screen that lists report categories in a four-column grid. initView asks a
 * ReportPresenter for the report types, and reportTypeData builds the adapter from the returned
 * beans: the item at position 0 is drawn by TextHolder across the full row as a header, and each
 * later item by ReportTypeHolder, which receives the presenter. The other view_type callbacks have
 * empty bodies.
 */
package com.netease.nim.yunduo.ui.report;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentReportBinding;
import com.netease.nim.yunduo.ui.report.holder.ReportTypeHolder;
import com.netease.nim.yunduo.ui.report.holder.TextHolder;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ReportFragment extends BaseFragment implements ReportContract.view_type {

    private ReportPresenter presenter;
    private FragmentReportBinding dataBinding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    public void bindingLayout(View v) {
        dataBinding = DataBindingUtil.bind(v);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        dataBinding.header.tvHeadCenter.setText("健康报告");
        // The presenter is created with this fragment as its view, and the report types come back
        // through reportTypeData.
        presenter = new ReportPresenter(this);
        presenter.onCreate();
        presenter.requestReportType();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化报告分类
     *
     * @param beans
     */
    @Override
    public void reportTypeData(List<ReportCatesBean> beans) {
        if (dataBinding.reportTypeRv != null) {
            // The layout manager is set before the adapter, so onAttachedToRecyclerView finds a
            // GridLayoutManager and installs the span lookup.
            dataBinding.reportTypeRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        }

        SuperRcvAdapter adapter = new SuperRcvAdapter(beans, getActivity()) {
            public static final int TYPE_0 = 0;
            public static final int TYPE_1 = 1;

            @Override
            protected SuperRcvHolder generateCoustomViewHolder(int viewType) {
                switch (viewType) {
                    case TYPE_0:
                        return new TextHolder(inflate(R.layout.text_health_report));
                    case TYPE_1:
                        // Category cells receive the presenter along with their inflated layout.
                        return new ReportTypeHolder(inflate(R.layout.item_report_type), presenter);
                }
                return null;
            }

            @Override
            public int getItemViewType(int position) {
                // Only position 0 is the header type, whatever bean it holds.
                if (position == 0) {
                    return TYPE_0;
                } else {
                    return TYPE_1;
                }
            }

            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof GridLayoutManager) {
                    final GridLayoutManager gridManager = (GridLayoutManager) manager;
                    gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // The header spans all columns and each other cell one: with 9 beans
                            // the header fills the first row and the remaining 8 fill two rows of
                            // 4.
                            return getItemViewType(position) == TYPE_0 ? gridManager.getSpanCount() : 1;
                        }
                    });
                }
            }
        };
        if (dataBinding.reportTypeRv != null) {
            dataBinding.reportTypeRv.setAdapter(adapter);
        }
    }

    @Override
    public void setReportCount(String total, String allTotal) {

    }

    @Override
    public void loadDataFail() {

    }

    @Override
    public void setTempReportType(String uuid, String name) {

    }

    @Override
    public void DetoryViewAndThing() {

    }
}
