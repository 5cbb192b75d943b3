/*
 * Builds the report center screen from server categories and routes taps to ReportListActivity.
 * init starts the presenter and asks for the index data. reportIndextData then adds one inflated
 * section per allowed category, either a two-column NFT grid or a HEALTH/EDU grid, and requests
 * message data. NFT taps first request person info and open the list only for a certified user,
 * otherwise an alert; HEALTH and EDU taps open the list directly. Message data, also requested on
 * every resume, is pushed into the EDU and NFT adapters.
 */
package com.netease.nim.yunduo.ui.reportcenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityReportCenterBinding;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.order.dialog.CommonAlert;
import com.netease.nim.yunduo.ui.reportcenter.adapter.ReportCategoryItemAdapter;
import com.netease.nim.yunduo.ui.reportcenter.adapter.ReportNFTItemAdapter;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportCategory;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportMessageData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportCenterActivity extends BaseActivity implements ReportCenterContract.view {


    private ActivityReportCenterBinding dataBinding;
    private ReportCenterPresenter presenter;
    private ReportCategoryItemAdapter itemAdapter;
    /**
     * The adapter of the last NFT section built. reportMessageData updates it and skips it while
     * it is null.
     */
    private ReportNFTItemAdapter nftItemAdapter;
    private LayoutInflater mInflater;
    private List<ReportMessageData> reportMessageList;
    /**
     * Holds the pending intent for an NFT tap while person info is fetched. It is cleared before
     * each add, so it has at most one entry.
     */
    private List<Intent> intentList;

    @Override
    public void doBusiness(Context mContext, View inflate) {
        dataBinding = DataBindingUtil.bind(inflate);
        this.mContext = this;

        init();

        Event();

    }

    private void init()
    {

        if (presenter == null) presenter = new ReportCenterPresenter(this);
        presenter.onCreate();

        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);

        initLanguage();

        // An empty map is sent as the index request parameters.
        presenter.queryReportIndexData(mContext,new HashMap<>());

        mInflater = LayoutInflater.from(mContext);
        intentList = new ArrayList<>();

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_report_center;
    }

    private void initLanguage() {
        String titleName = LocalCacheUtils.getLanguageKVSName("mine", "mine_report");
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(titleName) ? getString(R.string.text_mine_report) : titleName);

    }

    private  void Event() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (presenter != null){
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume. Until the index data has built the sections, both adapters
        // are null and the response changes nothing.
        presenter.requestMessageData();
    }

    @Override
    public void resultFail(String message, String code) {

    }

    @Override
    public void reportIndextData(List<ReportCategory> data) {
        //item数据 请求的对应的数据
        presenter.requestMessageData();

        // Each kept category adds a new section; the container is not cleared first, so another
        // call adds the sections again.
        for (ReportCategory item : data){
            //屏蔽无控制权的类型
            if (item.getReportCategory().equals("HEALTH") && !LocalCacheUtils.getControlState("HEALTH")) continue;
            if (item.getReportCategory().equals("NFT") && !LocalCacheUtils.getControlState("NFT")) continue;
            if (item.getReportCategory().equals("EDU") && !LocalCacheUtils.getControlState("EDU")) continue;

            //报备类型
            View view = mInflater.inflate(R.layout.activity_report_center_container_item,null);
            dataBinding.container.addView(view);
            TextView reportTitle = view.findViewById(R.id.report_title);
            RecyclerView list = view.findViewById(R.id.report_list);
            // Categories other than NFT, HEALTH and EDU fall through the switch, which leaves
            // their inflated section with no title or adapter.
            switch (item.getReportCategory()){
                case "NFT":
                    //NFT报备
                    reportTitle.setText(item.getModuleName());
                    nftItemAdapter = new ReportNFTItemAdapter(mContext,item.getIconList());
                    list.setLayoutManager(new GridLayoutManager(mContext,2));
                    list.setAdapter(nftItemAdapter);
                    list.setPadding(SystemUtil.dp2px(mContext,10),0,SystemUtil.dp2px(mContext,10),0);
                    nftItemAdapter.notifyDataSetChanged();

                    nftItemAdapter.setOnItemClickListener(position -> {
                        intentList.clear();
                        Intent intent = new Intent(mContext, ReportListActivity.class);
                        // Title, category and enrollment type are read from the tapped icon. The
                        // intent waits in intentList until personInfoResult decides whether to
                        // start it.
                        intent.putExtra("title",item.getIconList().get(position).getReportName());
                        intent.putExtra("reportCategory",item.getReportCategory());
                        //身份认证类型
                        intent.putExtra("enrollmentType", item.getIconList().get(position).getEnrollmentType());
                        intentList.add(intent);

                        // The position is passed through to personInfoResult, which uses
                        // intentList rather than the position.
                        presenter.requestPersonInfoData(position);
                    });

                    break;
                case "HEALTH":
                case "EDU":
                    //健康和教育报备
                    reportItems(reportTitle, list, item);

                    break;
            }
        }
    }

    public void reportItems(TextView reportTitle, RecyclerView list, ReportCategory item) {
        // The column count is 5 when the icon count is a multiple of 5, else 4. For example, 10
        // icons give 5 columns, 7 give 4, and 0 gives 5.
        int amount = item.getIconList().size() % 5 == 0 ? 5 : 4;
        reportTitle.setText(item.getModuleName());
        // Only the EDU adapter is kept in this field, since EDU message updates are applied to it.
        ReportCategoryItemAdapter adapter = new ReportCategoryItemAdapter(mContext,item.getIconList());
        if ("EDU".equals(item.getReportCategory())) itemAdapter = adapter;
        list.setLayoutManager(new GridLayoutManager(mContext,amount));
        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(mContext, ReportListActivity.class);
            intent.putExtra("title",item.getIconList().get(position).getReportName());
            intent.putExtra("reportCategory",item.getReportCategory());
            //身份认证类型
            intent.putExtra("enrollmentType",item.getIconList().get(position).getEnrollmentType());
            startActivity(intent);
        });
    }

    @Override
    public void reportMessageData(List<ReportMessageData> data) {
        if (data != null && data.size() > 0){
            for (ReportMessageData item : data){
                // Only EDU and NFT codes are applied, so HEALTH sections get no message data. Each
                // update replaces the adapter's sub data and redraws it.
                switch (item.getCode()){
                    case "EDU":
                        if (itemAdapter != null){
                            itemAdapter.setSubData(item.getSubList());
                            itemAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "NFT":
                        if (nftItemAdapter != null){
                            nftItemAdapter.setSubData(item.getSubList());
                            nftItemAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void personInfoResult(PersonInfo result, int position) {
        // Only the exact string true counts as certified. Null or any other value opens
        // CommonAlert with type 2 and the real-name authentication button label.
        if (result.getIsCertification() != null && result.getIsCertification().equals("true")) {
            // Starts the intent saved by the last NFT tap.
            startActivity(intentList.get(0));
        }else {
            String mall_21 = LocalCacheUtils.getLanguageKVSName("mall", "smrz_tip2");
            Intent intent = new Intent(mContext, CommonAlert.class);
            intent.putExtra("title",TextUtils.isEmpty(mall_21) ? getString(R.string.text_smrz_tip2) : mall_21);
            intent.putExtra("btnTitle","实名认证");
            intent.putExtra("type","2");
            startActivity(intent);
        }
    }
}
