/*
 * Contract for a topic list screen's view model. Callers set the keyword, page number and route
 * data, then start remote or cached loads. The outcomes arrive through the two LiveData getters.
 */
package com.galsalor.lib_topic.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_topic.bean.ImageDetailBean;

import java.util.Map;

public interface ITopicListViewModel {
    void requestTopicList();

    void requestImageDetail(String learnImage);

    void loadLocalData();

    void setKeyWord(String str);

    void setVueCRouteBean(VueCRouteBean vueCRouteBean);

    VueCRouteBean getVueCRouteBean();

    int getPageNum();

    void setPageNum(int i);

    MutableLiveData getResult();

    MutableLiveData<Map<String, ImageDetailBean>> getImageDetailBean();
}
