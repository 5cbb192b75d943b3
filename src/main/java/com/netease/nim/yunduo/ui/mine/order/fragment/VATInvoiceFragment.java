/*
 * Connects the refresh layout to VATInvoiceFragmentPreseenter, whose results come back through
 * invoiceListData, requestFail and deleteInvoiceItemData. initView creates the presenter and its
 * HTTP client, installs the refresh and load-more listeners, and reads the customer uuid. onResume
 * then calls refreshData, so the first load and every return to the screen start at page 0. Each
 * page's rows are appended to invoiceList, which the delete and click handlers index by position.
 * DetoryViewAndThing tears down the presenter so that late responses are ignored.
 */
package com.netease.nim.yunduo.ui.mine.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.databinding.FragmentVatInvoiceBinding;
import com.netease.nim.yunduo.ui.mine.order.adapter.VATListAdapter;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceSaveActivity;
import com.netease.nim.yunduo.ui.order.bean.InvoiceListBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists VAT invoices page by page, with pull-to-refresh and load-more. A delete reloads the list
 * from page 0.
 */
public class VATInvoiceFragment extends BaseFragment implements VATInvoiceFragmentContract.view {

    private VATInvoiceFragmentPreseenter presenter;

    /**
     * Set true by the pull-to-refresh listener and set false again by any list response or
     * failure.
     */
    private boolean mIsRefreshing = false;
    /**
     * True while a load-more request is pending. invoiceListData uses it to show the no-more-data
     * toast only when a load-more gets an empty page, not when a refresh does.
     */
    private boolean isLoaddingMore = false;

    private FragmentVatInvoiceBinding dataBinding;
    private VATListAdapter adapter;
    private List<InvoiceListBean> invoiceList;

    private Context mContext;
    private String customerUuid, commonDelete;
    /**
     * Zero-based page index. refreshData resets it to 0, and each load-more increments it before
     * the request, so a refresh followed by two load-mores asks for pages 0, 1 and 2.
     */
    private int pageNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vat_invoice;
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Keeps an existing presenter if initView runs again. onCreate is still called, so the
        // presenter's HTTP client exists before any request.
        if (presenter == null) {
            presenter = new VATInvoiceFragmentPreseenter(this);
        }
        presenter.onCreate();
        invoiceList = new ArrayList<>();
        mContext = getContext();
        dataBinding.refreshLayout.setEnableRefresh(true);
        dataBinding.refreshLayout.setEnableLoadMore(true);
        dataBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            mIsRefreshing = true;
            refreshData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageNum++;
            loadMoreData(pageNum);
        });
        // Read once here; every list request sends this customerUuid.
        customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        initLanguage();
    }

    private void initLanguage() {
        // Localized labels from the language cache; each one falls back to a string resource when
        // the cached value is empty.
        commonDelete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
        String noData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
        dataBinding.tvTips.setText(TextUtils.isEmpty(noData) ? mContext.getString(R.string.text_common_no_data) : noData);
    }

    /*
     * 刷新数据
     * */
    public void refreshData() {
        // Resets paging and clears isLoaddingMore, so an empty first page shows the empty state
        // without the no-more-data toast.
        pageNum = 0;
        isLoaddingMore = false;
        Map<String, Object> map = new HashMap<>();
        map.put("customerUuid", customerUuid);
        map.put("type", "VAT");
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(20));
        // Emptying the list and notifying the adapter before the request removes old rows at once,
        // and the page-0 response is then appended to an empty list.
        if (invoiceList != null) {
            invoiceList.clear();
        } else {
            invoiceList = new ArrayList<>();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // presenter is null after DetoryViewAndThing, and in that case no request is sent.
        if (presenter != null) {
            presenter.getInvoiceList(map);
        }
    }

    /*
     * 加载更多
     * */
    public void loadMoreData(int pageNum) {
        // Unlike refreshData, this keeps the rows already loaded, so the response is appended
        // after them.
        isLoaddingMore = true;
        Map<String, Object> map = new HashMap<>();
        map.put("customerUuid", customerUuid);
        map.put("type", "VAT");
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(20));
        if (invoiceList == null) {
            invoiceList = new ArrayList<>();
        }
        if (presenter != null) {
            presenter.getInvoiceList(map);
        }
    }

    @Override
    public void DetoryViewAndThing() {
        // presenter.onDestroy clears the presenter's view reference, so responses still in flight
        // are not delivered here.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 0 on every resume, including when the user comes back from
        // InvoiceSaveActivity.
        refreshData();
    }

    public static VATInvoiceFragment newInstance() {
        Bundle args = new Bundle();
        VATInvoiceFragment fragment = new VATInvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void invoiceListData(String data) {
        mIsRefreshing = false;
        // Returns before parsing when the list view is absent.
        if (dataBinding.vatList == null) {
            return;
        }
        // If parsing gives null, the list update is skipped, but control still reaches the
        // indicator reset below.
        List<InvoiceListBean> dataList = GsonUtil.changeGsonToList(data, InvoiceListBean.class);
        if (dataList != null) {
            // An empty page stops both indicators. With nothing listed, it shows the empty-state
            // view and hides the list.
            if (dataList.size() == 0) {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                if (isLoaddingMore) {
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                }
                isLoaddingMore = false;
                if (invoiceList.isEmpty()) {
                    dataBinding.noData.setVisibility(View.VISIBLE);
                    dataBinding.vatList.setVisibility(View.GONE);
                }
                return;
            }
            // A non-empty page hides the empty state and appends its rows after any earlier pages.
            dataBinding.noData.setVisibility(View.GONE);
            dataBinding.vatList.setVisibility(View.VISIBLE);
            invoiceList.addAll(dataList);
            // The layout manager, divider and adapter are set up only on the first non-empty
            // response; later pages only trigger notifyDataSetChanged.
            if (adapter == null) {
                dataBinding.vatList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_inset));
                dataBinding.vatList.addItemDecoration(dividerItemDecoration);
                // The delete label is the cached text, or the string resource when the cached text
                // is empty.
                adapter = new VATListAdapter(mContext, invoiceList, TextUtils.isEmpty(commonDelete)?getString(R.string.text_common_delete):commonDelete);
                dataBinding.vatList.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }

        // Reached by non-empty pages and by a null parse result; both indicators are stopped in
        // either case.
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
        // No adapter means no page has had rows yet, so there are no rows to attach listeners to.
        if (adapter == null) {
            return;
        }
        // The listeners are set again on every response, and position indexes invoiceList to find
        // the invoice id. A successful delete reaches deleteInvoiceItemData, which reloads from
        // page 0.
        adapter.setOnItemDeleteListener(position -> {
            dataBinding.vatList.closeMenu();
            Map<String, Object> map = new HashMap<>();
            map.put("id", invoiceList.get(position).getId());
            presenter.deleteInvoiceItem(map);
        });
        // Opens InvoiceSaveActivity for the tapped invoice, passing the fixed type "VAT" and the
        // invoice id.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(mContext, InvoiceSaveActivity.class);
            intent.putExtra("invoiceType", "VAT");
            intent.putExtra("id", invoiceList.get(position).getId());
            mContext.startActivity(intent);
        });
    }

    @Override
    public void requestFail(String msg, String errorCode) {
        // A failed list or delete request stops both indicators.
        mIsRefreshing = false;
        isLoaddingMore = false;
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void deleteInvoiceItemData(String data) {
        refreshData();
    }
}
