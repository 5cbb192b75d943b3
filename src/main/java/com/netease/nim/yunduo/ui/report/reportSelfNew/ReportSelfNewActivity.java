package com.netease.nim.yunduo.ui.report.reportSelfNew;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.utils.ToastUtils;
import com.githang.groundrecycleradapter.OnChildClickListener;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.HealthReportCategory;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.author.bean.report.LookReportListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityReportSelfNewBinding;
import com.netease.nim.yunduo.ui.report.adapter.HealthReportLeftItemAdapter;
import com.netease.nim.yunduo.ui.report.adapter.HealthReportListItemAdapter;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 其他人 检测报告
 */
public class ReportSelfNewActivity extends BaseActivity implements ReportSelfNewContract.View{
    /**
     * Screen listing one person's test reports: categories on the left, that category's reports
     * grouped by year on the right.
     */
    private ActivityReportSelfNewBinding dataBinding;
    private ReportSelfNewPresenter presenter;
    private Context mContext;
    private LocalBroadcastManager localBroadcastManager;
    private String uuid;
    private int selectPosition = 0;
    private List<HealthReportCategory> categoryList=null;
    private boolean isFirst=true;
    private Map<String, String> reportCategoryMap=null;  //分类
    private Map<String, String> reportIconMap=null;  //图标
    private List<HealthReportsBean> mHealthReportsBeanList=new ArrayList<>();
    private HealthReportLeftItemAdapter leftItemAdapter;
    private HealthReportListItemAdapter listItemAdapter;

