/*
 * Shows an order's logistics records in a pull-to-refresh list that pages through the results
 * twenty at a time. The order id and title come from the launching intent; refreshData restarts at
 * page zero, and each load-more advances pageNum before asking the presenter for the next page.
 * Pages arrive in logisticsListData, which appends them to one shared list behind the adapter, or
 * in requestFail. Both stop the refresh and load-more spinners and roll pageNum back when a
 * load-more brings nothing.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityCheckLogisticsBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.LogisticsItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.AfterLogisticsBean;
import com.netease.nim.yunduo.ui.mine.order.module.AfterPayFreightBean;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsListData;
import com.netease.nim.yunduo.ui.mine.order.module.RecognitionPicBean;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看物流
 */
public class CheckLogisticsActivity extends BaseActivity implements CheckLogisticsContract.view {

    /**
     * Owned by the activity and handed to the adapter, so appending here and then notifying is how
     * new rows appear.
     */
    private List<LogisticsListData> logisticsListDataList;
    private ActivityCheckLogisticsBinding dataBinding;
    private LogisticsItemAdapter logisticsItemAdapter;
    private CheckLogisticsPresenter presenter;

    /**
     * Page index sent as pageNum; zero is the first page.
     */
    private int pageNum = 0;

    /**
     * True only while a load-more request is pending, so a failed or empty reply knows whether to
     * undo the page increment.
     */
    private boolean isLoaddingMore = false;


    @Override
    public int bindLayout() {
        // setTittle is called here, before the layout id is returned and bound.
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_check_logistics;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binding comes first because initView and Event both reach the views through dataBinding.
        dataBinding = DataBindingUtil.bind(view);
        initView();
        Event();
    }

    private void initView() {
        initLanguage();
        dataBinding.header.barTitle.setText(getIntent().getStringExtra("title_str"));
        logisticsListDataList = new ArrayList<>();
        if (presenter == null) {
            presenter = new CheckLogisticsPresenter(this);
        }
        // The presenter must be started before refreshData below issues the first request.
        presenter.onCreate();

        dataBinding.orderList.setLayoutManager(new GridLayoutManager(mContext, 1));
        dataBinding.refreshLayout.setEnableRefresh(true);
        dataBinding.refreshLayout.setEnableLoadMore(true);
        refreshData();
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request; if that page fails or comes back empty,
            // pageNum is lowered again.
            pageNum = pageNum + 1;
            loadMoreData(pageNum);
        });
    }

    private void initLanguage() {
        String zwwlxx = LocalCacheUtils.getLanguageKVSName("orders", "wl_zwwlxx");
        // The cached localized text is used when present, otherwise the bundled string resource.
        dataBinding.tvWlZwwlxx.setText(TextUtils.isEmpty(zwwlxx)?getString(R.string.text_wl_zwwlxx):zwwlxx);
    }

    public void refreshData() {

        pageNum = 0;
        // The list is cleared now, and the adapter is told right away so it shows no stale rows.
        logisticsListDataList.clear();
        if (logisticsItemAdapter != null) {
            logisticsItemAdapter.notifyDataSetChanged();
        }
        // Example: a refresh always asks for page 0 with pageSize 20 for the intent's order_id.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("orderMain", getIntent().getStringExtra("order_id"));
        presenter.requestLogisticsList(map);
    }

    public void loadMoreData(int loadPageNum) {

        isLoaddingMore = true;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", loadPageNum);
        map.put("pageSize", 20);
        map.put("orderMain", getIntent().getStringExtra("order_id"));
        presenter.requestLogisticsList(map);
    }

    /**
     * 点击事件
     */
    private void Event() {
        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CheckLogisticsActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void requestFail(String message, String code) {
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
        // Example: pageNum was 2, load-more made it 3, the request fails, so it returns to 2 and
        // the next load-more asks for page 3 again.
        if (isLoaddingMore) {
            pageNum = pageNum - 1;
            isLoaddingMore = false;
        }
        ToastUtils.showShort(mContext, message);
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void logisticsListData(List<LogisticsListData> data) {
        // A null list skips all handling and only stops the spinners at the end.
        if (data != null) {
            if (data.size() == 0) {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();

                // An empty load-more page means the end was reached, so the user is told and the
                // increment is undone, leaving pageNum on the last page that had rows.
                if (isLoaddingMore) {
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                    pageNum = pageNum - 1;
                }
                isLoaddingMore = false;
                // The empty state shows only when nothing has been loaded yet, so an empty later
                // page keeps the earlier rows visible.
                if (logisticsListDataList.isEmpty()) {
                    dataBinding.orderList.setVisibility(View.GONE);
                    dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                dataBinding.orderList.setVisibility(View.VISIBLE);
                dataBinding.nodataLayout.setVisibility(View.GONE);
                isLoaddingMore = false;
                logisticsListDataList.addAll(data);

                // The adapter is created on the first non-empty page and reused after that.
                if (logisticsItemAdapter == null) {
                    logisticsItemAdapter = new LogisticsItemAdapter(mContext, logisticsListDataList);
                    dataBinding.orderList.setAdapter(logisticsItemAdapter);
                }
                logisticsItemAdapter.notifyDataSetChanged();
            }

        }
        // Reached on every path, including a null list, so the spinners always stop.
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();

    }

    @Override
    public void logisticsCompanyData(String content) {

    }

    @Override
    public void recognitionPicBeanData(RecognitionPicBean content) {

    }

    @Override
    public void setSubmit(String data) {

    }

    @Override
    public void setAddress(AddressBean data) {

    }

    @Override
    public void logisticsBeanData(AfterLogisticsBean data) {

    }

    @Override
    public void getLogisCompany(String data) {

    }

    @Override
    public void setPayFreight(AfterPayFreightBean data) {

    }
}
