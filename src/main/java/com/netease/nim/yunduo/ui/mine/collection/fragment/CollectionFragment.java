/*
 * Shows one paged product list, favourites when flag is 0 and browsing history otherwise, and lets
 * the user delete rows from it. refreshData and the load-more listener build a page request for
 * CollectionPresenter, which answers through collectionListResult or requestFail. pageNum and
 * isLoaddingMore carry state from a request to its answer: page 0 replaces the rows and later
 * pages are appended. collectionProductList is the same list object that the lazily built
 * HistoryItemAdapter draws, so changes to it show after notifyDataSetChanged. initView relies on
 * dataBinding already being set by bindingLayout, and presenter.onCreate must run before the first
 * request.
 */
package com.netease.nim.yunduo.ui.mine.collection.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.netease.nim.yunduo.databinding.LayoutCollectionFragmentBinding;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionList;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionProduct;
import com.netease.nim.yunduo.ui.mine.history.adapter.HistoryItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionFragment extends BaseFragment implements CollectionContract.view {

    /**
     * Set in bindingLayout; every view access in this class goes through it.
     */
    private LayoutCollectionFragmentBinding dataBinding;
    private Context mContext;
    private HistoryItemAdapter historyItemAdapter;
    /**
     * Shared by reference with historyItemAdapter, so clearing, appending or removing here changes
     * what the adapter draws.
     */
    private List<CollectionProduct> collectionProductList;
    /**
     * Zero-based page index. 0 marks a refresh, which collectionListResult answers by replacing
     * the rows; after two load-mores it is 2.
     */
    private int pageNum = 0;//当前页
    private CollectionPresenter presenter;
    /**
     * True from loadMoreData until the answer arrives. It decides whether an empty page shows a
     * toast and whether a failure steps pageNum back.
     */
    private boolean isLoaddingMore = false;

    private String from;
    /**
     * Passed to the presenter to pick its endpoints, and used to choose the empty text and the
     * delete label; it stays 0 when no arguments are set.
     */
    private int flag = 0;//0.收藏，1.历史

    /**
     * Localized texts read by initLanguage; where used, an empty value falls back to the bundled
     * string resource.
     */
    private String commonDelete;//删除
    private String noViewHistory;//您还没有浏览历史
    private String mineNoFavorites;//您还没有收藏

    /**
     * The keys "from" and "FLAG" must match the ones initView reads back.
     */
    public static CollectionFragment newInstance(String from, int flag) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("from", from);
        bundle.putInt("FLAG", flag);
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Runs before the empty text is set below, because that choice reads these strings.
        initLanguage();

        mContext = getContext();
        collectionProductList = new ArrayList<>();
        dataBinding.orderList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_inset));
        dataBinding.orderList.addItemDecoration(itemDecoration);

        Bundle bundle = getArguments();
        if (bundle != null) {
            from = bundle.getCharSequence("from").toString();
            flag = bundle.getInt("FLAG", 0);

            // flag 0 shows the favourites text and any other flag the history text; each uses the
            // cached language string unless it is empty, then the string resource.
            dataBinding.noDataText.setText(flag==0?!TextUtils.isEmpty(mineNoFavorites)?mineNoFavorites:getString(R.string.text_mine_no_favorites):!TextUtils.isEmpty(noViewHistory)?noViewHistory:getString(R.string.text_no_view_history));
        }

        // Created once. flag is copied into the presenter here, so its endpoints stay fixed
        // afterwards.
        if (presenter == null) {
            presenter = new CollectionPresenter(this, flag);
        }

        // Creates the HTTP client that refreshData needs.
        presenter.onCreate();

        dataBinding.refreshLayout.setEnableRefresh(true);//下拉刷新
        dataBinding.refreshLayout.setEnableLoadMore(true);//加载更多

        //第一次加载时刷新数据
        refreshData();

        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, so once page 0 is loaded the next pull-up asks for
            // page 1; requestFail undoes the step.
            pageNum++;
            loadMoreData(pageNum);
        });
    }

    @Override
    public void bindingLayout(View rootView) {
        dataBinding = (LayoutCollectionFragmentBinding) DataBindingUtil.bind(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_collection_fragment;
    }


    /**
     * Reads three localized strings from LocalCacheUtils by group and key.
     */
    private void initLanguage() {
        commonDelete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");//删除
        noViewHistory = LocalCacheUtils.getLanguageKVSName("mine", "no_viewHistory");//您还没有浏览历史
        mineNoFavorites = LocalCacheUtils.getLanguageKVSName("mine", "no_favorites");//您还没有收藏
    }

    public void refreshData() {
        // Resetting to 0 makes the answer replace the list rather than append to it;
        // isLoaddingMore is left unchanged.
        pageNum = 0;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("from", from);
        presenter.requestCollectionListData(params);
    }

    /**
     * The parameter shadows the field; the caller passes the field after incrementing it.
     */
    public void loadMoreData(int pageNum) {
        isLoaddingMore = true;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("from", from);
        presenter.requestCollectionListData(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 0 whenever the fragment resumes, so returning to it shows current data.
        refreshData();
    }

    /**
     * 获取收藏/浏览历史列表
     */
    @Override
    public void collectionListResult(CollectionList collectionList) {
        if (collectionList != null && collectionList.getList() != null) {
            // An empty page stops both indicators and returns. A refresh clears the old rows, while
            // rows already loaded stay in the list after an empty load-more.
            if (collectionList.getList().size() == 0) {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                if (isLoaddingMore) {
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                }
                isLoaddingMore = false;
                // pageNum 0 means the empty page answered a refresh, so the old rows go.
                if (pageNum == 0) {
                    collectionProductList.clear();
                    if (historyItemAdapter != null) {
                        historyItemAdapter.notifyDataSetChanged();
                    }
                }
                // The no-data view appears only when no rows remain at all.
                if (collectionProductList.size() == 0) {
                    dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                    dataBinding.orderList.setVisibility(View.GONE);
                }
                return;
            }

            //刷新的时候清空再初始化
            if (pageNum == 0) {
                collectionProductList.clear();
            }
            dataBinding.orderList.setVisibility(View.VISIBLE);
            dataBinding.nodataLayout.setVisibility(View.GONE);

            // For example, 20 rows on page 0 plus a 20-row page 1 give 40 rows.
            collectionProductList.addAll(collectionList.getList());

            // Built only once, on the first non-empty page, with the shared list and the handler;
            // later pages only notify it.
            if (historyItemAdapter == null) {
                String deleteCancelCollection;
                if(flag==0){
                    deleteCancelCollection = LocalCacheUtils.getLanguageKVSName("mine", "mine_unfavorite");
                    // Falls back to the resource when the cache has no text; the literal
                    // backslash-n sequences then become real line breaks.
                    deleteCancelCollection = TextUtils.isEmpty(deleteCancelCollection)?mContext.getString(R.string.text_mine_unfavorite):deleteCancelCollection;
                    deleteCancelCollection = deleteCancelCollection.replace("\\n", "\n");
                    historyItemAdapter = new HistoryItemAdapter(mContext, collectionProductList, deleteCancelCollection, handler);
                } else {
                    deleteCancelCollection = TextUtils.isEmpty(commonDelete)?getString(R.string.text_common_delete):commonDelete;
                    historyItemAdapter = new HistoryItemAdapter(mContext, collectionProductList, deleteCancelCollection, handler);
                }
                dataBinding.orderList.setAdapter(historyItemAdapter);
            }
            historyItemAdapter.notifyDataSetChanged();

            // Set again on every non-empty page, replacing the previous listener. The row leaves
            // the list right away, without waiting for the server.
            historyItemAdapter.setOnItemDeleteListener(position -> {
                dataBinding.orderList.closeMenu();
                if (presenter != null) {
                    // The uuid is read before remove below; removing first would shift the index
                    // onto the next row.
                    presenter.requestcancelCollectionData(collectionProductList.get(position).getProductUuid(), "1");
                }
                collectionProductList.remove(position);
                historyItemAdapter.notifyDataSetChanged();

                if (collectionProductList.size() == 0) {
                    dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                    dataBinding.orderList.setVisibility(View.GONE);
                }
            });

        } else {
            // Reached when the result or its list is null; rows already loaded stay visible.
            if (collectionProductList == null || collectionProductList.size() == 0) {
                dataBinding.nodataLayout.setVisibility(View.VISIBLE);
                dataBinding.orderList.setVisibility(View.GONE);
            }
        }

        //刷新完成
        dataBinding.refreshLayout.finishRefresh();
        // Both indicators are stopped because the answer may belong to either a refresh or a
        // load-more.
        dataBinding.refreshLayout.finishLoadMore();
        isLoaddingMore = false;
    }

    //取消收藏结果
    @Override
    public void cancelCollectionResult(String isSuccess) {

    }

    //网络请求问题
    @Override
    public void requestFail(String errMSG, String errCode) {
        // A failed load-more puts the page back so the next load-more asks for it again.
        if (isLoaddingMore) {
            // For example, if page 2 fails, pageNum drops to 1 and the next pull-up asks for 2
            // again.
            pageNum--;
            isLoaddingMore = false;
        }
        // Stops whichever indicator is running.
        dataBinding.refreshLayout.finishRefresh();
        dataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void DetoryViewAndThing() {

    }

    /**************************处理自定义HistoryItemscrollView的回调*************************/
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Only what 0 is handled; it closes the open menu on the list, and other codes are
            // ignored.
            if (msg.what == 0) {
                dataBinding.orderList.closeMenu();
            }
        }
    };

}
