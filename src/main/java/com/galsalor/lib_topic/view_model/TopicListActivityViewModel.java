/*
 * Fetches a paged, keyword-filtered topic list and single image details from the news API. Each
 * outcome is published to LiveData as a one-entry map keyed "success" or "fail". Callers set the
 * keyword, page number and route data before calling requestTopicList, which merges its parameters
 * with the route data through VueCRouteUtils before posting. A non-empty first page is also
 * written to a local cache, and loadLocalData replays that cache into the same result LiveData as
 * a success.
 */
package com.galsalor.lib_topic.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_topic.bean.ImageDetailBean;
import com.galsalor.lib_topic.bean.TopicBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicListActivityViewModel extends BaseViewModel<List<TopicBean>> implements ITopicListViewModel {

    /**
     * Outcome of requestImageDetail, kept apart from the inherited list result.
     */
    protected MutableLiveData<Map<String, ImageDetailBean>> imageDetailBean = new MutableLiveData<>();
    private BaseHttpRequest baseHttpRequest;
    /**
     * Starts empty, so a first request without a search sends an empty keyword; setKeyWord can
     * still set null.
     */
    private String keyWord = "";
    /**
     * Defaults to 0, so the first request sends page 0, which is also the page that gets cached.
     */
    private int pageNum;
    /**
     * Null until setVueCRouteBean is called; it is passed as it stands to
     * VueCRouteUtils.addMapObject.
     */
    private VueCRouteBean vueCRouteBean;

    public TopicListActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void setVueCRouteBean(VueCRouteBean vueCRouteBean) {
        this.vueCRouteBean = vueCRouteBean;
    }

    @Override
    public VueCRouteBean getVueCRouteBean() {
        return vueCRouteBean;
    }

    @Override
    public MutableLiveData<Map<String, ImageDetailBean>> getImageDetailBean() {
        return imageDetailBean;
    }

    @Override
    public void requestTopicList() {
        Map<String, Object> map = new HashMap<>();
        map.put("keyWord", keyWord);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        // The map returned by addMapObject is what gets posted, so every parameter must be in map
        // before this call.
        Map<String, Object> vueCMap = VueCRouteUtils.addMapObject(map, vueCRouteBean);
        baseHttpRequest.sendPostData("https://news-api.example/api/topicAndActive/v0/topicList/app", vueCMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<TopicBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    // A null or "[]" body publishes "fail" without touching the cache, so an empty
                    // first page leaves the earlier cached list in place.
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        result.setValue(map);
                        return;
                    }
                    List<TopicBean> list = GsonUtil.changeGsonToList(responseData.getData(), TopicBean.class);
                    map.put("success", list);
                    // Only the first page is cached for loadLocalData
                    if (list != null && list.size() > 0) {
                        // pageNum is read when the response arrives, not when the request was
                        // sent, so a setPageNum call made while the request is in flight decides
                        // whether this page is cached.
                        if (pageNum == 0) {
                            LocalCacheUtils.saveCacheData("news_home_data_topic_", list);
                        }
                    }
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<TopicBean>> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }

    @Override
    public void requestImageDetail(String learnImage) {
        Map<String, Object> map = new HashMap<>();
        // learnImage is sent as the id parameter.
        map.put("id", learnImage);
        baseHttpRequest.sendPostData("https://news-api.example/api/CTerminalStudio/v0/getVideoDataById/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, ImageDetailBean> map = new HashMap<>();
                // There is no empty-body check here, so a code "0" response publishes "success"
                // with whatever the parser returns.
                if (code.equals("0")) {
                    map.put("success", GsonUtil.changeGsonToBean(responseData.getData(), ImageDetailBean.class));
                } else {
                    map.put("fail", null);
                }
                imageDetailBean.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, ImageDetailBean> map = new HashMap<>();
                map.put("fail", null);
                imageDetailBean.setValue(map);
            }
        });
    }

    @Override
    public void loadLocalData() {
        // Nothing is published when the cache is empty, so observers keep whatever state they
        // already had.
        if (LocalCacheUtils.getCacheData("news_home_data_topic_") != null) {
            Map<String, List<TopicBean>> map = new HashMap<>();
            // The cache returns an untyped object, and the cast assumes the value under this key
            // is the TopicBean list saved by requestTopicList.
            map.put("success", (List<TopicBean>) LocalCacheUtils.getCacheData("news_home_data_topic_"));
            result.setValue(map);
        }
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public void setPageNum(int pageNum) {
        // Callers set this before requestTopicList to choose the page; setting 0 again means the
        // next non-empty success overwrites the cache.
        this.pageNum = pageNum;
    }
}
