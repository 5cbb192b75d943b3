/*
 * A hot-search topic tag whose key names the topic and whose details list can be attached after
 * loading. The details list is write-only here: it has a setter and no getter.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 热搜话题标签：key 用于请求该话题的热搜数据，details 保存取回的词条。
 */
public class HotSearchTagBean implements Serializable {

    private String key;
    private String name;
    /**
     * 话题封面
     */
    private String url;
    /**
     * 该话题下的热搜词条
     */
    private List<HotSearchBean> details;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Replaces the whole list reference rather than adding to it; passing null clears the entries.
     */
    public void setDetails(List<HotSearchBean> details) {
        this.details = details;
    }
}
