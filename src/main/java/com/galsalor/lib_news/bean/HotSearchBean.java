/*
 * One hot-search entry holding its word and heat value, plus a cover url and topic name that can
 * be written after the entry is built. Only url and name have setters, so they are the only fields
 * that change after loading; the rest stay as deserialized.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * 热搜词条：排行榜中的一条热点，popularity 为热度。
 * 列表第一条另带话题的封面 url 与话题名 name（由所属标签填入）。
 */
public class HotSearchBean implements Serializable {

    private String id;
    /**
     * 热搜词
     */
    private String word;
    /**
     * 热度
     */
    private long popularity;
    /**
     * 所属话题的封面
     */
    private String url;
    /**
     * 所属话题的名称
     */
    private String name;

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    /**
     * Heat is a long, so values beyond the int range are kept without overflow.
     */
    public long getPopularity() {
        return popularity;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stores whatever is passed, including null; nothing checks the url.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
