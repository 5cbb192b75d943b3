/*
 * Report tab fragment that shows the user's report products in a vertical list and the
 * health-report categories in a four-column grid. initView registers with EventBus, reads the
 * back-button flag, builds both adapters and calls getList. getList posts to the platform report
 * endpoint. On success it fills the list with the categories that have products. When the response
 * enables health reports, it first shows the cached categories and then calls getReportType, which
 * refreshes both the grid and the cache. Product actions open browser pages or dialogs, grid taps
 * open report screens, and an EVENT_TAB_REPORT event reloads everything through getList.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.HomeHealthReportAdapter;
import com.netease.nim.yunduo.adapter.NewReportListAdapter;
import com.netease.nim.yunduo.author.bean.ReportOtherModel;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.FragmentNewReportListBinding;
import com.netease.nim.yunduo.ui.report.ReportOthersActivity;
import com.netease.nim.yunduo.ui.report.reportSelfNew.ReportSelfNewActivity;
import com.netease.nim.yunduo.ui.report_new.adapter.NewReportChildAdapter;
import com.netease.nim.yunduo.ui.report_new.dialog.ScrapWindow;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.view.AlertView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewReportListFragment extends BaseFragment implements NewReportChildAdapter.OnChildItemClickListener, HomeHealthReportAdapter.OnHealthItemClickListener, ScrapWindow.OnItemClickListener, View.OnClickListener {

    /**
     * Argument key that createNewReportListFragment writes and initView reads.
     */
    private static final String KEY_NEED_BACK_BTN = "isBack";
    /**
     * Dismissed after a renewal or recycling page is opened. Both callers check it for null before
     * calling dismiss.
     */
    private ScrapWindow scrapWindow;
    private FragmentNewReportListBinding dataBinding;
    /**
     * Stays false when the fragment has no arguments, which hides the back arrow.
     */
    boolean isNeedBackBtn;
    private NewReportListAdapter otherAdapter;
    private HomeHealthReportAdapter healthAdapter;
    /**
     * Holds the most recent dialog so that its own button callbacks can dismiss it. Each call to
     * itemOutline or itemUsage replaces the reference with a new dialog.
     */
    private AlertView alertView;

    @Override
    public void DetoryViewAndThing() {
        // Pairs with the register call in initView. Without it, EventBus keeps the fragment as a
        // subscriber and would still deliver EVENT_TAB_REPORT to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_report_list;
    }

    /**
     * The flag travels in the arguments Bundle, which the system restores when it re-creates the
     * fragment, so the flag survives that re-creation.
     */
    public static NewReportListFragment createNewReportListFragment(boolean needBackBtn) {
        NewReportListFragment fragment = new NewReportListFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_NEED_BACK_BTN, needBackBtn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Registered before the first request, so an EVENT_TAB_REPORT posted from now on reaches
        // userEventBus.
        EventBus.getDefault().register(this);
        if (null != getArguments()) {
            this.isNeedBackBtn = getArguments().getBoolean(KEY_NEED_BACK_BTN);
        }
        if (isNeedBackBtn) {
            dataBinding.header.imgHeadLeft.setImageResource(R.mipmap.icon_back_gray);
            dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
            dataBinding.header.imgHeadLeft.setOnClickListener(this);
        } else {
            // INVISIBLE keeps the arrow's layout space, unlike GONE, which the right icon uses
            // below.
            dataBinding.header.imgHeadLeft.setVisibility(View.INVISIBLE);
        }
        dataBinding.header.tvHeadCenter.setText(R.string.report);
        // The right image stays hidden. The add action is bound to tvHeadRight in onViewClick
        // instead.
        dataBinding.header.imgHeadRight.setVisibility(View.GONE);
        dataBinding.header.imgHeadRight.setBackgroundResource(R.mipmap.icon_black_pluse);
        dataBinding.rvNewMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to a
        // scrolling parent. The grid below is set the same way.
        dataBinding.rvNewMessage.setNestedScrollingEnabled(false);
        otherAdapter = new NewReportListAdapter(getContext());
        otherAdapter.setOnItemClickListener(this);
        dataBinding.rvNewMessage.setAdapter(otherAdapter);
        // Four items per row. For example, eight categories fill two rows, and position 7 is the
        // last cell of the second row.
        dataBinding.rvNewReport.setLayoutManager(new GridLayoutManager(getContext(), 4));
        dataBinding.rvNewReport.setNestedScrollingEnabled(false);
        healthAdapter = new HomeHealthReportAdapter(getContext());
        healthAdapter.setOnHealthItemClickListener(this);
        dataBinding.rvNewReport.setAdapter(healthAdapter);
        // Both adapters must exist before initData, because getList's callbacks call setModels on
        // them.
        initData();
        onViewClick();
    }

    @Override
    public void bindingLayout(View view) {
        // initView reads dataBinding immediately, so this bind must already have happened when
        // initView runs.
        dataBinding = (FragmentNewReportListBinding) DataBindingUtil.bind(view);
    }

    public void onViewClick() {
        // The header's right text opens AddReportTypeActivity.
        dataBinding.header.tvHeadRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewReportListFragment.class);
                ActivityUtils.startActivity(AddReportTypeActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
        // Uses getActivity() without a null check, so this tap is only valid while the fragment is
        // attached to its activity.
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewReportListFragment.class);
                getActivity().finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public void initData() {
        getList();
    }

    //我的报告中历次检测查询
    @Override
    public void itemHistory(ReportOtherModel.ProductModel model) {
        // The uuid and belongsPlatform fill the two %s slots in that order. String.format writes
        // the text "null" for a null getter result.
        String history_url = "https://report.example/api/front/platFormReportController/toServiceRecords/%s?belongsPlatform=%s";
        BrowserActivity.open(String.format(history_url, model.getUuid(), model.getBelongsPlatform()));
    }

    //我的报告中产品说明查询
    @Override
    public void itemDescription(ReportOtherModel.ProductModel model) {
        String description_url = "https://report.example/api/front/platFormReportController/toInstructionsView/%s?belongsPlatform=%s";
        BrowserActivity.open(String.format(description_url, model.getUuid(), model.getBelongsPlatform()));
    }

    //我的报告中续费记录查询
    @Override
    public void itemBuyHistory(ReportOtherModel.ProductModel model) {
        // Three placeholders this time; the order uuid goes into the third one, the ou parameter.
        String buyhistory_url = "https://report.example/api/front/platFormReportController/getReportPurchaseHistory/%s?belongsPlatform=%s&ou=%s";
        BrowserActivity.open(String.format(buyhistory_url, model.getUuid(), model.getBelongsPlatform(), model.getOrderUuid()));
    }

    //我的报告中服务过期时间的查询
    @Override
    public void itemOutline(ReportOtherModel.ProductModel model) {
        // The expiration time goes through %s, so a null shows as "null". Both dialog buttons only
        // dismiss the dialog.
        alertView = new AlertView.Builder().setContent("过期时间为\n" + String.format("%s", model.getExpirationTime())).
                setCancelCallBack(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, NewReportListFragment.class);
                        alertView.dismiss();
                        MethodInfo.onClickEventEnd();
                    }
                }).setConfirmCallBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, NewReportListFragment.class);
                alertView.dismiss();
                MethodInfo.onClickEventEnd();
            }
        }).show(getChildFragmentManager());
    }

    //我的报告中售后服务查询
    @Override
    public void itemAfterService(ReportOtherModel.ProductModel model) {
        String afterService = "https://report.example/api/front/platFormReportController/toAfterSaleService/%s?belongsPlatform=%s";
        BrowserActivity.open(String.format(afterService, model.getUuid(), model.getBelongsPlatform()));
    }

    //我的报告中用法用量的查询
    @Override
    public void itemUsage(ReportOtherModel.ProductModel model) {
        // Usages fills the first line and usageText the second. Either null appears as the text
        // "null".
        alertView = new AlertView.Builder().setContent(String.format("用法:%s\n用量:%s", model.getUsages(), model.getUsageText())).
                setCancelCallBack(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, NewReportListFragment.class);
                        alertView.dismiss();
                        MethodInfo.onClickEventEnd();
                    }
                }).setConfirmCallBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, NewReportListFragment.class);
                alertView.dismiss();
                MethodInfo.onClickEventEnd();
            }
        }).show(getChildFragmentManager());

    }

    @Override
    public void itemScrap(View itemView, ReportOtherModel.ProductModel model) {
    }

    //我的报告中续费界面的查询
    @Override
    public void itemScrapFirst(ReportOtherModel.ProductModel model) {
        // Unlike the String.format URLs above, this one is built by concatenation. A null uuid or
        // platform still becomes the text "null".
        String reFunding = "https://report.example/api/front/platFormReportController/toRenew/" + model.getUuid() + "?belongsPlatform=" + model.getBelongsPlatform();
        BrowserActivity.open(reFunding);
        if (scrapWindow != null)
            scrapWindow.dismiss();
    }

    //我的报告中回收界面的查询
    @Override
    public void itemScrapSecond(ReportOtherModel.ProductModel model) {
        // Same shape as itemScrapFirst, but it targets the recycling page and also dismisses
        // scrapWindow when it is set.
        String retire = "https://report.example/api/front/platFormReportController/toRecycling/" + model.getUuid() + "?belongsPlatform=" + model.getBelongsPlatform();
        BrowserActivity.open(retire);
        if (scrapWindow != null)
            scrapWindow.dismiss();
    }

    /**
     * The grid position alone picks the target; categoryBean is only read in the default branch.
     * Position 0 opens the user's own report with their stored customer uuid and showtype "11".
     * Position 7 only shows a toast. Any other position opens ReportOthersActivity with showtype
     * equal to position plus 11; for example, position 3 sends "14".
     */
    @Override
    public void healthReportClick(ReportCatesBean categoryBean, int position) {
        Intent intent;
        Log.w("ftx","position = "+position);
        switch (position) {
            case 0:
                intent = new Intent(getContext(), ReportSelfNewActivity.class);
                intent.putExtra("uuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
                intent.putExtra("showtype", "11");
                intent.putExtra("name", "我自己");
                intent.putExtra("posItem", position);
                ActivityUtils.startActivity(intent);
                break;
                 case 7:
                    ToastUtils.showShort("该功能暂未开放,敬请期待!");
                   break;
            default:
                intent = new Intent(getActivity(), ReportOthersActivity.class);
                intent.putExtra("parentMenuName", categoryBean.getCategoryName());
                intent.putExtra("intent_report_position", position);
                intent.putExtra("pos", position);
                intent.putExtra("showtype", String.valueOf(position+11));
                ActivityUtils.startActivity(intent);
                break;
        }
    }

    /**
     * List<CategoryModel> 中的CategoryModel 是否有ProductModel 如果有将其加入新list
     * @param dataList 所有的数据
     * @return 返回为有ProductModel的新数据
     */
    private List<ReportOtherModel.CategoryModel> formatData(List<ReportOtherModel.CategoryModel> dataList){
        // A null input returns null, which getList passes straight to setModels. An empty input
        // returns an empty list.
        if (dataList == null){
            return null;
        }else {
            ArrayList<ReportOtherModel.CategoryModel> categoryModels = new ArrayList<>();
            for (ReportOtherModel.CategoryModel model : dataList) {
                // Keeps the original order. For example, categories holding 2 products, 0 products
                // and a null list give a result with only the first category.
                if (model.getList() == null || model.getList().size()<=0){
                    //说明没有ProductModel
                }else{
                    //有ProductModel 加入新数据中
                    categoryModels.add(model);
                }
            }
            return categoryModels;
        }
    }

    /**
     * Requests the product list with no parameters. Its success path can chain into getReportType,
     * so a single call refreshes both the list and the grid.
     */
    private void getList() {
        String vipMessageUrl = "https://report.example/api/appinterface/appreportcontroller/getPlatFormReport";
        HashMap<String, String> params = new HashMap<>();
        BasePostRequest request = new BasePostRequest();
        request.requestOriginalString(vipMessageUrl, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // Needs both a non-empty result and code "0"; anything else shows the empty state.
                // The content state is shown before parsing starts.
                if (!TextUtils.isEmpty(result) && TextUtils.equals("0", code)) {
                    dataBinding.statusNewReport.showContent();
                    ReportOtherModel reportOtherModel = GsonUtil.changeGsonToBean(result, ReportOtherModel.class);
                    boolean showHealthReport = reportOtherModel.isShowHealthReport();
                    if (showHealthReport){
                        // The cache is read before getReportType is requested, so the grid shows
                        // the last saved categories immediately, and the fresh response later
                        // overwrites them.
                        ASimpleCacheUtils instance = new ASimpleCacheUtils(getContext());
                        String cacheJson = instance.getJsonCache("reportDataCache");
                        // Skipped when nothing has been cached yet, as on the first load. In that
                        // case the grid stays hidden until getReportType succeeds.
                        if (!TextUtils.isEmpty(cacheJson) && healthAdapter!=null){
                            List<ReportCatesBean> reportCatesBeans = GsonUtil.changeGsonToList(cacheJson, ReportCatesBean.class);
                            healthAdapter.setModels(reportCatesBeans);
                            // The title resource is resolved through the view, so no activity is
                            // needed. This cached path uses the built-in title, while the fresh
                            // path uses healthReportTitle.
                            dataBinding.tvShare.setText(R.string.healthReport);
                            dataBinding.healthReport.setVisibility(View.VISIBLE);
                        }
                        getReportType(reportOtherModel.getHealthReportTitle());
                    }
                    // Runs whether or not health reports are enabled, so the product list is
                    // refreshed on every successful response.
                    otherAdapter.setModels(formatData(reportOtherModel.getData()));
                } else {
                    dataBinding.statusNewReport.showEmpty();
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // A failed request always leaves the empty state shown, even if earlier content
                // was visible.
                if (dataBinding.statusNewReport != null)
                    dataBinding.statusNewReport.showEmpty();
            }
        });
    }

    /**
     * The title is passed through so that the fresh path can show the server-provided heading,
     * whereas the cached path uses the string resource.
     */
    private void getReportType(String healthReportTitle){
        String reportUrl = "https://report.example/api/appinteface/apphomePage/toIndexThree?";
        HashMap<String, String> params = new HashMap<>();
        BasePostRequest request = new BasePostRequest();
        request.requestString(reportUrl, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg,String code) {
                // Proceeds only when code is "0" and StringUtil.isNotNull accepts the result.
                // Otherwise the grid keeps whatever the cache path showed.
                if (code.equals("0") && StringUtil.isNotNull(result)) {
                    // fastjson extracts dayCategoryList as raw JSON text. That text is cached
                    // under the key getList reads and then parsed into beans with Gson.
                    String dayCategoryList = JSON.parseObject(result).getString("dayCategoryList");
                    //缓存到本地
                    new ASimpleCacheUtils(AppGlobals.getsApplication()).addJsonACache("reportDataCache",dayCategoryList);
                    List<ReportCatesBean> list = GsonUtil.changeGsonToList(dayCategoryList, ReportCatesBean.class);
                    // The cache has already been updated by this point, even if the adapter is
                    // null and the view is not touched.
                    if (healthAdapter!=null){
                        healthAdapter.setModels(list);
                        dataBinding.tvShare.setText(healthReportTitle);
                        dataBinding.healthReport.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // Only EVENT_TAB_REPORT triggers a reload. That reload goes through getList, so it also
        // re-requests the grid when health reports are enabled.
        switch (event.getType()) {
            case CommonEvent.EVENT_TAB_REPORT: {
                getList();
                break;
            }
            default:break;
        }
    }

    // The back button is handled by the listener set in onViewClick
    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, NewReportListFragment.class);
        MethodInfo.onClickEventEnd();
    }
}
