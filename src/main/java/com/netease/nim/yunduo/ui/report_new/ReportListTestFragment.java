/*
 * Shows the user's report hub: a four-column grid of relation categories, each with a report
 * count, above a list of other report products. initView wires both lists, loads cached categories
 * first, then asks ReportPresenter for fresh categories and ReportCountPresenter for the second
 * list and per-category counts. Results come back through the ReportContract.view_type callbacks,
 * which fill the adapters and switch one shared status view between content and empty. Count
 * refreshes are also started by EventBus events and by a local broadcast, so both registrations
 * are made in initView and removed in onDestroy.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.NewReportListAdapter;
import com.netease.nim.yunduo.adapter.ReportListAdapter;
import com.netease.nim.yunduo.author.bean.ReportOtherModel;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentReportListTestBinding;
import com.netease.nim.yunduo.ui.report.ReportOthersActivity;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportCountPresenter;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.ui.report.reportSelfNew.ReportSelfNewActivity;
import com.netease.nim.yunduo.ui.report_new.adapter.NewReportChildAdapter;
import com.netease.nim.yunduo.ui.report_new.dialog.ScrapWindow;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.view.AlertView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenters' view, as the click target for product rows in the second list, and as
 * the item listener for the scrap popup.
 */
public class ReportListTestFragment extends BaseFragment implements ReportContract.view_type, NewReportChildAdapter.OnChildItemClickListener, ScrapWindow.OnItemClickListener {
    private static final String KEY_NEED_BACK_BTN = "isBack";
    private FragmentReportListTestBinding dataBinding;
    /**
     * Grid adapter for the relation categories; it holds the same list instance as the lists
     * field, and setReportCount writes counts into it by fixed slot index.
     */
    protected ReportListAdapter adapter;
    private NewReportListAdapter otherAdapter;

    /**
     * Backing list for the grid, cleared and refilled in place by reportTypeData so the adapter
     * keeps pointing at the same object.
     */
    public List<ReportCatesBean> lists = new ArrayList<>();
    private Context mContext;
    /**
     * Holds the dialog currently shown so its button callbacks can dismiss it; each itemOutline or
     * itemUsage call replaces it.
     */
    private AlertView alertView;
    private ScrapWindow scrapWindow;
    private ReportPresenter presenter;
    private ReportCountPresenter countPresenter;
    private IntentFilter intentFilter;
    private LocalReceiver localReceiver;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Counts category-count replies since the last grid refresh; every eighth reply triggers a
     * notifyDataSetChanged and resets it to 0.
     */
    private int reportCount = 0;

