/*
 * Fragment version of the paged list base. initView takes the fragment's root view, wraps the
 * subclass adapter for headers and footers, attaches it to a vertical RecyclerView inside a
 * pull-to-refresh frame, and calls getData once 150 ms later. A pull-down resets pageNo to 1
 * before getData, and load-more calls getData unchanged. The returned list is discarded, so data
 * arrives via setmData or setmDataList. setmData chooses between the no-data view and the list,
 * then runs executeOnLoadFinish to redraw and close pending refresh or load-more states.
 */
package com.netease.nim.yunduo.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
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

public abstract class BaseListFragment<T> extends BaseFragment implements View.OnClickListener{

    protected PtrClassicFrameLayout ptrClassicFrameLayout;
    /**
     * Public and assigned only in initView; it is null before that runs.
     */
    public RecyclerView mRecyclerView;
    protected BaseAdapter adapter = null;
    protected int pageSize = 3;
    /**
     * Reset to 1 here and on pull-down and never advanced in this class; executeOnLoadFinish
     * checks it for load-more.
     */
    protected int pageNo = 1;
    protected View view_nodata, view_loading;

    /**
     * The RecyclerView is attached to this wrapper, so notifications go to it rather than to
     * adapter.
     */
    private RecyclerAdapterWithHF mAdapter;


    protected abstract BaseAdapter getRecycleAdapter();
    protected abstract List<T> getData();
    @Override
    public int getLayoutId() {
        return R.layout.activity_base_recycleview;
    }

    public void setmData(List<T> mData) {
        myRefresh(mData);
    }
    /**
     * Replaces the items and redraws without touching visibility or refresh state. A null or empty
     * list still leaves the frame shown and the indicators as they were.
     */
    public void setmDataList(List<T> mData) {
        adapter.mItems = mData;
        mAdapter.notifyDataSetChanged();
    }
    private  void myRefresh(List<T> mDatas) {
        // Null and empty give the same result: the no-data view replaces the frame, and the
        // previous items stay in adapter.mItems.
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
            // The caller's list reference is stored directly, so the adapter and the caller share
            // one list.
            adapter.mItems = mDatas;
            executeOnLoadFinish();
        }
    }  private  void myRefreshNoLoad(List<T> mDatas) {
        // Makes the same choice as myRefresh but toggles mRecyclerView instead of the refresh
        // frame. executeOnLoadFinish still updates the frame's refresh and load-more state.
        if (mDatas== null) {
            view_loading.setVisibility(View.GONE);
            view_nodata.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else if (mDatas.size() == 0) {
            view_loading.setVisibility(View.GONE);
            view_nodata.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            view_loading.setVisibility(View.GONE);
            view_nodata.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            adapter.mItems = mDatas;
            executeOnLoadFinish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only reports the click to MethodInfo; nothing is reloaded when the no-data view is
        // tapped.
        MethodInfo.onClickEventEnter(v, BaseListFragment.class);
        MethodInfo.onClickEventEnd();
    }

    protected void executeOnLoadFinish() {
        mAdapter.notifyDataSetChanged();
        // Example: a list arriving with pageNo 1 leaves load-more alone, pageNo 2 enables it, and
        // 3 or more keeps the earlier setting.
        if (pageNo == 2) {  //只有第一页的时候才可以设置这个
            ptrClassicFrameLayout.setLoadMoreEnable(true);
        }
        // initView disables the frame for good, so a refresh still showing is what ends here.
        if (ptrClassicFrameLayout.isRefreshing()) {
            ptrClassicFrameLayout.refreshComplete();
        }
        // true marks that more pages may follow; the call happens whenever load-more is on, even
        // if no load was running.
        if (ptrClassicFrameLayout.isLoadMoreEnable()) {
            ptrClassicFrameLayout.loadMoreComplete(true);
        }
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Views are looked up in the passed root, so this must run after the layout from
        // getLayoutId has been inflated.
        ptrClassicFrameLayout = view.findViewById(R.id.recycler_view_frame);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The result must not be null, since the wrapper and every data setter use it.
        adapter = getRecycleAdapter();
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);

        view_nodata = view.findViewById(R.id.vs_nodata);
        view_loading = view.findViewById(R.id.view_loading);
        view_nodata.setOnClickListener(this);

        //自动刷新
        if (ptrClassicFrameLayout != null) {
            ptrClassicFrameLayout.setEnabled(false);
            ptrClassicFrameLayout.autoRefresh(false);
            // The first load runs once, 150 ms later on the UI thread, outside the refresh
            // handler, so pageNo is not reset for it.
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
     * Empty teardown hook; no listeners or views are cleared here.
     */
    @Override
    public void DetoryViewAndThing() {

    }
}
