/*
 * Shows one year's reports for a chosen template in a vertical list inside ReportThirdActivity and
 * keeps the activity's report count in step. The host must call setChooseYears and setTemolateId
 * before requestData. requestData sends those values, with the stored customer uuid, to a new
 * presenter. The result comes back in resultReportListByYears, which updates num and the activity
 * count and installs a fresh adapter.
 */
package com.netease.nim.yunduo.ui.report.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentYearReportBinding;
import com.netease.nim.yunduo.ui.report.ReportThirdActivity;
import com.netease.nim.yunduo.ui.report.holder.ReportByYearsHolder;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ReportYearFragment extends BaseFragment  implements ReportContract.view_year {
    private FragmentYearReportBinding dataBinding;
    private ReportThirdActivity activity;

    private String chooseYears;
    private String temolateId;
    private int num = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties this fragment to ReportThirdActivity; attaching it to any other activity
        // throws ClassCastException.
        this.activity = (ReportThirdActivity) activity;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_year_report;
    }

    @Override
    public void bindingLayout(View rootView) {
        dataBinding = DataBindingUtil.bind(rootView);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void resultReportListByYears(List<ReportCatesBean> list) {
        // On a null or empty result the count drops to 0, but the list view keeps whatever adapter
        // an earlier result installed.
        if (list == null || list.isEmpty()){
            num = 0;
            activity.setReportNum(0);
           return;
        }
        num = list.size();

        activity.setReportNum(list.size());
        dataBinding.yearReportRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A new adapter is built for each non-empty result, so the rows reflect only the latest
        // response.
        SuperRcvAdapter superRcvAdapter = new SuperRcvAdapter<ReportCatesBean>(list, getActivity()){
            @Override
            public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                return new ReportByYearsHolder(inflate(R.layout.item_third_report));
            }
        };
        dataBinding.yearReportRv.setAdapter(superRcvAdapter);
    }

    public void setChooseYears(String chooseYears) {
        this.chooseYears = chooseYears;
    }

    public void setTemolateId(String temolateId) {
        this.temolateId = temolateId;
    }

    public void requestData() {
        String family_number = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        // Each call creates and starts its own presenter bound to this fragment.
        ReportPresenter reportThirdPresenter = new ReportPresenter( this);
        reportThirdPresenter.onCreate();
        reportThirdPresenter.requestReportByYears(family_number,chooseYears,temolateId);


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The count is held on the activity, not here, so it is re-sent from num each time this
        // fragment becomes visible again.
        if(!hidden)
            activity.setReportNum(num);
    }

}
