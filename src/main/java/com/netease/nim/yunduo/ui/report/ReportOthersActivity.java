/*
 * Shows a list of linked accounts, each with a health report count, under a header built from the
 * parentMenuName extra. doBusiness shows the loading state and asks ReportPresenter for the bound
 * accounts. resultBindList merges the returned lists into mlist, refreshes the adapter, copies the
 * entries into clist and sends one count request per account through ReportCountPresenter.
 * setReportCount writes each count back into the entry whose uuid matches. Adding an account or
 * handling a bind request reloads the list with the same position.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ReportOutherListAdapter;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;
import com.netease.nim.yunduo.databinding.ActivityReportOthersBinding;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportCountPresenter;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.ui.report.reportSelfNew.ReportSelfNewActivity;
import com.netease.nim.yunduo.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReportOthersActivity extends BaseListActivity implements ReportContract.view_other {
    private ActivityReportOthersBinding dataBinding;
    private List<ReportCatesBean> mlist = new ArrayList<>();
    private ReportPresenter presenter;
    private ReportOutherListAdapter reportOutherListAdapter;
    private String name;
    private int position;
    private String showtype;

    /**
     * Sets up a transparent status bar and passes true to setTextDark only when the night bit of
     * uiMode is set.
     */
    @Override
    public int bindLayout() {
        StatusBarUtils.setTransparent(this);
        if ((mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            StatusBarUtils.setTextDark(this, true);
        } else {
            StatusBarUtils.setTextDark(this, false);
        }
        return R.layout.activity_report_others;
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTheme(true);
        // clist stays null until the first non-empty bind result, so counts are fetched again on
        // resume only once the list has loaded.
        if(clist != null){
            requestUserCount();
        }
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        Intent intent = getIntent();
        name = intent.getStringExtra("parentMenuName");
        // position defaults to 1 when the extra is missing and is sent with every bind-list reload
        // and every screen this one opens.
        position = intent.getIntExtra("intent_report_position", 1);
        showtype = intent.getStringExtra("showtype");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText(name + "健康报告");
        dataBinding.addOtherAccount.otherAddTxt.setText("添加" + name + "账号");

        dataBinding.layoutHealthReport.healthReportText.setText("每日健康头条");
        dataBinding.layoutHealthReport.healthReportText.setTextColor(getResources().getColor(R.color.appColor));
        dataBinding.layoutHealthReport.healthReportText.setBackgroundColor(getResources().getColor(R.color.layoutColor));

        reportOutherListAdapter = new ReportOutherListAdapter(this, mlist);
        initView(reportOutherListAdapter);
        presenter = new ReportPresenter(this);
        presenter.onCreate();
        // Shows the loading view until resultBindList or reportFail switches it to finished or
        // no-data.
        loadStart();
        presenter.requestBindList(position);
        countPresenter = new ReportCountPresenter(this);
        countPresenter.onCreate();
        onViewClicked();
    }

    private List<ReportCatesBean> clist;

    @Override
    public void resultBindList(List<ReportCatesBean> customerInfos, List<ReportCatesBean> masterCustomerInfos, List<ReportCatesBean> subCustomerInfos) {
        if(customerInfos == null && masterCustomerInfos == null && mlist == null){
            loadFail();
        }else {
            loadFinish();
            // Clearing first makes each callback replace the list rather than append to it.
            // Entries are merged in the order customerInfos, masterCustomerInfos, subCustomerInfos,
            // and null or empty lists are skipped.
            mlist.clear();
            if(customerInfos != null && customerInfos.size() > 0){
                mlist.addAll(customerInfos);
            }
            if(masterCustomerInfos != null && masterCustomerInfos.size() > 0){
                mlist.addAll(masterCustomerInfos);
            }
            if(subCustomerInfos != null && subCustomerInfos.size() > 0){
                mlist.addAll(subCustomerInfos);
            }
            if (mlist.size() > 0) {
                reportOutherListAdapter.lists = mlist;
                reportOutherListAdapter.notifyDataSetChanged();
                // A separate copy is taken so that requestUserCount loops over a fixed snapshot,
                // even if a later callback clears and refills mlist.
                clist = new ArrayList<>(mlist);
                requestUserCount();
            } else {
                loadFail();
            }
            // The listener is set again on each callback, and pos indexes into mlist as it is at
            // click time.
            reportOutherListAdapter.setOnItemClickListener(new ReportOutherListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String type, int pos) {
                    ReportCatesBean bean = mlist.get(pos);
                    if (bean == null) {
                        return;
                    }
                    // Type "2" opens the report page for that person. Any other type is sent as a
                    // bind-apply request with the person's ID card, and its result reloads the
                    // list through resultHandRequest.
                    if (type.equals("2")) {
                        Intent intent = new Intent(ReportOthersActivity.this, ReportSelfNewActivity.class);
                        intent.putExtra("uuid", bean.getCustomerUuid());
                        intent.putExtra("name", bean.getRealName());
                        intent.putExtra("posItem", position);
                        intent.putExtra("showtype", showtype);
                        ActivityUtils.startActivity(intent);
                    } else {
                        String idCard = bean.getIdCard();
                        presenter.requestHandleBindApply(type, idCard, "");
                    }
                }
            });
        }
    }

    /**
     * After a bind request has been handled, reloads the list so the change shows.
     */
    @Override
    public void resultHandRequest() {
        presenter.requestBindList(position);
    }

    @Override
    public void reportFail() {
        loadFail();
    }

    /**
     * Returns null for both hooks because this screen passes its own adapter to initView.
     */
    @Override
    protected List getData() {
        return null;
    }

    @Override
    protected BaseAdapter getRecycleAdapter() {
        return null;
    }

    /**
     * The three load helpers switch between the loading view and the no-data view. loadFinish
     * hides both views so the list can show.
     */
    public void loadStart() {
        dataBinding.includeRecycleviewNoload.vsLoad.setVisibility(View.VISIBLE);
        dataBinding.includeRecycleviewNoload.vsNodata.setVisibility(View.GONE);
    }

    public void loadFinish() {
        dataBinding.includeRecycleviewNoload.vsLoad.setVisibility(View.GONE);
        dataBinding.includeRecycleviewNoload.vsNodata.setVisibility(View.GONE);
    }

    public void loadFail() {
        dataBinding.includeRecycleviewNoload.vsLoad.setVisibility(View.GONE);
        dataBinding.includeRecycleviewNoload.vsNodata.setVisibility(View.VISIBLE);
    }

    private ReportCountPresenter countPresenter;

    public void onViewClicked() {
        dataBinding.addOtherAccount.otherAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ReportOthersActivity.class);
                Intent intent = new Intent(ReportOthersActivity.this, AddAccountActivity.class);
                intent.putExtra("parentMenuName", name);
                intent.putExtra("intent_report_position", position);
                // Any result coming back from this screen reaches onActivityResult under request
                // code 1003.
                startActivityForResult(intent, 1003);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ReportOthersActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * count is a JSON string whose "data" value is stored on every entry whose uuid matches. For
     * example, {"data":"3"} sets that entry's count to "3". If parsing fails, the exception is
     * swallowed and the adapter is not refreshed, so earlier counts stay on screen.
     */
    @Override
    public void setReportCount(String count, String uuid) {
        try {
            for (ReportCatesBean bean : mlist) {
                if (TextUtils.equals(uuid, bean.getCustomerUuid())) {
                    JSONObject jsonObject = new JSONObject(count);
                    bean.setCustomerReportCount(jsonObject.getString("data"));
                }
            }
            reportOutherListAdapter.lists = mlist;
            reportOutherListAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Sends one request per account with an empty second argument and the "myTestReport" type.
     * Results arrive one at a time, so setReportCount matches each one to its entry by uuid.
     */
    private void requestUserCount(){
        for (ReportCatesBean model : clist) {
            String customerUuid = model.getCustomerUuid();
            countPresenter.requestReportCount(customerUuid, "", "myTestReport");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1000 is checked, whatever the request code. The presenter null check
        // covers a result that arrives before doBusiness has created it.
        if (resultCode == 1000) {
            if (presenter != null){
                presenter.requestBindList(position);
            }
        }
    }
}
