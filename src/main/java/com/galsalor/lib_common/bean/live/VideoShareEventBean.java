package com.galsalor.lib_common.bean.live;

import java.io.Serializable;

/**
 * A share of a video or live, to count it.
 */
public class VideoShareEventBean implements Serializable {
    private String newsId;
    private String count;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
