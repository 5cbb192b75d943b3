/*
 * Holds one wallet list entry with a link target, a resource name, a display key and a value, each
 * a String with a getter and setter. VoucherAccountActivity receives a list of these and ignores
 * it.
 */
package com.netease.nim.yunduo.ui.mine.mywallet;

public class WalletListBean {
    private String linkUrl;//跳转连接
    private String resourceName;
    private String showKey;
    private String value;

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getShowKey() {
        return showKey;
    }

    public void setShowKey(String showKey) {
        this.showKey = showKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
