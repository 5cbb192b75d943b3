/*
 * A shortcut entry with an icon, a title and an optional page title. The getters return raw
 * values, so the caller must apply any fallback from an empty pageTitle to title.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * 金刚位入口：图标与标题，pageTitle 为打开页面的标题（为空时用 title）。
 */
public class IndexBean implements Serializable {

    private String icon;
    private String title;
    private String pageTitle;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getPageTitle() {
        return pageTitle;
    }
}