    @Override
    public int bindLayout() {
        StatusBarUtils.setTransparent(this);
        return R.layout.activity_report_self_new;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        this.mContext=this;
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        uuid = getIntent().getStringExtra("uuid");
        presenter=new ReportSelfNewPresenter(this);
        presenter.onCreate();
        // The loading dialog opened here is closed only in reportAllYearsAllReportbyList, after
        // the first category's reports arrive.
        ProgressDialogHelper.showDialog(this.mContext,"数据加载中...");
        if(presenter!=null){
            presenter.getAllReportCategoryList(uuid);
        }

        dataBinding.header.tvHeadCenter.setText(getIntent().getStringExtra("name")+"的检测报告");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送广播标识跳转到健康报告
                Intent intent = new Intent("com.tclzj.healthReport");
                // Before closing, a local broadcast with action com.tclzj.healthReport goes out.
                // Only receivers registered with LocalBroadcastManager in this process get it.
                localBroadcastManager.sendBroadcast(intent);
                finish();
            }
        });
    }


    /**
     * Receives the category list and builds name and icon lookups. They are keyed by templateId
     * when jsonType is empty and by jsonType otherwise, and reportAllYearsAllReportbyList must
     * look up with the same rule. The left adapter is rebuilt on every call.
     */
    @Override
    public void reportAllCategoryListData(List<HealthReportCategory> allReportCategoryList) {
        categoryList=allReportCategoryList;

        // Both maps are always created together, so checking one covers both.
        if (reportCategoryMap!=null) {
            reportCategoryMap.clear();
            reportIconMap.clear();
        }else{
            reportCategoryMap=new HashMap<>();
            reportIconMap=new HashMap<>();
        }

        for (HealthReportCategory reportCategory:categoryList){
            if(reportCategory.getJsonType().length()==0){
                //非新增类
                reportCategoryMap.put(reportCategory.getTemplateId(),reportCategory.getBasicTemp());
                reportIconMap.put(reportCategory.getTemplateId(),reportCategory.getImageUrl());
            }else {
                //新增类
                reportCategoryMap.put(reportCategory.getJsonType(),reportCategory.getBasicTemp());
                reportIconMap.put(reportCategory.getJsonType(),reportCategory.getImageUrl());
            }
        }

        dataBinding.leftListView.setLayoutManager(new LinearLayoutManager(this));
        leftItemAdapter=new HealthReportLeftItemAdapter(this,categoryList);
        dataBinding.leftListView.setAdapter(leftItemAdapter);

        // Only the first delivery selects index 0 by itself. loadDefault reads
        // categoryList.get(position), so the list needs at least one entry here.
        if(isFirst){
            loadDefault(0,categoryList);
            isFirst=false;
        }

        leftItemAdapter.setOnItemClickListener(new HealthReportLeftItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ProgressDialogHelper.showDialog(mContext,"数据加载中...");
                // loadDefault sets the highlight and sends the request. selectPosition records the
                // tap afterwards.
                loadDefault(position,categoryList);
                selectPosition = position;
            }
        });
    }



    /**
     * Marks position as selected in the left list and requests every year's reports for that
     * category. position must be a valid index into categoryList.
     */
    public void loadDefault(int position,List<HealthReportCategory> categoryList){
        leftItemAdapter.setThisPosition(position);
        leftItemAdapter.notifyDataSetChanged();

        HealthReportCategory leftData=categoryList.get(position);  //获取该选中的左侧体测项目
        presenter.getAllYearsAllReportbyList(uuid,leftData.getBasicTemp(),leftData.getTemplateId(),leftData.getJsonType());
    }

    /**
     * Receives the per-year reports for the selected category and rebuilds the right list. Every
     * branch that ends here closes the loading dialog.
     */
    @Override
    public void reportAllYearsAllReportbyList(List<HealthReportsBean> healthReports) {
        // The old adapter still holds this list, so it is told about the clear before the rebuild.
        mHealthReportsBeanList.clear();
        if(listItemAdapter!=null){
            listItemAdapter.notifyDataSetChanged();
        }

        if (healthReports.size()==0) {
            dataBinding.noDataBg.setVisibility(View.VISIBLE);
            dataBinding.rightListView.setVisibility(View.GONE);
            ProgressDialogHelper.dismissDialog();
        }else {
            dataBinding.noDataBg.setVisibility(View.GONE);
            dataBinding.rightListView.setVisibility(View.VISIBLE);

            for(HealthReportsBean report:healthReports){
                // A fresh bean per year keeps only the year and its report list. Years left with
                // no reports are dropped below.
                HealthReportsBean healthReportsBean=new HealthReportsBean();
                healthReportsBean.setYear(report.getYear());

                List<LookReportListBean> lookReportListBeanList=new ArrayList<>();
                for(LookReportListBean reportListBean:report.getReportList()){
                    // Entries with a null jsonType are kept but get no name or icon. An empty
                    // jsonType looks up by templatVal, otherwise by jsonType, matching the map
                    // keys.
                    if(reportListBean.getJsonType()!=null){
                        if(reportListBean.getJsonType().length()==0){
                            //非新增类
                            reportListBean.setCategoryName(reportCategoryMap.get(reportListBean.getTemplatVal()));
                            reportListBean.setImageUrl(reportIconMap.get(reportListBean.getTemplatVal()));
                        }else {
                            //新增类
                            reportListBean.setCategoryName(reportCategoryMap.get(reportListBean.getJsonType()));
                            reportListBean.setImageUrl(reportIconMap.get(reportListBean.getJsonType()));
                        }
                    }
                    lookReportListBeanList.add(reportListBean);
                }
                healthReportsBean.setReportList(lookReportListBeanList);
                if(lookReportListBeanList.size()!=0){
                    mHealthReportsBeanList.add(healthReportsBean);
                }
            }

            // 当所有报告中没有 列表size为0的数据    rightListView也要显示暂无数据
            if(mHealthReportsBeanList.size()==0){
                dataBinding.noDataBg.setVisibility(View.VISIBLE);
                dataBinding.rightListView.setVisibility(View.GONE);
                ProgressDialogHelper.dismissDialog();
                return;
            }

            // A new adapter is created for each response and bound to the shared list.
            listItemAdapter=new HealthReportListItemAdapter(mHealthReportsBeanList,mContext);
            listItemAdapter.notifyDataSetChanged();
            dataBinding.rightListView.setLayoutManager(new LinearLayoutManager(mContext));
            dataBinding.rightListView.setAdapter(listItemAdapter);

            listItemAdapter.setOnChildClickListener(new OnChildClickListener() {
                @Override
                public void onChildClick(View view, int groupPosition, int position) {
                    //根据con(点击当前报告列表项对象)的 readState 更新未读状态
                    LookReportListBean con  =mHealthReportsBeanList.get(groupPosition).getReportList().get(position);
                    // readState "0" marks an unread report. It flips to "1" and the counts drop
                    // once, so a second tap on the same report changes nothing.
                    if(con.getReadState()!=null&&con.getReadState().equals("0")){
                        con.setReadState("1");
                        listItemAdapter.notifyDataSetChanged();
                        String jsonType=con.getJsonType();
                        String templatVal=con.getTemplatVal();

                        for(int i=0;i<categoryList.size();i++){
                            HealthReportCategory category=categoryList.get(i);

                            // The first category's newCount drops for every unread report opened,
                            // and the category matching the report's key drops too. A first entry
                            // that also matches drops by two. newCount must be a numeric string or
                            // parseInt throws.
                            if(i==0){
                                category.setNewCount((Integer.parseInt(category.getNewCount())-1)+"");
                                // Removing and reinserting the same object at i keeps size and
                                // order, so the loop index stays valid.
                                categoryList.remove(i);
                                categoryList.add(i,category);
                            }

                            if(!jsonType.equals("")){
                                if(jsonType.equals(category.getJsonType())){
                                    category.setNewCount((Integer.parseInt(category.getNewCount())-1)+"");
                                    categoryList.remove(i);
                                    categoryList.add(i,category);
                                }
                            }else{
                                if(templatVal.equals(category.getTemplateId())){
                                    category.setNewCount((Integer.parseInt(category.getNewCount())-1)+"");
                                    categoryList.remove(i);
                                    categoryList.add(i,category);
                                }
                            }
                        }
                        leftItemAdapter.notifyDataSetChanged();
                    }
                    //showUuid = 点击了谁的报告 reportUuid = 历年中哪一年的报告
                    String url= "https://reports.example/api/customerhealthyportrait/reportDetails?chooseYear="+con.getCreatTime()+"&templateId="+con.getTemplatVal()+"&showUuid="+uuid+"&reportUuid="+con.getUuid();
                    System.out.println("------------------------------------------urlHtml5:"+url);
                    GoToH5PageUtils.startWithReferer(mContext,url,"1");
                }
            });

            ProgressDialogHelper.dismissDialog();
        }
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void fail(String failMessage) {
        ToastUtils.showShort(mContext,failMessage);
        return;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter drops its request object here.
        presenter.onDestroy();
    }
}
