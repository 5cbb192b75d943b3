// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (com.scwang.smartrefresh): the 2.x header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
