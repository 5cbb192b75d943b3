// Stand-in for the beauty component's BeautyInfo (com.tencent.liteav.demo.beauty.model): what the
// beauty panel shows (its tabs and background colour).
package com.tencent.liteav.demo.beauty.model;

import java.util.List;

public class BeautyInfo {
    private String beautyBg;
    private final List<TabInfo> beautyTabList;

    public BeautyInfo(String beautyBg, List<TabInfo> beautyTabList) {
        this.beautyBg = beautyBg;
        this.beautyTabList = beautyTabList;
    }

    public String getBeautyBg() {
        return beautyBg;
    }

    /** A colour string such as "#CC000000". */
    public void setBeautyBg(String beautyBg) {
        this.beautyBg = beautyBg;
    }

    public List<TabInfo> getBeautyTabList() {
        return beautyTabList;
    }
}
