/*
 * Base screen for a paged vertical list. initView wraps the subclass adapter in a header/footer
 * adapter, places it in a RecyclerView inside a pull-to-refresh frame, and schedules a first
 * getData call 150 ms later. A pull-down resets pageNo to 1 and load-more calls getData again. The
 * list that getData returns is ignored here, so loaded data has to come back through setmData.
 * setmData switches between the no-data view and the list, stores the items in the shared adapter,
 * and calls executeOnLoadFinish, which redraws the wrapper and closes any running refresh or
 * load-more.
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

public abstract class BaseListActivity<T> extends BaseActivity implements View.OnClickListener {

    protected PtrClassicFrameLayout ptrClassicFrameLayout;
    RecyclerView mRecyclerView;
    protected BaseAdapter adapter = null;
    /**
     * pageSize is not read anywhere in this class.
     */
    protected int pageSize = 3;
    /**
     * Set to 1 here and on each pull-down and never advanced in this class; executeOnLoadFinish
     * reads it to decide whether to switch load-more on.
     */
    protected int pageNo = 1;
    protected View view_nodata, view_loading;

    /**
     * RecyclerView is attached to this wrapper rather than to adapter, so change notifications
     * must go through it for rows to redraw.
     */
    private RecyclerAdapterWithHF mAdapter;

    @Override
    public void doBusiness(Context context, final View view) {
        // The view argument is unused; every lookup goes through the activity content via
        // findViewById.
        initView();
    }

    protected void initView() {
        ptrClassicFrameLayout = findViewById(R.id.recycler_view_frame);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Called once; the result must not be null, because the wrapper and myRefresh both use it.
        adapter = getRecycleAdapter();
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);

        // The layout from bindLayout must contain vs_nodata and view_loading, or the
        // setOnClickListener call below throws.
        view_nodata = findViewById(R.id.vs_nodata);
        view_loading = findViewById(R.id.view_loading);
        view_nodata.setOnClickListener(this);

        //自动刷新
        if (ptrClassicFrameLayout != null) {
            // The frame is disabled here and stays disabled in this class. executeOnLoadFinish
            // still completes any refresh that is in progress.
            ptrClassicFrameLayout.setEnabled(false);
            ptrClassicFrameLayout.autoRefresh(false);
            // The first load runs 150 ms later on the UI thread, outside the refresh handler, so
            // pageNo keeps its current value for it.
            ptrClassicFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            }, 150);

            //下拉刷新
            ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // Resetting before getData makes the request start from the first page again.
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
     * Setup for a plain adapter. It skips the refresh frame and the wrapper, so
     * ptrClassicFrameLayout, mAdapter and the adapter field stay unassigned. setmData and
     * executeOnLoadFinish therefore need the no-argument initView instead.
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
        // A null list and an empty list both hide the frame and show the no-data view;
        // adapter.mItems keeps whatever it held before.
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
            // The caller's list reference itself is stored, so later changes the caller makes to
            // it show up on the next notify.
            adapter.mItems = mDatas;
            executeOnLoadFinish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only reports the click to MethodInfo's enter and end hooks; tapping the no-data view
        // starts no reload here.
        MethodInfo.onClickEventEnter(v, BaseListActivity.class);
        MethodInfo.onClickEventEnd();
    }

    protected void executeOnLoadFinish() {
        mAdapter.notifyDataSetChanged();
        // Example: a list arriving with pageNo 1 leaves load-more untouched, pageNo 2 switches it
        // on, and pageNo 3 or more keeps its earlier setting.
        if (pageNo == 2) {  //只有第一页的时候才可以设置这个
            ptrClassicFrameLayout.setLoadMoreEnable(true);
        }
        if (ptrClassicFrameLayout.isRefreshing()) {
            ptrClassicFrameLayout.refreshComplete();
        }
        // Runs whenever load-more is enabled, whether or not a load was in progress; true marks
        // that more pages may follow.
        if (ptrClassicFrameLayout.isLoadMoreEnable()) {
            ptrClassicFrameLayout.loadMoreComplete(true);
        }
    }
}
