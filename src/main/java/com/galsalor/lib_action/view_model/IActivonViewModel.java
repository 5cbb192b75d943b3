/*
 * Contract implemented by ActionListActivityViewModel: filter and paging accessors, a cache
 * replay, and two requests whose results arrive on getResultActionLiveList and getResultCallBack.
 */
package com.galsalor.lib_action.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.provider.utils.VueCRouteBean;

public interface IActivonViewModel {
    String getKeyWord();

    void setKeyWord(String keyWord);

    String getKey();

    void setKey(String key);

    void setVueCRouteBean(VueCRouteBean vueCRouteBean);

    int getPageNum();

    void setPageNum(int pageNum);

    void loadLocalData();

    void requestActionLiveList();

    MutableLiveData getResultActionLiveList();

    void requestActionList();

    MutableLiveData getResultCallBack();
}
