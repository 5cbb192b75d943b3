/*
 * A single headline for the channel's news-flash ticker: an id and a title, both read-only after
 * deserialization.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * 频道页快讯滚动条中的一条快讯。
 */
public class NewsFlashBean implements Serializable {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
