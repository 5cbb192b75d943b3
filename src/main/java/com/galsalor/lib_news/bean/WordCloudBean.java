/*
 * Holds the single image url of a hot-topic word cloud, read-only after deserialization.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * 热门话题词云图
 */
public class WordCloudBean implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
