package com.galsalor.lib_common.view.turning;

import java.util.List;

/**
 * Mutable holder for a buy flag, two string lists and a stock count. Values are stored as given,
 * with no validation.
 */
public class NftProductInfo {
    private String haveBuyFlag;
    private List<String> maxImagesList;
    private List<String> minImagesList;
    /**
     * Kept as a String like haveBuyFlag, so any parsing is left to callers.
     */
    private String xnStockCount;

    public String getHaveBuyFlag() {
        return haveBuyFlag;
    }

    public void setHaveBuyFlag(String haveBuyFlag) {
        this.haveBuyFlag = haveBuyFlag;
    }

    public List<String> getMaxImagesList() {
        return maxImagesList;
    }

    public void setMaxImagesList(List<String> maxImagesList) {
        this.maxImagesList = maxImagesList;
    }

    public List<String> getMinImagesList() {
        return minImagesList;
    }

    public void setMinImagesList(List<String> minImagesList) {
        this.minImagesList = minImagesList;
    }

    public String getXnStockCount() {
        return xnStockCount;
    }

    public void setXnStockCount(String xnStockCount) {
        this.xnStockCount = xnStockCount;
    }
}