    /**
     * 创建新页面的实例
     */
    public static ReportListTestFragment createNewReportListFragment(boolean isShowBackBtn) {
        // The flag goes into the fragment arguments rather than a field, so it is still there when
        // the framework recreates the fragment; initView reads it back under KEY_NEED_BACK_BTN.
        ReportListTestFragment reportListFragment = new ReportListTestFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_NEED_BACK_BTN, isShowBackBtn);
        reportListFragment.setArguments(args);
        return reportListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_list_test;
    }

    public boolean isShowBackBtn = false;

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        initLanguage();
        // Kept for later use in dialogs, the scrap popup and the broadcast manager, all of which
        // are reached only after this point.
        mContext = getActivity();

        //我的上
        dataBinding.rvNewReportHealth.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        dataBinding.rvNewReportHealth.setItemAnimator(new DefaultItemAnimator());
        dataBinding.rvNewReportHealth.setNestedScrollingEnabled(false);
        // The adapter must exist before initData and the presenter callbacks run, because
        // reportTypeData and setReportCount write to it directly.
        adapter = new ReportListAdapter(getContext(), lists);
        dataBinding.rvNewReportHealth.setAdapter(adapter);

        if (getArguments() != null) {
            // Without arguments the back button stays hidden, since the field defaults to false.
            isShowBackBtn = getArguments().getBoolean(KEY_NEED_BACK_BTN, false);
        }

        if (isShowBackBtn) {
            dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
            dataBinding.header.imgHeadLeft.setOnClickListener(view1 -> {
                MethodInfo.onClickEventEnter(view1, ReportListTestFragment.class);
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                MethodInfo.onClickEventEnd();
            });
        }


        // Order matters: both presenters are created before initData, because the cached data goes
        // through reportTypeData, which calls getMessageCount on countPresenter.
        presenter = new ReportPresenter(this);
        presenter.onCreate();
        presenter.requestReportType();
        countPresenter = new ReportCountPresenter(this);
        countPresenter.onCreate();
        // Registered here and unregistered in onDestroy; userEventBus receives the refresh events.
        EventBus.getDefault().register(this);
        getTempReportType();
        adapter.setOnItemClickListener(new ReportListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object ob, int pos) {
                ReportCatesBean reportCatesBean = (ReportCatesBean) ob;
                Log.w("ftx", "ob = " + pos);

                // Positions follow the grid order. 0 opens the user's own reports with the stored
                // customer uuid; 7 only shows a not-yet-available toast; 1 to 6 and anything from
                // 8 up fall through to the others screen. Java matches the case labels no matter
                // where case 7 is written.
                switch (pos) {
                    case 0:    //我自己
                        Intent intent = new Intent(getContext(), ReportSelfNewActivity.class);
                        intent.putExtra("uuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
                        intent.putExtra("showtype", "11");
                        intent.putExtra("name", "我自己");
                        intent.putExtra("posItem", pos);
                        ActivityUtils.startActivity(intent);
                        break;
                    case 7:
                        ToastUtils.showShort(getActivity(), "该功能暂未开放,敬请期待!");
                        break;
                    case 1:    //配偶
                    case 2:    //子女
                    case 3:    //父母
                    case 4:    //亲属
                    case 5:    //朋友
                    case 6:    //同事
                    default:
                        Intent intentOthers = new Intent(getActivity(), ReportOthersActivity.class);
                        intentOthers.putExtra("parentMenuName", reportCatesBean.getCategoryName());
                        intentOthers.putExtra("intent_report_position", pos);

                        // Only positions 1 to 6 get a showtype; a position of 8 or more passes
                        // null as the extra.
                        String showtype = null;
                        switch (pos) {
                            case 1:
                                showtype = "12";
                                break;
                            case 2:
                                showtype = "13";
                                break;
                            case 3:
                                showtype = "14";
                                break;
                            case 4:
                                showtype = "15";
                                break;
                            case 5:
                                showtype = "16";
                                break;
                            case 6:
                                showtype = "17";
                                break;
                        }

                        intentOthers.putExtra("pos", pos);
                        intentOthers.putExtra("showtype", showtype);
                        ActivityUtils.startActivity(intentOthers);
                        break;
                }
            }
        });

        /**
         * 其他报告列表
         */
        dataBinding.rvNewReportOther.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvNewReportOther.setNestedScrollingEnabled(false);
        otherAdapter = new NewReportListAdapter(getContext());
        otherAdapter.setOnItemClickListener(this);
        dataBinding.rvNewReportOther.setAdapter(otherAdapter);
        initData();

        //注册广播
        intentFilter = new IntentFilter();
        // A local broadcast with this action makes LocalReceiver reload the report counts.
        intentFilter.addAction("com.tclzj.healthReport");

        localReceiver = new LocalReceiver();
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        localBroadcastManager.registerReceiver(localReceiver, intentFilter);
    }

    private void initLanguage() {
        String myReport = LocalCacheUtils.getLanguageKVSName("mine", "mine_report");
        // Uses the cached localized title when one exists, otherwise the bundled string resource.
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(myReport) ? getString(R.string.text_mine_report) : myReport);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both unregister calls pair with the registrations in initView; the receiver is
        // registered with the same manager instance it is removed from here.
        EventBus.getDefault().unregister(this);
        //注销本地广播
        localBroadcastManager.unregisterReceiver(localReceiver);
    }

    //优先加载缓存
    public void initData() {
        ASimpleCacheUtils aSimpleCacheUtils = new ASimpleCacheUtils(getContext());
        // Cached categories are fed through reportTypeData, the same path as a network result, so
        // the grid fills and counts are requested before the network reply arrives. An empty or
        // missing cache leaves the status view unchanged.
        String s = aSimpleCacheUtils.getJsonCache("reportDataCache");
        if (!TextUtils.isEmpty(s)) {
            reportTypeData(GsonUtil.changeGsonToList(s, ReportCatesBean.class));
        }
    }

    //获取数量,
    public void getMessageCount() {
        // Sends nine requests: eight relation categories plus "all". Replies arrive in
        // setReportCount keyed by the same type string. The null check covers calls that come
        // before initView has created the presenter.
        if (countPresenter != null) {
            countPresenter.requestReportCount("", "myself", "myTestReport");
            countPresenter.requestReportCount("", "mate", "myTestReport");
            countPresenter.requestReportCount("", "parent", "myTestReport");
            countPresenter.requestReportCount("", "child", "myTestReport");
            countPresenter.requestReportCount("", "relative", "myTestReport");
            countPresenter.requestReportCount("", "friend", "myTestReport");
            countPresenter.requestReportCount("", "colleague", "myTestReport");
            countPresenter.requestReportCount("", "others", "myTestReport");
            countPresenter.requestReportCount("", "all", "myTestReport");
        }
    }

    //第二板块的报告
    private void getTempReportType() {
        // The reply arrives in setTempReportType.
        countPresenter.getOtherReport();
    }

    /**
     * 过滤空数据
     */
    private List<ReportOtherModel.CategoryModel> formatData(List<ReportOtherModel.CategoryModel> models) {
        // Keeps only categories whose product list is non-null and non-empty. For example, three
        // categories with lists of sizes 2, 0 and null become one. A null input returns null, not
        // an empty list.
        if (models != null) {
            List<ReportOtherModel.CategoryModel> newDatas = new ArrayList<>();
            for (ReportOtherModel.CategoryModel model : models) {
                if (model.getList() != null && model.getList().size() > 0) {
                    newDatas.add(model);
                }
            }
            return newDatas;
        }
        return null;
    }

    @Override
    public void reportTypeData(List<ReportCatesBean> data) {
        // A null or empty result shows the empty state and leaves the current grid items in place.
        if (data != null && data.size() > 0) {
            dataBinding.statusReport.showContent();
            lists.clear();
            lists.addAll(data);
            // The adapter was built with this same list, so this assignment keeps the two
            // references equal rather than swapping data.
            adapter.lists = lists;
            adapter.notifyDataSetChanged();
            // Counts are requested each time categories arrive, so the cached load and the network
            // reply each start a round of nine requests.
            getMessageCount();
        } else {
            dataBinding.statusReport.showEmpty();
        }
    }

    @Override
    public void setReportCount(String data, String type) {
        try {
            JSONObject jsObect = new JSONObject(data);
            // The reply is a JSON object whose "data" member holds the count as a string. If
            // parsing fails, the exception is printed, no slot is updated and reportCount does not
            // move.
            String num = jsObect.getString("data");

            // Each type string maps to a fixed grid slot: child goes to 2 and parent to 3,
            // matching the grid order used by the click handler. The eight category types each
            // bump reportCount. The eighth reply takes it from 7 to 8, which passes the
            // greater-than-7 test, refreshes the grid and resets it to 0. Replies from overlapping
            // rounds share the counter, so a refresh follows every eighth reply, whichever round
            // it belongs to.
            switch (type) {
                case "myself":
                    adapter.setCount(0, num);
                    reportCount++;
                    if (reportCount > 7) {
                        adapter.notifyDataSetChanged();
                        reportCount = 0;
                    }
                    break;
                case "mate":
                    adapter.setCount(1, num);
                    reportCount++;
                    if (reportCount > 7) {
                        adapter.notifyDataSetChanged();
                        reportCount = 0;
                    }
                    break;
                case "parent":
                    adapter.setCount(3, num);
                    reportCount++;
                    if (reportCount > 7) {
                        adapter.notifyDataSetChanged();
                        reportCount = 0;
                    }
                    break;
                case "child":
                    adapter.setCount(2, num);
                    reportCount++;
                    if (reportCount > 7) {
                        adapter.notifyDataSetChanged();
                        reportCount = 0;
                    }
                    break;
                case "relative":
                    adapter.setCount(4, num);
                    reportCount++;
                    if (reportCount > 7) {
                        adapter.notifyDataSetChanged();
                        reportCount = 0;
                    }
                    break;
                case "friend":
                    adapter.setCount(5, num);
                    reportCount++;
                    if (reportCount > 7) {
                        adapter.notifyDataSetChanged();
                        reportCount = 0;
                    }
                    break;
                case "colleague":
                    adapter.setCount(6, num);
                    reportCount++;
                    if (reportCount > 7) {
                        adapter.notifyDataSetChanged();
                        reportCount = 0;
                    }
                    break;
                case "others":
                    adapter.setCount(7, num);
                    reportCount++;
                    if (reportCount > 7) {
                        adapter.notifyDataSetChanged();
                        reportCount = 0;
                    }
                    break;
                case "all":
                    Log.w("ftx", "allCount = " + num);
                    // The total is not shown here; it is posted on the EventBus for other screens
                    // to pick up.
                    EventBus.getDefault().post(new MessageEventEntity(true, num, CommonEvent.EVENT_REFRESHMESSAGE_REPORT_SUCCESS));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTempReportType(String reportList, String re) {
        // The second list is filled only when the body is non-empty and the status string is
        // exactly "0"; anything else switches the shared status view to empty, even if the grid
        // above has content.
        if (!TextUtils.isEmpty(reportList) && TextUtils.equals("0", re)) {
            dataBinding.statusReport.showContent();
            ReportOtherModel reportOtherModel = GsonUtil.changeGsonToBean(reportList, ReportOtherModel.class);
            // Categories without products are dropped before they reach the adapter.
            otherAdapter.setModels(formatData(reportOtherModel.getData()));
            getMessageCount();
        } else {
            dataBinding.statusReport.showEmpty();
        }
    }

    @Override
    public void loadDataFail() {
        // The empty state appears only when no categories are loaded, so a grid filled from cache
        // stays visible after a failed request.
        if (lists == null || lists.size() == 0) {
            dataBinding.statusReport.showEmpty();
        }
    }

    @Override
    public void DetoryViewAndThing() {
        // Only the category presenter is torn down here.
        presenter.onDestroy();
    }

    @Override
    public void itemHistory(ReportOtherModel.ProductModel model) {
        //查看历史
        BrowserActivity.open("https://report-host.example/api/front/platFormReportController/toServiceRecords/" + model.getUuid() + "?belongsPlatform=" + model.getBelongsPlatform());
    }

    @Override
    public void itemDescription(ReportOtherModel.ProductModel model) {
        //使用说明
        BrowserActivity.open(String.format("https://report-host.example/api/front/platFormReportController/toInstructionsView/%s?belongsPlatform=%s", model.getUuid(), model.getBelongsPlatform()));
    }

    @Override
    public void itemBuyHistory(ReportOtherModel.ProductModel model) {
        //购买记录
        BrowserActivity.open(String.format("https://report-host.example/api/front/platFormReportController/getReportPurchaseHistory/%s?belongsPlatform=%s&ou=%s", model.getUuid(), model.getBelongsPlatform(), model.getOrderUuid()));
    }

    @Override
    public void itemOutline(ReportOtherModel.ProductModel model) {
        //失效报警
        String contentTip;

        // The localized no-data text is looked up once and used by both branches as the fallback.
        String noData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
        // The report type string must parse as an integer, or parseInt throws
        // NumberFormatException. Type 5 shows the text labelled as the insurance period; every
        // other type shows the text labelled as the expiry time. In both branches the text is the
        // expiration time if it is non-empty, else the cached no-data text, else the string
        // resource.
        if (Integer.parseInt(model.getReportType()) == 5) {
            if (model.getExpirationTime() != null && !model.getExpirationTime().isEmpty()) {
                contentTip = model.getExpirationTime();
            } else {
                contentTip = !TextUtils.isEmpty(noData) ? noData : mContext.getString(R.string.text_common_no_data);
            }
            // Both buttons only dismiss the dialog. They reach it through the field, which is
            // assigned by the time any click can happen.
            alertView = new AlertView.Builder()
                    .setContent(String.format("保险期间为:\n%s", contentTip))
                    .setCancelCallBack(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MethodInfo.onClickEventEnter(view, ReportListTestFragment.class);
                            alertView.dismiss();
                            MethodInfo.onClickEventEnd();
                        }
                    })
                    .setConfirmCallBack(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, ReportListTestFragment.class);
                            alertView.dismiss();
                            MethodInfo.onClickEventEnd();
                        }
                    }).show(getChildFragmentManager());
        } else {
            if (model.getExpirationTime() != null && !model.getExpirationTime().isEmpty()) {
                contentTip = model.getExpirationTime();
            } else {
                contentTip = !TextUtils.isEmpty(noData) ? noData : mContext.getString(R.string.text_common_no_data);
            }
            alertView = new AlertView.Builder()
                    .setContent(String.format("过期时间为:\n%s", contentTip))
                    .setCancelCallBack(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MethodInfo.onClickEventEnter(view, ReportListTestFragment.class);
                            alertView.dismiss();
                            MethodInfo.onClickEventEnd();
                        }
                    })
                    .setConfirmCallBack(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, ReportListTestFragment.class);
                            alertView.dismiss();
                            MethodInfo.onClickEventEnd();
                        }
                    }).show(getChildFragmentManager());
        }
    }

    @Override
    public void itemAfterService(ReportOtherModel.ProductModel model) {
        //售后服务
        BrowserActivity.open(String.format("https://report-host.example/api/front/platFormReportController/toAfterSaleService/%s?belongsPlatform=%s", model.getUuid(), model.getBelongsPlatform()));
    }

    @Override
    public void itemUsage(ReportOtherModel.ProductModel model) {
        // Shows the usage and dosage text unchanged; null values are formatted as the text "null"
        // by String.format.
        alertView = new AlertView.Builder()
                .setContent(String.format("用法:%s\n用量:%s", model.getUsages(), model.getUsageText()))
                .setCancelCallBack(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, ReportListTestFragment.class);
                        alertView.dismiss();
                        MethodInfo.onClickEventEnd();
                    }
                })
                .setConfirmCallBack(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ReportListTestFragment.class);
                        alertView.dismiss();
                        MethodInfo.onClickEventEnd();
                    }
                }).show(getChildFragmentManager());
    }

    @Override
    public void itemScrap(View view, ReportOtherModel.ProductModel model) {
        //报废
        scrapWindow = new ScrapWindow(mContext);
        scrapWindow.setOnItemClickListener(this, model);
        scrapWindow.showAsDropDown(view);
    }

    @Override
    public void itemScrapFirst(ReportOtherModel.ProductModel model) {
        //续保
        BrowserActivity.open("https://report-host.example/api/front/platFormReportController/toRenew/" + model.getUuid() + "?belongsPlatform=" + model.getBelongsPlatform());
        // The popup is dismissed only after the page has been opened. The null check covers a call
        // that did not come through itemScrap.
        if (scrapWindow != null) {
            scrapWindow.dismiss();
        }
    }

    @Override
    public void itemScrapSecond(ReportOtherModel.ProductModel model) {
        //回收
        BrowserActivity.open("https://report-host.example/api/front/platFormReportController/toRecycling/" + model.getUuid() + "?belongsPlatform=" + model.getBelongsPlatform());
        if (scrapWindow != null) {
            scrapWindow.dismiss();
        }
    }

    /**
     * Delivered on the main thread, so the presenter calls below may touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        switch (messageEventEntity.getType()) {
            // A message-refresh event reloads only the counts, while a mine-refresh event reloads
            // the category list; that in turn requests counts again through reportTypeData.
            case CommonEvent.EVENT_REFRESHMESSAGE_SUCCESS:
                getMessageCount();
                break;
            case CommonEvent.EVENT_REFRESHMINE_SUCCESS:
                Log.w("ftx", "EVENT_REFRESHMINE_SUCCESS");
                presenter.requestReportType();
                break;

        }
    }

    /**
     * 接受本地广播，刷新报告数量
     */
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getMessageCount();
        }
    }
}
