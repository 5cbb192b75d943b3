/*
 * Shows the health report categories as a four-column grid and opens the matching report screen
 * when one is tapped. Categories reach the grid through reportTypeData, fed either by the
 * presenter's requestReportType (started in initView) or by the cached JSON read in initData. Both
 * paths go through the same method, so the empty and loaded states are handled in one place. The
 * fragment's list object is shared with the adapter and is refilled in place rather than replaced.
 * The other view-contract callbacks are accepted but left empty here.
 */
package com.netease.nim.yunduo.ui.report.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ReportListAdapter;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentReportListBinding;
import com.netease.nim.yunduo.ui.report.ReportOthersActivity;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.ui.report.reportSelfNew.ReportSelfNewActivity;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportListFragment extends BaseFragment implements ReportContract.view_type {
    private FragmentReportListBinding dataBinding;
    protected ReportListAdapter adapter = null;

    private ReportPresenter presenter;

    /**
     * Passed to the adapter when it is built and refilled in place by reportTypeData, so the
     * adapter keeps working on the same list object.
     */
    public List<ReportCatesBean> lists =new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_list;
    }

    @Override
    public void bindingLayout(View rootView) {
        dataBinding = DataBindingUtil.bind(rootView);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        dataBinding.header.tvHeadCenter.setText("健康报告");

        // Four columns per row. The click routing below chooses screens by grid position, not by
        // category data, so it depends on the categories arriving in a fixed order.
        dataBinding.includeRecycleviewNoload.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        dataBinding.includeRecycleviewNoload.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ReportListAdapter(getContext(),lists);
        dataBinding.includeRecycleviewNoload.recyclerView.setAdapter(adapter);

        // The presenter is created with this fragment as its view, so its category results come
        // back through reportTypeData. It must exist before getMessageCount can send anything.
        presenter = new ReportPresenter(this);
        presenter.onCreate();
        presenter.requestReportType();
        adapter.setOnItemClickListener(new ReportListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                String showType = null;
                ReportCatesBean data = (ReportCatesBean) item ;
                String cateName = data.getCategoryName();
                String imgUrl = data.getImgUrl();
                String catePrefix = data.getCategoryUrl();
                // Position 0 opens the user's own reports. It passes the stored customer uuid,
                // show type "11" and a fixed display name.
                if(position == 0)
                {
                    Intent intent = null ;
                    intent = new Intent(getContext(), ReportSelfNewActivity.class);

                    intent.putExtra("uuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
                    showType = "11";
                    intent.putExtra("showtype", showType);
                    intent.putExtra("name", "我自己");
                    intent.putExtra("posItem", position);
                    ActivityUtils.startActivity(intent) ;

                }
                else if(position == 7 )   // 其他报告暂未开放
                {
                    ToastUtils.showShort(AppGlobals.getsApplication(),"该功能暂未开放,敬请期待!");
                } else
                {
                    Intent intent = new Intent(getActivity(), ReportOthersActivity.class);
                    if(data != null)
                        intent.putExtra("parentMenuName",data.getCategoryName());
                    intent.putExtra("intent_report_position",position);

                    // Positions 1 to 6 map to show types "12" to "17" in order; for example,
                    // position 3 gives "14". Any position above 7 matches no case and sends a null
                    // show type.
                    switch (position)
                    {
                        case 1:
                            showType = "12";
                            break;
                        case 2:
                            showType = "13";
                            break;
                        case 3:
                            showType = "14";
                            break;
                        case 4:
                            showType = "15";
                            break;
                        case 5:
                            showType = "16";
                            break;
                        case 6:
                            showType = "17";
                            break;
                    }
                    // The target screen receives the index under two keys, intent_report_position
                    // and pos, along with the derived show type.
                    intent.putExtra("pos",position);
                    intent.putExtra("showtype",showType) ;
                    ActivityUtils.startActivity(intent);
                }

            }
        });
    }

    /**
     * initView must have run first, because reportTypeData updates the adapter created there. An
     * empty or missing cache entry leaves the grid unchanged.
     */
    public void initData() {
        String reportDataCache = new ASimpleCacheUtils(getContext()).getJsonCache("reportDataCache");
        if (!TextUtils.isEmpty(reportDataCache)) {
            List<ReportCatesBean> bases = GsonUtil.changeGsonToList(reportDataCache, ReportCatesBean.class);
            reportTypeData(bases);
        }
    }

    @Override
    public void reportTypeData(List<ReportCatesBean> list) {
        // A null or empty list switches to the no-data view and keeps the previous categories.
        // Otherwise the shared list is cleared and refilled, the grid is shown and the adapter is
        // told to redraw.
        if (list != null && list.size() > 0) {
            lists.clear();
            lists.addAll(list);
            loadFinish();
            adapter.lists = lists;
            adapter.notifyDataSetChanged();
        } else {
            loadFail();
        }
    }

    @Override
    public void loadDataFail() {

    }

    /**
     * Each of the three load-state methods makes exactly one of the loading view, the no-data view
     * and the grid visible. The null checks skip any view the binding did not provide.
     */
    public void loadStart() {
        if (dataBinding.includeRecycleviewNoload.vsLoad != null) {
            dataBinding.includeRecycleviewNoload.vsLoad.setVisibility(View.VISIBLE);
        }
        if (dataBinding.includeRecycleviewNoload.vsNodata != null) {
            dataBinding.includeRecycleviewNoload.vsNodata.setVisibility(View.GONE);
        }
        if (dataBinding.includeRecycleviewNoload.recyclerView != null) {
            dataBinding.includeRecycleviewNoload.recyclerView.setVisibility(View.GONE);
        }
    }
    public void loadFinish() {
        if (dataBinding.includeRecycleviewNoload.vsLoad != null) {
            dataBinding.includeRecycleviewNoload.vsLoad.setVisibility(View.GONE);
        }
        if (dataBinding.includeRecycleviewNoload.vsNodata != null) {
            dataBinding.includeRecycleviewNoload.vsNodata.setVisibility(View.GONE);
        }
        if (dataBinding.includeRecycleviewNoload.recyclerView != null) {
            dataBinding.includeRecycleviewNoload.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void loadFail() {
        if (dataBinding.includeRecycleviewNoload.vsLoad != null) {
            dataBinding.includeRecycleviewNoload.vsLoad.setVisibility(View.GONE);
        }
        if (dataBinding.includeRecycleviewNoload.vsNodata != null) {
            dataBinding.includeRecycleviewNoload.vsNodata.setVisibility(View.VISIBLE);
        }
        if (dataBinding.includeRecycleviewNoload.recyclerView != null) {
            dataBinding.includeRecycleviewNoload.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTempReportType(String testType, String showType) {
    }

    @Override
    public void setReportCount(String count, String showtype) {

    }

    @Override
    public void DetoryViewAndThing() {

    }

    /**
     * Asks the presenter for report counts for nine relation groups, all with an empty family
     * number and the same report kind. The answers arrive through setReportCount, which this
     * fragment leaves empty.
     */
    public void getMessageCount() {
        if(presenter != null) {
            String family_number = "";

            presenter.requestReportCount(family_number, "myself", "myTestReport");
            presenter.requestReportCount(family_number, "mate", "myTestReport");
            presenter.requestReportCount(family_number, "parent", "myTestReport");
            presenter.requestReportCount(family_number, "child", "myTestReport");
            presenter.requestReportCount(family_number, "relative", "myTestReport");
            presenter.requestReportCount(family_number, "friend", "myTestReport");
            presenter.requestReportCount(family_number, "colleague", "myTestReport");
            presenter.requestReportCount(family_number, "others", "myTestReport");
            presenter.requestReportCount(family_number, "all", "myTestReport");
        }
    }
}
