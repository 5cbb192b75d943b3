/*
 * Drives the live list screen. It builds request parameters from the constructor's query type and
 * target ids, plus the page number, location and route bean, posts them, lets the model parse the
 * reply and pushes the lists to the view. A successful, non-empty first page is cached under a key
 * derived from the query type, and loadLocalData replays that cache through the same model parsing
 * so the list can be shown without a network reply. onDestroy nulls the view, model and request
 * helper, and the callbacks check these fields so that late replies are dropped.
 */
package com.netease.nim.yunduo.ui.livevideo.video.presenter;

import android.text.TextUtils;

import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频直播列表
 */
public class VideoLiveListPresenter extends BasePresenter implements VideoLiveListContract.presenter {

    private VideoLiveListContract.view mView;
    private VideoLiveListModel mModel;
    private BaseHttpRequest baseHttpRequest;

    /**
     * Zero-based; page 0 is the only page that is cached and the only one that refreshes the
     * banner. Callers move it forward through setPageNum.
     */
    private int pageNum = 0;
    private String queryType;
    private String courseUuid;
    private String productUuid;
    private String targetType;
    private VueCRouteBean vueCRouteBean;
    /**
     * Defaults to empty strings and is sent only when the query type is "near".
     */
    private String longitude = "";
    private String latitude = "";


    /**
     * Every constructor ends in onCreate, so the model and the request helper exist before any
     * request method runs.
     */
    public VideoLiveListPresenter(VideoLiveListContract.view mView, String queryType) {
        this.mView = mView;
        this.queryType = queryType;
        onCreate();
    }

    /**
     * 商品详情
     */
    public VideoLiveListPresenter(VideoLiveListContract.view mView, String queryType, String productUuid, String targetType) {
        this.mView = mView;
        this.queryType = queryType;
        this.productUuid = productUuid;
        this.targetType = targetType;
        onCreate();
    }

    /**
     * 课程详情
     */
    public VideoLiveListPresenter(VideoLiveListContract.view mView, String queryType, String courseUuid, String targetType, String extra) {
        this.mView = mView;
        this.queryType = queryType;
        this.courseUuid = courseUuid;
        this.targetType = targetType;
        onCreate();
    }

    @Override
    public void onCreate() {
        if (mModel == null) {
            mModel = new VideoLiveListModel();
        }
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setLocation(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * 缓存key
     */
    private String getCacheKey(String cacheKey){
        // The key is the prefix followed by the query type. For example, "news_home_data_live_"
        // plus "near" gives "news_home_data_live_near", so each query type has its own cache. A
        // null queryType appends "null".
        String key = "";
        key = cacheKey +queryType;
        return key;
    }

    @Override
    public void loadLocalData() {
        // Restores only the main list; the banner is not set from the cache, even though
        // setLiveBean also parses the recommended list.
        if (LocalCacheUtils.getCacheData(getCacheKey("news_home_data_live_")) != null) {
            String liveData = (String) LocalCacheUtils.getCacheData(getCacheKey("news_home_data_live_"));
            mModel.setLiveBean(liveData);
            mView.setAdapter(mModel.getVideoLiveInfoBeanList());

        }
    }

    @Override
    public void requestLiveList() {
        Map<String, Object> map = new HashMap<>();
        map.put("queryType", queryType);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", 20);
        // For "near", the coordinates are added even when they are empty; an empty longitude still
        // sends the request but shows a toast asking the user to check the configuration.
        if (!TextUtils.isEmpty(queryType) && queryType.equals("near")){
            map.put("longitude", longitude);
            map.put("latitude", latitude);
            if (TextUtils.isEmpty(longitude)){
                ToastUtil.showToast("经纬度异常，请查看配置");
            }
        }
        // The product id takes priority; otherwise the course id is sent, and it is null for the
        // list-only constructor. Both branches send targetType.
        if (!TextUtils.isEmpty(productUuid)) {
            map.put("productUuid", productUuid);
            map.put("targetType", targetType);
        }else {
            map.put("courseUuid", courseUuid);
            map.put("targetType", targetType);
        }

        map.put("fromLiveListVersion", "v1");
        map.put("fromLiveList", "1");
        // The map returned by VueCRouteUtils.addMapObject, given the bean from setVueCRouteBean,
        // is what gets posted.
        Map<String, Object> map1 = VueCRouteUtils.addMapObject(map, vueCRouteBean);

        baseHttpRequest.sendPostData("https://api.example/api/CTerminalStudio/v1/liveRelatedEntrance/app", map1, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // Drops replies that arrive after onDestroy has nulled these fields.
                if (mView == null || mModel == null) {
                    return;
                }
                // Code "0" means success; any other code passes msg to onError.
                if (code.equals("0")) {
                    mModel.setLiveBean(responseData.getData());
                    mView.setAdapter(mModel.getVideoLiveInfoBeanList());
                    // The adapter is updated even with an empty list, but the cache is written
                    // only when page 0 returned at least one item. An empty first page therefore
                    // leaves the last good cache in place.
                    if (mModel.getVideoLiveInfoBeanList() != null && mModel.getVideoLiveInfoBeanList().size() > 0) {
                        if (pageNum == 0){
                            LocalCacheUtils.saveCacheData(getCacheKey("news_home_data_live_"), responseData.getData());
                        }
                    }
                    if (pageNum == 0){
                        mView.setBanner(mModel.getRecommendedLiveList());
                    }
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView == null) {
                    return;
                }
                mView.onError(message);
            }
        });
    }

    @Override
    public void getLiveInfo(String id) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        // The inviter id stored in the "sp_user" preferences is sent as shareId only when it is
        // non-empty.
        String shareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(shareId)) {
            paramsMap.put("shareId", shareId);
        }
        baseHttpRequest.sendPostData("https://api.example/api/CTerminalStudio/v0/getLiveDataById/app", paramsMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (mView == null || mModel == null) {
                    return;
                }
                // Needs both the success code and non-null data; a success code with null data
                // goes to onError with msg.
                if (code.equals("0") && responseData.getData() != null) {
                    VideoLiveInfoBean liveInfoBean = GsonUtil.changeGsonToBean(responseData.getData(), VideoLiveInfoBean.class);
                    mView.setLiveInfo(liveInfoBean);
                } else {
                    mView.onError(msg);

                }

            }

            @Override
            public void requestFail(String message, String code) {
                if (mView == null) {
                    return;
                }
                mView.onError(message);
            }
        });
    }

    @Override
    public void setVueCRouteBean(VueCRouteBean vueCRouteBean) {
        this.vueCRouteBean = vueCRouteBean;
    }

    /**
     * After this, pending callbacks return early, and the request methods must not be called again
     * because the request helper is null.
     */
    @Override
    public void onDestroy() {
        if (baseHttpRequest != null){
            baseHttpRequest = null;
        }
        if (mView != null) {
            mView = null;
        }
        if (mModel != null) {
            mModel = null;
        }
    }
}
