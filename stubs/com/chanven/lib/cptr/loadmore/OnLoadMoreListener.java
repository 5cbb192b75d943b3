// Stand-in for the pull-to-refresh library's OnLoadMoreListener: the next page is wanted.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {

    void loadMore();
}
