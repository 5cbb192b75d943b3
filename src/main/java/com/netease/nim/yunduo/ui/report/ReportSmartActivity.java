/*
 * Shows one user's health reports for a fixed set of five self-test categories: a left list picks
 * the category, and each pick asks ReportPresenter for that category's reports using a code from
 * A1 to A5. The presenter answers through resultReportYears or fail, which switch between an
 * always-expanded report list and a no-data view. Each report row opens its detail page in
 * BrowserActivity, using the uuid and template extras read in doBusiness. doBusiness must run
 * first, because it binds the layout, creates the presenter and sends the first request for the
 * first category.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ReportLookExpandableListAdapter;
import com.netease.nim.yunduo.adapter.SmartLeftAdapter;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.author.bean.report.LookReportListBean;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivitySmartcheckBinding;
import com.netease.nim.yunduo.ui.report.fragment.ReportYearFragment;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportSmartActivity extends BaseActivity implements ReportContract.view_third {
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
    private ActivitySmartcheckBinding dataBinding;
    private String basicTemp;
    private int pos;
    private String uuidStr;
    private ReportPresenter presenter;
    private String templateId;
    /**
     * Left-list labels; a label's index is the adapter position, which picks both the type code in
     * the click handler and the tip text in resultReportYears.
     */
    private List<String> lists;
    private SmartLeftAdapter smartLeftAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_smartcheck;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds the view passed in by BaseActivity; every later dataBinding access, including
        // presenter callbacks, depends on this running first.
        dataBinding = DataBindingUtil.bind(view);
        Intent intent = getIntent();
        basicTemp = intent.getStringExtra("basicTemp");
        templateId = intent.getStringExtra("templateId");
        // Falls back to 0 when the caller passed no "pos" extra.
        pos = getIntent().getIntExtra("pos", 0);
        uuidStr = getIntent().getStringExtra("showuuid");

        dataBinding.header.tvHeadCenter.setText(basicTemp);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        supportFragmentManager = getSupportFragmentManager();
        // The presenter reports back to this activity as its view; onCreate is called before any
        // request is sent.
        presenter = new ReportPresenter(this);
        presenter.onCreate();

        // The order of these five labels fixes both the on-screen order and the type code, from
        // position 0 for A1 to position 4 for A5.
        lists = new ArrayList<>();
        lists.add("血压自测");
        lists.add("血糖自测");
        lists.add("血氧自测");
        lists.add("心电自测");
        lists.add("尿液自测");

        dataBinding.recyclerViewLeft.addItemDecoration(new DividerItemDecoration(ReportSmartActivity.this, DividerItemDecoration.VERTICAL));
        dataBinding.recyclerViewLeft.setLayoutManager(new LinearLayoutManager(ReportSmartActivity.this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerViewLeft.setItemAnimator(new DefaultItemAnimator());

        smartLeftAdapter = new SmartLeftAdapter(ReportSmartActivity.this, lists);

        smartLeftAdapter.setOnItemClickListener(new SmartLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // The highlighted position is updated before the request, so resultReportYears
                // reads the new position when it builds its tip text.
                smartLeftAdapter.setThisPosition((int) object);
                smartLeftAdapter.notifyDataSetChanged();

                // Map the selected row to its report type code
                int thisposition = (int) object;
                String mType = null;
                // Any position outside 0 to 4 leaves mType null, and null is still passed on to
                // the presenter.
                switch (thisposition) {
                    case 0:
                        mType = "A1";
                        break;
                    case 1:
                        mType = "A2";
                        break;
                    case 2:
                        mType = "A3";
                        break;
                    case 3:
                        mType = "A4";
                        break;
                    case 4:
                        mType = "A5";
                        break;
                }
                if (presenter != null) {
                    presenter.requestThirdYear(uuidStr, basicTemp, templateId, mType);
                }
            }
        });
        // Preselecting row 0 matches the "A1" request below, so the first result takes its tip
        // from the first label.
        smartLeftAdapter.setThisPosition(0);

        dataBinding.recyclerViewLeft.setAdapter(smartLeftAdapter);

        // Initial load for the first category, sent before any row is clicked.
        presenter.requestThirdYear(uuidStr, basicTemp, templateId, "A1");

        // Sets the back arrow to close this screen.
        onViewClicked();
    }


    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportSmartActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }


    @Override
    public void onDestroyView() {

    }

    @Override
    public void resultReportYears(ReportCatesBean reportCatesBean) {
        // A null or empty report list goes to the no-data branch below.
        final List<HealthReportsBean> healthReportsBeans = reportCatesBean.getHealthReports();
        if (healthReportsBeans != null && healthReportsBeans.size() > 0) {
            dataBinding.rlLoad.setVisibility(View.GONE);
            dataBinding.llNodata.setVisibility(View.GONE);
            dataBinding.elList.setVisibility(View.VISIBLE);
            // The tip is the selected row's label followed by a fixed suffix; after a tap on row
            // 2, for example, it uses the third label.
            String tip = lists.get(smartLeftAdapter.getthisPosition()) + "报告";

            meExpandableListAdapter = new ReportLookExpandableListAdapter(this, healthReportsBeans, tip);
            meExpandableListAdapter.setChange(true);

            // Removes the default expand and collapse arrow from each group row.
            dataBinding.elList.setGroupIndicator(null);

            dataBinding.elList.setAdapter(meExpandableListAdapter);
            // The count is read once, right after setAdapter, while every group is still
            // collapsed, so it equals the group count and expanding groups in the loop does not
            // move the bound.
            int count = dataBinding.elList.getCount();

            for (int i = 0; i < count; i++) {
                dataBinding.elList.expandGroup(i);
            }
            dataBinding.elList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                    // Returning true consumes group clicks, so the groups expanded above stay
                    // expanded.
                    return true;
                }
            });
            dataBinding.elList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                    // The positions index the same final list that was given to the adapter, so
                    // the row clicked maps to this bean.
                    LookReportListBean lookReportListBean = healthReportsBeans.get(groupPosition).getReportList().get(childPosition);
                    // The query carries the report's creation time as chooseYear, its template
                    // value, the shown user's uuid and the report uuid, each joined in as plain
                    // text.
                    String URL = "https://api.example/api/customerhealthyportrait/reportDetails" +
                            "?chooseYear=" + lookReportListBean.getCreatTime() +
                            "&templateId=" + lookReportListBean.getTemplatVal() +
                            "&showUuid=" + uuidStr +
                            "&reportUuid=" + lookReportListBean.getUuid();
                    Intent intent = new Intent(ReportSmartActivity.this, BrowserActivity.class);
                    intent.putExtra("param_url", URL);
                    startActivity(intent);

                    return true;
                }
            });
        } else {
            // An empty result hides both the list and the loading view and shows only the no-data
            // view.
            dataBinding.elList.setVisibility(View.GONE);
            dataBinding.rlLoad.setVisibility(View.GONE);
            dataBinding.llNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fail(String msg) {
        // A failed request gets the same three visibilities as an empty result; msg is not
        // displayed.
        dataBinding.elList.setVisibility(View.GONE);
        dataBinding.rlLoad.setVisibility(View.GONE);
        dataBinding.llNodata.setVisibility(View.VISIBLE);
    }

    public void setReportNum(int thisSize) {

    }

    /**
     * i must be a valid index into reportCatesBeans. A null ft gets a new transaction, and any ft
     * given is committed here, so the caller cannot add to it afterwards. A null bean returns
     * before anything is created or added.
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

        // The stored index is the position the new fragment takes in fragments a few lines below,
        // for example 0 for the first one added.
        catesBean.setFragmentP(fragments.size());
        ft.add(R.id.third_report_fragment, mFragment).show(mFragment).commit();
        mFragment.requestData();
        lastShowFragment = mFragment;
        fragments.add(mFragment);
    }

    /**
     * Uses request code 1; onActivityResult checks only the result code.
     */
    public void intent2AddReport() {
        Intent intent = new Intent(this, AddReportActivity.class);
        intent.putExtra("templateId", templateId);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 reloads. The reload uses the three-argument request, which carries
        // no category type code.
        if (resultCode == 101) {
            if (presenter != null)
                presenter.requestThirdYear(uuidStr, basicTemp, templateId);
        }
    }

}
