/*
 * Activity list base like the other list screens but with no automatic first load. initView adds
 * row dividers, wraps the subclass adapter for headers and footers, and configures the
 * pull-to-refresh frame while leaving it enabled. A pull-down resets pageNo to 1 and calls
 * getData, and load-more calls getData as is. The returned list is ignored, so results come back
 * through setmData. setmData picks the no-data view or the list, then executeOnLoadFinish redraws,
 * enables load-more past page 1, and closes the refresh and load-more indicators.
 */
package com.netease.nim.yunduo.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.netease.nim.yunduo.R;

import java.util.List;

public abstract class BaseListNewActivity<T> extends BaseActivity implements View.OnClickListener {

    protected PtrClassicFrameLayout ptrClassicFrameLayout;
    public RecyclerView mRecyclerView;
    public BaseAdapter adapter = null;
    protected int pageSize = 3;
    /**
     * Reset to 1 on pull-down and never advanced here; executeOnLoadFinish compares it with 1.
     */
    protected int pageNo = 1;
    protected View view_nodata, view_loading;

    private RecyclerAdapterWithHF mAdapter;

    @Override
    public void doBusiness(Context context, final View view) {
        initView();
    }

    protected void initView() {
        ptrClassicFrameLayout = findViewById(R.id.recycler_view_frame);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // No item animator is set on this path, so RecyclerView keeps its built-in default.
        mRecyclerView.addItemDecoration(itemDecoration);
        adapter = getRecycleAdapter();
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);

        view_nodata = findViewById(R.id.vs_nodata);
        view_loading = findViewById(R.id.view_loading);
        view_nodata.setOnClickListener(this);

        // Nothing here loads the first page; getData first runs on a pull-down unless it is called
        // elsewhere.
        if (ptrClassicFrameLayout != null) {
            // 设置当前活动Activity，用来记录下拉刷新视图中最后一次刷新的时间
            ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
            // The refresh starts when the pull is released rather than as soon as it passes the
            // threshold, and the header stays visible while it runs.
            ptrClassicFrameLayout.setPullToRefresh(false);
            ptrClassicFrameLayout.setKeepHeaderWhenRefresh(true);
            //下拉刷新
            ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // Resetting before getData makes the refresh fetch the first page again.
                    pageNo = 1;
                    getData();
                }
            });

            //上拉加载
            ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void loadMore() {
                    getData();
                }
            });
        }
    }
    /**
     * Setup for a plain adapter without the frame or the wrapper. ptrClassicFrameLayout and
     * mAdapter stay unassigned, so setmData needs the no-argument initView instead.
     */
    protected void initView(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        mRecyclerView = findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);

        view_nodata = findViewById(R.id.vs_nodata);
        view_loading = findViewById(R.id.view_loading);
        view_nodata.setOnClickListener(this);

    }
    protected abstract BaseAdapter getRecycleAdapter();
    protected abstract List<T> getData();

    @Override
    public void onDestroyView() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_base_recycleview;
    }

    public void setmData(List<T> mData) {
        myRefresh(mData);
    }
    private  void myRefresh(List<T> mDatas) {
        // Null and empty lists both show the no-data view and hide the frame; earlier items remain
        // in adapter.mItems.
        if (mDatas== null) {
            view_loading.setVisibility(View.GONE);
            view_nodata.setVisibility(View.VISIBLE);
            ptrClassicFrameLayout.setVisibility(View.GONE);
        } else if (mDatas.size() == 0) {
            view_loading.setVisibility(View.GONE);
            view_nodata.setVisibility(View.VISIBLE);
            ptrClassicFrameLayout.setVisibility(View.GONE);
        } else {
            view_loading.setVisibility(View.GONE);
            view_nodata.setVisibility(View.GONE);
            ptrClassicFrameLayout.setVisibility(View.VISIBLE);
            // Stores the caller's list reference itself rather than a copy of it.
            adapter.mItems = mDatas;
            executeOnLoadFinish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only reports the click to MethodInfo; tapping the no-data view starts no reload.
        MethodInfo.onClickEventEnter(v, BaseListNewActivity.class);
        MethodInfo.onClickEventEnd();
    }

    protected void executeOnLoadFinish() {
        mAdapter.notifyDataSetChanged();
        // Example: pageNo 1 leaves load-more as it was, while 2, 3 or higher switches it on.
        if (pageNo > 1) {
            ptrClassicFrameLayout.setLoadMoreEnable(true);
        }
        // This checks enabled rather than refreshing, and nothing here disables the frame. So
        // refreshComplete is called after every non-empty result, including load-more results.
        if (ptrClassicFrameLayout.isEnabled()) {
            ptrClassicFrameLayout.refreshComplete();
        }
        // true marks that more pages may follow; the call happens whenever load-more is on.
        if (ptrClassicFrameLayout.isLoadMoreEnable()) {
            ptrClassicFrameLayout.loadMoreComplete(true);
        }
    }
}
