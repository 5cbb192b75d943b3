/*
 * Groups four lists of hits, each with a different element type; every list is null until its
 * setter runs.
 */
package com.galsalor.lib_search.bean;

import com.galsalor.lib_common.view.live.VideoLiveInfoBean;

import java.util.List;

/**
 * One page of keyword search results, by kind: articles (with topics and activities), images,
 * videos and lives.
 */
public class SearchResultBean {
    /**
     * The setters keep the given list itself, so later changes to that list are seen through the
     * getter.
     */
    private List<ArticleSearchBean> articleList;
    private List<ImageSearchBean> imageList;
    private List<NewVideoSearchResult> videoList;
    /**
     * live uses VideoLiveInfoBean from lib_common rather than a search-specific bean.
     */
    private List<VideoLiveInfoBean> live;

    public List<ArticleSearchBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleSearchBean> articleList) {
        this.articleList = articleList;
    }

    public List<ImageSearchBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageSearchBean> imageList) {
        this.imageList = imageList;
    }

    public List<NewVideoSearchResult> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<NewVideoSearchResult> videoList) {
        this.videoList = videoList;
    }

    public List<VideoLiveInfoBean> getLive() {
        return live;
    }

    public void setLive(List<VideoLiveInfoBean> live) {
        this.live = live;
    }
}
