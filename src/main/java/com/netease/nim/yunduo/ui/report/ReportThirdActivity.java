/*
 * Shows one user's reports for a single report template, with the header title and the uuid taken
 * from the starting intent. doBusiness binds the layout, wires the header and action buttons, and
 * asks ReportPresenter for the reports. The presenter answers through resultReportYears or fail. A
 * non-empty result fills an always-expanded list whose rows open a detail page in BrowserActivity.
 * An empty or failed result shows one of two empty states, chosen by the "pos" extra. The
 * add-report screen is started for a result, and result code 101 repeats the request.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ReportLookExpandableListAdapter;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.author.bean.report.LookReportListBean;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityThirdReportBinding;
import com.netease.nim.yunduo.ui.health_examination.HealthMainActivity;
import com.netease.nim.yunduo.ui.report.fragment.ReportYearFragment;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportThirdActivity extends BaseActivity implements ReportContract.view_third {
    private FragmentManager supportFragmentManager;
    /**
     * Every ReportYearFragment added by addFragment, in order; its size just before each add
     * becomes that fragment's index.
     */
    private List<ReportYearFragment> fragments = new ArrayList<>();

    /**
     * The fragment most recently added by addFragment.
     */
    private Fragment lastShowFragment;
    private ReportLookExpandableListAdapter meExpandableListAdapter;


    private ActivityThirdReportBinding dataBinding;
    private String basicTemp;
    private int pos;
    private String uuidStr;
    private ReportPresenter presenter;
    private String templateId;

    @Override
    public int bindLayout() {
        return R.layout.activity_third_report;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        Intent intent = getIntent();
        basicTemp = intent.getStringExtra("basicTemp");
        templateId = intent.getStringExtra("templateId");
        // Falls back to 0 when the extra is absent; it later chooses which empty state
        // resultReportYears and fail show.
        pos = getIntent().getIntExtra("pos", 0);
        uuidStr = getIntent().getStringExtra("showuuid");
        dataBinding.header.tvHeadCenter.setText(basicTemp);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        supportFragmentManager = getSupportFragmentManager();
        // The presenter reports back to this activity as its view; onCreate is called before the
        // request below.
        presenter = new ReportPresenter(this);
        presenter.onCreate();

        // Single request for the whole template, with no category type code.
        presenter.requestThirdYear(uuidStr, basicTemp, templateId);


        onViewClicked();
    }


    /**
     * Wires four controls. The back arrow finishes, both the header right action and inAddReport
     * open the add-report screen, and inHealthTest opens HealthMainActivity.
     */
    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportThirdActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.header.tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportThirdActivity.class);
                intent2AddReport();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.inAddReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportThirdActivity.class);
                intent2AddReport();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.inHealthTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportThirdActivity.class);
                Intent intent = new Intent();
                intent.setClass(ReportThirdActivity.this, HealthMainActivity.class);
                // Passes position 0 to the started HealthMainActivity.
                intent.putExtra("position", 0);
                ActivityUtils.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
    }






    @Override
    public void onDestroyView() {

    }

    @Override
    public void resultReportYears(ReportCatesBean reportCatesBean) {
        // A null or empty list takes the empty-state branch below.
        final List<HealthReportsBean> healthReportsBeans = reportCatesBean.getHealthReports();
        if (healthReportsBeans != null && healthReportsBeans.size() > 0) {
            dataBinding.thirdList.setVisibility(View.VISIBLE);
            dataBinding.reportThirdEmpty.setVisibility(View.GONE);
            dataBinding.llNodata.setVisibility(View.GONE);
            // The adapter is given the header title as its text.
            meExpandableListAdapter = new ReportLookExpandableListAdapter(this, healthReportsBeans, basicTemp);

            dataBinding.elList.setGroupIndicator(null);

            dataBinding.elList.setAdapter(meExpandableListAdapter);
            // The count is taken while all groups are still collapsed, so it equals the group
            // count and the expanding loop does not change it.
            int count = dataBinding.elList.getCount();

            for (int i = 0; i < count; i++) {
                dataBinding.elList.expandGroup(i);
            }
            dataBinding.elList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                    // Returning true consumes group clicks, so groups cannot be collapsed again.
                    return true;
                }
            });
            dataBinding.elList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                    // The positions index the same final list that was handed to the adapter.
                    LookReportListBean lookReportListBean = healthReportsBeans.get(groupPosition).getReportList().get(childPosition);
                    // The query carries the report's creation time as chooseYear, its template
                    // value, the shown user's uuid and the report uuid, each joined in as plain
                    // text.
                    String URL = "https://api.example/api/customerhealthyportrait/reportDetails" +
                            "?chooseYear=" + lookReportListBean.getCreatTime() +
                            "&templateId=" + lookReportListBean.getTemplatVal() +
                            "&showUuid=" + uuidStr +
                            "&reportUuid=" + lookReportListBean.getUuid();
                    Intent intent = new Intent(ReportThirdActivity.this, BrowserActivity.class);
                    intent.putExtra("param_url", URL);
                    startActivity(intent);

                    return true;
                }
            });
        } else {
            dataBinding.thirdList.setVisibility(View.GONE);

            // pos 0, 2 or 3 shows the add-report empty view. Any other value, for example the
            // default changed to 1, hides the header's right action and shows the plain no-data
            // view.
            if (pos == 0 || pos == 2 || pos == 3) {
                dataBinding.reportThirdEmpty.setVisibility(View.VISIBLE);
                dataBinding.llNodata.setVisibility(View.GONE);
            } else {
                dataBinding.header.tvHeadRight.setVisibility(View.GONE);
                dataBinding.reportThirdEmpty.setVisibility(View.GONE);
                dataBinding.llNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void fail(String msg) {
        dataBinding.thirdList.setVisibility(View.GONE);
        // A failure picks its empty state with the same pos rule as an empty result; msg is not
        // shown.
        if (pos == 0 || pos == 2 || pos == 3) {
            dataBinding.reportThirdEmpty.setVisibility(View.VISIBLE);
            dataBinding.llNodata.setVisibility(View.GONE);

        } else {
            dataBinding.header.tvHeadRight.setVisibility(View.GONE);
            dataBinding.reportThirdEmpty.setVisibility(View.GONE);
            dataBinding.llNodata.setVisibility(View.VISIBLE);
        }
    }

    public void setReportNum(int thisSize) {
        // Writes the title with the count in brackets, for example a title "Blood" and a size of 3
        // give "Blood(3)".
        dataBinding.thirdReportNum.setText(basicTemp + "(" + thisSize + ")");

    }

    /**
     * i must be a valid index into reportCatesBeans. A null ft gets a new transaction, and any ft
     * given is committed here. A null bean returns before anything is created or added.
     */
    public void addFragment(int i, List<ReportCatesBean> reportCatesBeans, FragmentTransaction ft) {
        if (ft == null)
            ft = supportFragmentManager.beginTransaction();
        ReportCatesBean catesBean = reportCatesBeans.get(i);
        if (catesBean == null) return;
        String chooseYear = catesBean.getName();
        ReportYearFragment mFragment = new ReportYearFragment();
        if (!TextUtils.isEmpty(chooseYear)) {
            mFragment.setChooseYears(chooseYear);
        }
        mFragment.setTemolateId(templateId);

        // The stored index equals the position the fragment takes when it is appended to fragments
        // below, so the first fragment added gets 0.
        catesBean.setFragmentP(fragments.size());
        ft.add(R.id.third_report_fragment, mFragment).show(mFragment).commit();
        mFragment.requestData();
        lastShowFragment = mFragment;
        fragments.add(mFragment);
    }

    /**
     * Starts the add-report screen with request code 1 and passes on this screen's template id.
     */
    public void intent2AddReport() {
        Intent intent = new Intent(this, AddReportActivity.class);
        intent.putExtra("templateId", templateId);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 triggers a reload, and the request code is not checked; the reload
        // repeats the first request.
        if (resultCode == 101) {
            if (presenter != null)
                presenter.requestThirdYear(uuidStr, basicTemp, templateId);
        }
    }

}
