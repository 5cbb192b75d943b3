// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh): the 2.x
// interface (com.scwang.smart.refresh) with the calls the app makes answering this 1.x type.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Only the calls declared below return the 1.x type; every other inherited setter returns the 2.x
 * RefreshLayout, unlike the 1.x library, where each setter returns the 1.x type.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {

    @Override
    RefreshLayout setRefreshHeader(com.scwang.smart.refresh.layout.api.RefreshHeader header);

    @Override
    RefreshLayout setRefreshFooter(com.scwang.smart.refresh.layout.api.RefreshFooter footer);

    @Override
    RefreshLayout setEnableRefresh(boolean enabled);

    @Override
    RefreshLayout setEnableLoadMore(boolean enabled);

    @Override
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    @Override
    RefreshLayout setDisableContentWhenLoading(boolean disable);

    @Override
    RefreshLayout setNoMoreData(boolean noMoreData);

    @Override
    RefreshLayout finishRefresh();

    @Override
    RefreshLayout finishRefresh(int delayed);

    @Override
    RefreshLayout finishRefresh(boolean success);

    @Override
    RefreshLayout finishLoadMore();

    @Override
    RefreshLayout finishLoadMore(boolean success);

    @Override
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener);
}
