/*
 * Loads one topic's details, articles, flash entries and share info from the news API, and
 * publishes each outcome to its own LiveData for the screen to observe. setIntent must run first,
 * because all four requests send the topicUuid it stores and would otherwise send null. Each
 * request posts a parameter map through one shared BaseHttpRequest. In its callback, each wraps
 * the result in a one-entry map: "success" with the parsed body, or "fail" with a null value.
 * Flash paging is kept per key in pageNum, which the caller advances between calls.
 */
package com.galsalor.lib_topic.view_model;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_topic.bean.TopicArticleResult;
import com.galsalor.lib_topic.bean.TopicDetailsBean;
import com.galsalor.lib_topic.bean.TopicFlashBean;
import com.galsalor.lib_topic.bean.TopicShared;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicDetailsActivityViewModel extends BaseViewModel<TopicDetailsBean> implements ITopicDetailsViewModel {

    /**
     * Share info outcome: "success" with the parsed TopicShared, or "fail" with null.
     */
    protected MutableLiveData<Map<String, TopicShared>> shared = new MutableLiveData<>();
    /**
     * Outcome of requestTopicArticle; "fail" also covers a null body or a "[]" body.
     */
    private MutableLiveData<Map<String, List<TopicArticleResult>>> articleResult = new MutableLiveData<>();
    /**
     * Outcome of requestTopicFlash; the request takes its page from pageNum under the key "flash".
     */
    private MutableLiveData<Map<String, List<TopicFlashBean>>> flashList = new MutableLiveData<>();
    private String topicUuid;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private int slidePosition;
    private BaseHttpRequest baseHttpRequest;
    private String topicName;
    /**
     * Page counters by list key; a key with no entry reads as page 0.
     */
    private Map<String, Integer> pageNum = new HashMap<>();
    /**
     * Exposed for the view to hold a RecyclerView adapter; nothing in this class sets it.
     */
    private MutableLiveData<BaseRecyclerAdapter> adapter = new MutableLiveData<>();

    public TopicDetailsActivityViewModel() {
        // The field is always null at this point, so each view model gets its own request helper,
        // which all four requests reuse.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void setSlidePosition(int p) {
        slidePosition = p;
    }

    @Override
    public int getSlidePosition() {
        return slidePosition;
    }

    @Override
    public MutableLiveData<Map<String, List<TopicFlashBean>>> getFlashList() {
        return flashList;
    }

    @Override
    public String getTopicUuid() {
        return topicUuid;
    }

    @Override
    public void requestTopicDetails() {
        // The outcome lands in the result LiveData inherited from BaseViewModel, typed by its
        // TopicDetailsBean parameter.
        Map<String, Object> map = new HashMap<>();
        map.put("topicUuid", topicUuid);
        // The inviter id saved in the "sp_user" preferences goes out as shareId only when present;
        // a null or empty value leaves the key out.
        String shareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(shareId)) {
            map.put("shareId", shareId);
        }
        map.put("showAd", true);
        baseHttpRequest.sendPostData("https://news-api.example/api/topicAndActive/v0/topicDetail/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, TopicDetailsBean> map = new HashMap<>();
                // Only code "0" counts as success; any other code still reaches this callback and
                // is published as "fail".
                if (code.equals("0")) {
                    // A null body or a literal empty JSON array counts as failure, so observers
                    // never get a success with nothing to show.
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        result.setValue(map);
                        // Returning here skips parsing and the second setValue below.
                        return;
                    }
                    TopicDetailsBean bean = GsonUtil.changeGsonToBean(responseData.getData(), TopicDetailsBean.class);
                    map.put("success", bean);
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, TopicDetailsBean> map = new HashMap<>();
                // Transport failures publish the same "fail" shape as an error code, so observers
                // handle a single failure case.
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }

    @Override
    public void setIntent(Intent intent) {
        // Reads the "topicId" and "topicName" extras; an absent extra yields null, and topicUuid
        // then goes out as null in later requests.
        topicUuid = intent.getStringExtra("topicId");
        topicName = intent.getStringExtra("topicName");
    }

    @Override
    public void requestTopicArticle() {
        Map<String, Object> map = new HashMap<>();
        map.put("topicUuid", topicUuid);
        map.put("showAd", true);
        baseHttpRequest.sendPostData("https://news-api.example/api/topicAndActive/v0/topicArticleNew/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<TopicArticleResult>> map = new HashMap<>();
                if (code.equals("0")) {
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        articleResult.setValue(map);
                        return;
                    }
                    List<TopicArticleResult> list = GsonUtil.changeGsonToList(responseData.getData(), TopicArticleResult.class);
                    map.put("success", list);
                } else {
                    map.put("fail", null);
                }
                articleResult.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<TopicArticleResult>> map = new HashMap<>();
                map.put("fail", null);
                articleResult.setValue(map);
            }
        });
    }

    @Override
    public MutableLiveData<Map<String, List<TopicArticleResult>>> getTopicArticleList() {
        return articleResult;
    }

    @Override
    public void sharedInfo() {
        Map<String, Object> map = new HashMap<>();
        // Sent as the same fixed strings on every call, alongside the topic uuid.
        map.put("action", "2");
        map.put("publishChannels", "JG");
        map.put("uuid", topicUuid);
        baseHttpRequest.sendPostData("https://news-api.example/api/topicAndActive/v1/topicShare/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                responseData.getData();
                Map<String, TopicShared> map = new HashMap<>();
                if (code.equals("0")) {
                    // Unlike the other three requests, a code "0" body is parsed without the null
                    // or "[]" check.
                    TopicShared info = GsonUtil.changeGsonToBean(responseData.getData(), TopicShared.class);
                    map.put("success", info);
                } else {
                    map.put("fail", null);
                }
                shared.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, TopicShared> map = new HashMap<>();
                map.put("fail", null);
                shared.setValue(map);
            }
        });
    }

    @Override
    public MutableLiveData getShared() {
        return shared;
    }

    @Override
    public String getTopicName() {
        return topicName;
    }

    @Override
    public void setPageNum(String key, int num) {
        // Overwrites any earlier page stored for the key.
        pageNum.put(key, num);
    }

    @Override
    public int getPageNum(String key) {
        if (pageNum == null) {
            return 0;
        }
        // A missing key returns 0 rather than unboxing null, which would throw. For example,
        // getPageNum("flash") before any setPageNum gives 0, so the first flash request asks for
        // page 0.
        if (pageNum.get(key) == null) {
            return 0;
        }
        return pageNum.get(key);
    }

    @Override
    public MutableLiveData<BaseRecyclerAdapter> getAdapter() {
        return adapter;
    }

    @Override
    public void requestTopicFlash() {
        Map<String, Object> map = new HashMap<>();
        map.put("topicUuid", topicUuid);
        // The page is read from the "flash" counter when the request is sent, and pageSize is
        // fixed at 10.
        map.put("pageNum", getPageNum("flash"));
        map.put("pageSize", 10);
        baseHttpRequest.sendPostData("https://news-api.example/api/topicAndActive/v0/flashList/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<TopicFlashBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    // An empty page also publishes "fail", so observers cannot tell the end of the
                    // list from an error by this map alone.
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        flashList.setValue(map);
                        return;
                    }
                    List<TopicFlashBean> list = GsonUtil.changeGsonToList(responseData.getData(), TopicFlashBean.class);
                    map.put("success", list);
                } else {
                    map.put("fail", null);
                }
                flashList.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<TopicFlashBean>> map = new HashMap<>();
                map.put("fail", null);
                flashList.setValue(map);
            }
        });
    }
}
