/*
 * Describes one action button as four strings, each stored as given with no checks.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A button of an order (pay, cancel, comment ...): its code, name, page and whether it is
 * disabled.
 */
public class OrderButton implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    /**
     * url is stored as given; it is not parsed or checked as a link.
     */
    private String url;
    /**
     * A string rather than a boolean, so no true or false is derived here; it stays null until set
     * and any text is accepted.
     */
    private String isSettingDisabled;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsSettingDisabled() {
        return isSettingDisabled;
    }

    public void setIsSettingDisabled(String isSettingDisabled) {
        this.isSettingDisabled = isSettingDisabled;
    }
}
