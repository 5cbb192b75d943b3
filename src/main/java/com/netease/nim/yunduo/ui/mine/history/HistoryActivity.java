/*
 * Shows the user's product browse history as a paged list with pull-to-refresh, load-more and
 * swipe-to-delete. doBusiness binds the layout, prepares HistoryPresenter and wires the refresh
 * layout. refreshData and loadMoreData send page requests of 20 through the presenter, which
 * answers through historyListResult or requestFail. Those callbacks share pageNum, isLoaddingMore
 * and collectionProductList with the request methods. Load-more advances pageNum before asking,
 * and the callbacks take it back when the page comes back empty, null or failed. A delete removes
 * the row locally at once and sends the product's uuid to the server.
 */
package com.netease.nim.yunduo.ui.mine.history;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityHistoryBinding;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionList;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionProduct;
import com.netease.nim.yunduo.ui.mine.history.adapter.HistoryItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 浏览记录
 */
public class HistoryActivity extends BaseActivity implements HistoryContract.view {

    /**
     * Created in doBusiness, where onCreate must run before any request because the presenter
     * builds its HTTP helper there.
     */
    HistoryPresenter presenter;
    /**
     * One-based page index; after a rollback the next load-more asks for the same page number
     * again.
     */
    private int pageNum = 1;
    /**
     * True only while a load-more request is pending, so the callbacks can tell a load-more answer
     * from a refresh answer.
     */
    private boolean isLoaddingMore;
    /**
     * Rows gathered across all pages; the adapter is handed this same list, so changes made here
     * appear once the adapter is notified.
     */
    private List<CollectionProduct> collectionProductList;
    private HistoryItemAdapter historyItemAdapter;
    private ActivityHistoryBinding dataBinding;
    /**
     * Localized delete label; when the lookup is empty, the adapter gets the built-in string
     * resource instead.
     */
    private String commonDelete;

    @Override
    public int bindLayout(){
        return R.layout.activity_history;
    }

    @Override
    public void doBusiness(Context mContext,View view){
        // Binding comes first because initLanguage writes the header title through it.
        dataBinding= DataBindingUtil.bind(view);
        initLanguage();
        collectionProductList=new ArrayList<>();
        if (presenter==null) {
            presenter=new HistoryPresenter(this);
        }
        // Must come before refreshData at the end of this method, or the first request would have
        // no HTTP helper.
        presenter.onCreate();
        dataBinding.header.backBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, HistoryActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.historyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        dataBinding.historyRecycler.addItemDecoration(itemDecoration);
        dataBinding.refreshLayout.setEnableRefresh(true);
        dataBinding.refreshLayout.setEnableLoadMore(true);
        refreshData();
        dataBinding.refreshLayout.setOnRefreshListener(refreshlayout -> refreshData());
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Example: page 1 is shown and the user pulls up, so pageNum becomes 2 and page 2 is
            // requested; if it comes back empty, pageNum drops back to 1.
            pageNum = pageNum + 1;
            loadMoreData(pageNum);
        });
    }

    private void initLanguage() {
        // An empty lookup from the cached language table means the built-in string is used.
        commonDelete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
        String mineBrowseRecords = LocalCacheUtils.getLanguageKVSName("mine", "mine_browse_records");
        dataBinding.header.barTitle.setText(TextUtils.isEmpty(mineBrowseRecords)?getString(R.string.text_mine_browse_records):mineBrowseRecords);
    }

    public void refreshData() {
        // Refresh restarts at page 1 and clears the old rows first, so the new page replaces the
        // list rather than adding to it; the adapter is told at once so it stops showing rows that
        // were removed.
        pageNum = 1;
        collectionProductList.clear();
        if (historyItemAdapter != null) {
            historyItemAdapter.notifyDataSetChanged();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        presenter.requestHistoryListData(map);
    }

    /**
     * The parameter hides the field; the caller passes the value it has already incremented.
     */
    public void loadMoreData(int pageNum) {
        isLoaddingMore = true;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        presenter.requestHistoryListData(map);
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void historyListResult(CollectionList collectionList) {
        // A non-null list counts as a page, and an empty one means there is no more data; a null
        // body or null list goes to the else branch.
        if (collectionList!=null&&collectionList.getList()!=null){
            // This branch returns early and skips the shared cleanup at the end, so it stops both
            // indicators itself. It rolls back a load-more and shows the no-more toast, and shows
            // the empty view only when nothing has been loaded at all.
            if (collectionList.getList().size() == 0) {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                if (isLoaddingMore) {
                    pageNum = pageNum - 1;
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                }
                isLoaddingMore = false;
                if (collectionProductList.size() == 0) {
                    dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            dataBinding.historyRecycler.setVisibility(View.VISIBLE);
            dataBinding.nodataLayout.setVisibility(View.GONE);
            collectionProductList.addAll(collectionList.getList());
            // The adapter is built only on the first non-empty page and shares
            // collectionProductList and the handler; later pages only notify it.
            if (historyItemAdapter == null) {
                historyItemAdapter = new HistoryItemAdapter(mContext, collectionProductList,TextUtils.isEmpty(commonDelete)?getString(R.string.text_common_delete):commonDelete,handler);
                dataBinding.historyRecycler.setAdapter(historyItemAdapter);
            }
            historyItemAdapter.notifyDataSetChanged();
            // On delete, the open swipe menu is closed, the server request is sent, and the row is
            // removed without waiting for the server's answer.
            historyItemAdapter.setOnItemDeleteListener(position -> {
                dataBinding.historyRecycler.closeMenu();
                if (presenter!=null) {
                    // The uuid has to be read before the remove below, because afterwards that
                    // index points to the next row.
                    presenter.requestDeleteProductData(collectionProductList.get(position).getProductUuid());
                }
                collectionProductList.remove(position);
                historyItemAdapter.notifyDataSetChanged();
                if (collectionProductList.size()==0){
                    dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                    dataBinding.historyRecycler.setVisibility(View.GONE);
                }
            });
        }else {
            // A null body is handled like a failure: a load-more page is rolled back, and the
            // empty state is shown if nothing is loaded.
            if (isLoaddingMore) {
                pageNum = pageNum - 1;
            }
            if (collectionProductList==null||collectionProductList.size()==0){
                dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                dataBinding.historyRecycler.setVisibility(View.GONE);
            }
        }
        // Shared cleanup for both the non-empty branch and the null branch.
        isLoaddingMore = false;
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void deleteProductResult(String deleteRes) {

    }

    /**
     * Failure puts a load-more's page back and stops the indicators; loaded items are left in
     * place.
     */
    @Override
    public void requestFail(String msg, String msgCode) {
        // A failed delete request also ends here; isLoaddingMore is then false, so only the
        // indicators are stopped.
        if (isLoaddingMore) {
            pageNum = pageNum - 1;
        }
        isLoaddingMore = false;
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Given to the adapter when it is built; a message with what 0 closes the open swipe menu, and
     * any other value is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            if (msg.what == 0) {
                dataBinding.historyRecycler.closeMenu();
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };
}
