/*
 * Serializable description of one channel, with its alias, category URL, display name and id.
 * getAlias turns a null or empty alias into "", while the other getters return stored values
 * unchanged, including null.
 */
package com.galsalor.lib_news.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * @ClassName ChannelBean
 * @Desc ChannelBean 首页顶部新闻频道
 */
public class ChannelBean implements Serializable {

    private String alias;

    private String categoryUrl;

    /**
     * Returned by ApiNewsServiceImpl.getChannelName when this entry's id matches the requested
     * one.
     */
    private String NAME;
    /**
     * 频道id
     */
    private String id;

    public String getAlias() {
        return TextUtils.isEmpty(alias) ? "" : alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
