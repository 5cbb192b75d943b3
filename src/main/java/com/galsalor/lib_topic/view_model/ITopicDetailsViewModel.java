/*
 * Contract for the topic detail screen's view model. Each request method has a LiveData getter
 * that receives its outcome, and the article and flash lists arrive as maps holding a list. Page
 * numbers are stored per key and a slide position is stored, and the screen reads them back
 * through matching set and get methods.
 */
package com.galsalor.lib_topic.view_model;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_topic.bean.TopicArticleResult;
import com.galsalor.lib_topic.bean.TopicFlashBean;

import java.util.List;
import java.util.Map;

/**
 * Topic detail screen. Requests publish one-entry maps ("success" or "fail") to the LiveData
 * getters, never return values.
 */
public interface ITopicDetailsViewModel {
    void setIntent(Intent intent);

    String getTopicUuid();

    String getTopicName();

    void requestTopicDetails();

    MutableLiveData getResult();

    void requestTopicArticle();

    MutableLiveData<Map<String, List<TopicArticleResult>>> getTopicArticleList();

    void requestTopicFlash();

    MutableLiveData<Map<String, List<TopicFlashBean>>> getFlashList();

    void sharedInfo();

    MutableLiveData getShared();

    void setPageNum(String key, int num);

    int getPageNum(String key);

    void setSlidePosition(int p);

    int getSlidePosition();

    MutableLiveData<BaseRecyclerAdapter> getAdapter();
}
