// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (com.scwang.smartrefresh): the 2.x footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}
