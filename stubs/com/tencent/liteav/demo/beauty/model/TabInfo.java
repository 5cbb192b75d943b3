// Stand-in for the beauty component's TabInfo (com.tencent.liteav.demo.beauty.model): one tab of
// the beauty panel.
package com.tencent.liteav.demo.beauty.model;

import java.util.List;

public class TabInfo {
    private final String tabName;
    private final List<ItemInfo> tabItemList;

    public TabInfo(String tabName, List<ItemInfo> tabItemList) {
        this.tabName = tabName;
        this.tabItemList = tabItemList;
    }

    public String getTabName() {
        return tabName;
    }

    public List<ItemInfo> getTabItemList() {
        return tabItemList;
    }
}
