package com.galsalor.lib_topic.bean;

import java.util.List;

/**
 * Articles of one topic section; title matches the section's ClassifyListBean title.
 */
public class TopicArticleResult {
    private String title;
    private List<TopicArticleBean> articleList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TopicArticleBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<TopicArticleBean> articleList) {
        this.articleList = articleList;
    }
}
