package com.galsalor.lib_author.view_model;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_author.bean.ArticleWorkBean;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.bean.WorksBean;
import com.galsalor.lib_common.bean.SharedInfo;

import java.util.Map;

/**
 * What the author detail page and its header ask of their view model: the author's detail, the
 * works of each tab (keyed by queryType, with one page number per key), follow and share.
 */
public interface IAuthorDetailViewModel {

    MutableLiveData<Boolean> getIsRefersh();

    MutableLiveData<String> getOnLine();

    LiveData<ArticleWorkBean> getArticleWorkBean();

    void setArticleRead(String id, String isRead);

    String getParam();

    String getTittle();

    void loadLocalData(String key);

    void loadLocalDataWorks(String mType);

    void requestAuthorDetails(String authorId);

    void requestFollow(String followId, String authorIds, int isFocusOn);

    LiveData<Map<String, WorksBean>> getWorkResult(String mAuthorId);

    int getPageNum(String key);

    void setPageNum(String key, int pageNum);

    void requestShare();

    MutableLiveData<Map<String, SharedInfo>> getSharedResult();

    void setIntent(Intent intent);

    String getAuthorId();

    String getDataType();

    int getSeletorPosition();

    LiveData<Map<String, AuthorBean>> getAuthorDeatilData();
}
