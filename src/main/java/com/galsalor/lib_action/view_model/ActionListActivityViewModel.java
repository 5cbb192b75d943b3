/*
 * Backs the activity list screen with two streams: a live list on its own LiveData and a paged
 * activity list on the inherited result. Each value is a one-entry map, either "success" with the
 * parsed list or "fail" with null. loadLocalData replays cached copies first, and the two requests
 * then refresh from the network, rewriting the cache when the list is non-empty. Set keyWord, key,
 * pageNum and the route bean before requestActionList, because it reads them when it builds the
 * body.
 */
package com.galsalor.lib_action.view_model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_action.bean.ActionBean;
import com.galsalor.lib_action.bean.ActionLiveListBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动列表
 */
public class ActionListActivityViewModel extends BaseViewModel<List<ActionBean>> implements IActivonViewModel {
    private String keyWord;
    /**
     * Tab filter, where empty means unfiltered. It suffixes the list cache name and decides
     * whether the banner is replayed.
     */
    private String key = "";
    /**
     * Only results for page 0 are written to the cache.
     */
    private int pageNum;
    private BaseHttpRequest baseHttpRequest;
    private MutableLiveData<Map<String, List<ActionLiveListBean>>> liveData = new MutableLiveData<>();
    private VueCRouteBean vueCRouteBean;

    public ActionListActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public String getKeyWord() {
        return keyWord;
    }

    @Override
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void setVueCRouteBean(VueCRouteBean vueCRouteBean) {
        this.vueCRouteBean = vueCRouteBean;
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void loadLocalData() {
        String banner = (String) LocalCacheUtils.getCacheData("activityList_banner_V1");
        // The banner is replayed only for the unfiltered tab (key null or empty), since it is
        // saved under one unsuffixed name.
        if (!TextUtils.isEmpty(banner) && TextUtils.isEmpty(key)) {//第一个页面本地数据
            Map<String, List<ActionLiveListBean>> map = new HashMap<>();
            map.put("success", GsonUtil.changeGsonToList(banner, ActionLiveListBean.class));
            liveData.setValue(map);
        }
        // Each tab has its own cache entry, so key "hot" reads "activityList_data_V1hot". A
        // missing entry publishes nothing, and observers wait for the network.
        String s = (String) LocalCacheUtils.getCacheData("activityList_data_V1" + key);
        if (!TextUtils.isEmpty(s)) {
            Map<String, List<ActionBean>> map = new HashMap<>();
            map.put("success", GsonUtil.changeGsonToList(s, ActionBean.class));
            result.setValue(map);
        }
    }

    /**
     * 请求直播列表数据
     */
    @Override
    public void requestActionLiveList() {
        //参数
        HashMap<String, String> hashMap = new HashMap<>();
        baseHttpRequest.requestNewStringGet("https://api.example/api/topicAndActive/v1/liveList/app", hashMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<ActionLiveListBean>> maps = new HashMap<>();
                // This endpoint reports success as "200", while the activity list uses "0".
                if (code.equals("200")) {
                    // A null body or the literal "[]" is published as "fail" and leaves the cache
                    // as it was.
                    if (data.getData() == null || data.getData().equals("[]")) {
                        maps.put("fail", null);
                        liveData.setValue(maps);
                        return;
                    }
                    List<ActionLiveListBean> list = GsonUtil.changeGsonToList(data.getData(), ActionLiveListBean.class);
                    maps.put("success", list);
                    // An empty parsed list is still published as "success" but keeps the old
                    // banner cache.
                    if (list != null && list.size() > 0) {
                        LocalCacheUtils.saveCacheData("activityList_banner_V1", data.getData());//保持列表本地数据
                    }
                } else {
                    maps.put("fail", null);
                }
                liveData.setValue(maps);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<ActionLiveListBean>> maps = new HashMap<>();
                maps.put("fail", null);
                liveData.setValue(maps);
            }
        });
    }

    @Override
    public MutableLiveData getResultActionLiveList() {
        return liveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        //销毁网络请求
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
    }

    /**
     * 请求活动列表数据
     */
    @Override
    public void requestActionList() {
        //参数
        Map<String, Object> hashMap = new HashMap<>();

        // keyWord is sent even when null, but key only when set, so the unfiltered tab omits it.
        hashMap.put("keyWord", keyWord);
        if (!TextUtils.isEmpty(key)) {
            hashMap.put("key", key);
        }
        // The page size is fixed at 10, and the caller advances pageNum.
        hashMap.put("pageSize", 10);
        hashMap.put("pageNum", getPageNum());
        // The posted body is what addMapObject builds from these parameters and the route bean.
        Map<String, Object> maps = VueCRouteUtils.addMapObject(hashMap, vueCRouteBean);
        // These are captured now because the callback runs later. A request for key "a", page 0
        // still saves under "activityList_data_V1a" even if the user has switched to tab "b" in
        // the meantime.
        final String requestKey = key;
        final int requestPageNum = getPageNum();
        baseHttpRequest.sendPostData("https://api.example/api/topicAndActive/v0/activityList/app", maps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<ActionBean>> maps = new HashMap<>();
                if (code.equals("0")) {
                    if (data.getData() == null || data.getData().equals("[]")) {
                        maps.put("fail", null);
                        result.setValue(maps);
                        return;
                    }
                    List<ActionBean> list = GsonUtil.changeGsonToList(data.getData(), ActionBean.class);
                    maps.put("success", list);
                    // Only the first page is cached, so loadLocalData shows at most one page
                    // offline.
                    if (list != null && list.size() > 0 && requestPageNum == 0) {
                        LocalCacheUtils.saveCacheData("activityList_data_V1" + requestKey, data.getData());//保持列表本地数据，目前就第一页
                    }
                } else {
                    maps.put("fail", null);
                }
                result.setValue(maps);
            }

            @Override
            public void requestFail(String msg, String code) {
                // Network failures reach observers in the same "fail" shape as non-"0" codes.
                Map<String, List<ActionBean>> maps = new HashMap<>();
                maps.put("fail", null);
                result.setValue(maps);
            }
        });
    }

    @Override
    public MutableLiveData getResultCallBack() {
        // Returns the same LiveData as the inherited getResult, under the interface's name.
        return getResult();
    }
}
