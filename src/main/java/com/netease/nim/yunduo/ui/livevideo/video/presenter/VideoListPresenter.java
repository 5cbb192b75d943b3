/*
 * Drives the video list screen. Each request method builds a parameter map, sends it through an
 * HTTP helper, and in the callback parses the reply, stores it in the model where needed, caches
 * some results and hands them to the view. The cache loaders read the same keys back and feed the
 * view without a network call. The page counter, query type, route bean and product fields are
 * shared by the requests and the cache keys, so setVueCRouteBean should run before any load that
 * depends on it. onDestroy clears the view and the model, and the callbacks check them for null
 * before using them.
 */
package com.netease.nim.yunduo.ui.livevideo.video.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_action.bean.CommonResultBean;
import com.galsalor.lib_author.bean.WorksBean;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.bean.VideoRecommendBean;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListPresenter extends BasePresenter implements VideoListContract.presenter {
    private VideoListContract.view mView;
    private BaseHttpRequest baseHttpRequest;
    private VideoListModel mModel;
    /**
     * Zero-based page index sent with most list requests, changed from outside through setPageNum.
     * requestVideoList and requestVideoRecommendList cache only when it is 0.
     */
    private int pageNum = 0;
    /**
     * Selects which list the server returns and is part of every cache key built by getCacheKey.
     */
    private String queryType;
    private VueCRouteBean vueCRouteBean;
    /**
     * When non-empty, requestVideoList sends it as both courseUuid and productUuid, together with
     * targetType.
     */
    private String productUuid;
    private String targetType;

    public VideoListPresenter(VideoListContract.view mView, String queryType) {
        this.mView = mView;
        this.queryType = queryType;
        // onCreate builds the model and the HTTP helper here, so requests can be made right after
        // construction.
        this.onCreate();
    }

    public VideoListPresenter(VideoListContract.view mView, String queryType, String productUuid, String targetType) {
        this.mView = mView;
        this.queryType = queryType;
        this.productUuid = productUuid;
        this.targetType = targetType;
        this.onCreate();
    }

    @Override
    public void onCreate() {
        // The null checks keep a repeated onCreate from replacing the model and losing its lists.
        if (mModel == null)
            mModel = new VideoListModel();
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void requestVideoList(String prevUuid, String prevPublishDate) {

        Map<String, Object> map = new HashMap<>();
        map.put("queryType", queryType);
        // The page index is sent as a string, and the page size is fixed at 10.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", "10");
        if(!TextUtils.isEmpty(productUuid)) {
            map.put("courseUuid", productUuid);
            map.put("productUuid", productUuid);
            map.put("targetType", targetType);
        }

        // The previous item's uuid and publish date are added only when they are given, so a
        // request without them omits both keys.
        if (!TextUtils.isEmpty(prevUuid)) {
            map.put("prevUuid", prevUuid);
        }
        if (!TextUtils.isEmpty(prevPublishDate)) {
            map.put("prevPublishDate", prevPublishDate);
        }
        // Merges the route bean's parameters into the map; the returned map, not map, is what gets
        // sent.
        Map<String, Object> objectMap = VueCRouteUtils.addMapObject(map, vueCRouteBean);
        baseHttpRequest.sendPostData("https://api.newsvideo.example/api/CTerminalStudio/v2/videos/app", objectMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String errorMsg, String code) {
                if (mView != null && mModel != null) {
                    if (code.equals("0")) {
                        mModel.setVideoInfoBeanList(result.getData());
                        // Only a non-empty first page is cached, under a key built from queryType
                        // and the route bean, so loadLocalData can show it later. Later pages and
                        // empty replies leave the cache unchanged.
                        if (mModel != null && mModel.getVideoInfoBeanList() != null && mModel.getVideoInfoBeanList().size() > 0 && pageNum == 0) {
                            LocalCacheUtils.saveCacheData(getCacheKey("news_home_data_video_"), mModel.getVideoInfoBeanList());
                        }
                        // The view gets the model's list, which the set call just replaced, so it
                        // holds only this page.
                        mView.setAdapter(mModel.getVideoInfoBeanList());
                    } else {
                        mView.onError(errorMsg);
                    }
                }

            }

            @Override
            public void requestFail(String error, String code) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void startAuthorPlayVideo(String authorUserId, String queryType, String dataType) {

        Map<String, Object> map = new HashMap<>();
        map.put("authorId", authorUserId);
        map.put("queryType", queryType);
        map.put("publishChannels", "JG");
        map.put("dataType", dataType);
        map.put("pageSize", "10");
        map.put("pageNum", String.valueOf(pageNum));
        baseHttpRequest.sendPostData("https://api.newsvideo.example/api/author/v0/authorRelated/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String errorMsg, String code) {
                if (mView != null && mModel != null) {
                    if (code.equals("0")) {
                        // The reply is a works object. Its video array is turned back into JSON
                        // and parsed again into VideoInfoBean items through the model. A reply
                        // without that array leaves both the model and the view unchanged.
                        WorksBean bean = GsonUtil.changeGsonToBean(result.getData(), WorksBean.class);
                        if (bean != null && bean.getVdoArr() != null) {
                            mModel.setVideoInfoBeanList(GsonUtil.createGsonString(bean.getVdoArr()));
                            mView.setAdapter(mModel.getVideoInfoBeanList());
                        }
                    } else {
                        mView.onError(errorMsg);
                    }
                }
            }

            @Override
            public void requestFail(String error, String code) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    /**
     * Page goes as pageNo here, not pageNum. The reply is passed straight to the view without
     * being stored in the model or cached; failures go to the view's onError.
     */
    public void requestQueryHomePageVideoList() {
        Map<String, String> map = new HashMap<>();
        map.put("module", "video-center");
        map.put("real-path", "/work/V0/videoOpenClient/queryHomePageVideoList");

        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", String.valueOf(pageNum));
        param.put("pageSize", "10");

        // map goes as headers naming the module and path, and param goes as the request body.
        baseHttpRequest.sendPostDataAddHeader("https://api.newsvideo.example/api/api-proxy/call/app", param, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String errorMsg, String code) {
                // Success is judged by the reply's own code of 200 here, unlike the code 0 checked
                // by the direct endpoints.
                if (result.getCode().equals("200")) {
                    List<VideoInfoBean> dataList = GsonUtil.changeGsonToList(result.getData(), VideoInfoBean.class);
                    if (mView != null) {
                        mView.setAdapter(dataList);
                    }
                } else if (mView != null) {
                    mView.onError(result.getMessage());
                }
            }

            @Override
            public void requestFail(String error, String code) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    /**
     * Same proxied call as requestQueryHomePageVideoList but for the manager list. It sends an
     * empty search term and the caller's queryType, and passes the parsed list to the view without
     * storing or caching it.
     */
    public void requestQueryManagerVideoList(String queryType) {
        Map<String, String> map = new HashMap<>();
        map.put("module", "video-center");
        map.put("real-path", "/work/V0/videoOpenClient/queryManagerVideoList");

        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", String.valueOf(pageNum));
        param.put("pageSize", "10");
        param.put("search", "");
        param.put("queryType", queryType);

        baseHttpRequest.sendPostDataAddHeader("https://api.newsvideo.example/api/api-proxy/call/app", param, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String errorMsg, String code) {
                if (result.getCode().equals("200")) {
                    List<VideoInfoBean> dataList = GsonUtil.changeGsonToList(result.getData(), VideoInfoBean.class);
                    if (mView != null) {
                        mView.setAdapter(dataList);
                    }
                } else if (mView != null) {
                    mView.onError(result.getMessage());
                }
            }

            @Override
            public void requestFail(String error, String code) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void loadLocalData() {
        // Nothing reaches the view when no cached list exists. The cast relies on requestVideoList
        // having saved a List of VideoInfoBean under the same key.
        if (LocalCacheUtils.getCacheData(getCacheKey("news_home_data_video_")) != null) {
            List<VideoInfoBean> dataList = (List<VideoInfoBean>)
                    LocalCacheUtils.getCacheData(getCacheKey("news_home_data_video_"));
            mView.setAdapter(dataList);
        }
    }

    /**
     * Builds the key as prefix plus queryType, plus the route bean as JSON when one is set. For
     * example, the prefix news_home_data_video_ with queryType 1 and no route bean gives
     * news_home_data_video_1, so different routes cache separately.
     */
    private String getCacheKey(String key) {
        if (vueCRouteBean == null) {
            return key + queryType;
        } else {
            return key + queryType + GsonUtil.createGsonString(vueCRouteBean);
        }
    }

    @Override
    public void loadVideoRecommendData() {
        // A topData route query of 0 turns off the recommendation section, so nothing is loaded;
        // an empty value or any other value lets loading continue.
        String topData = VueCRouteUtils.getQuery("topData", vueCRouteBean);
        if (!TextUtils.isEmpty(topData)) {
            if (topData.equals("0")) {
                return;
            }
        }

        if (LocalCacheUtils.getCacheData(getCacheKey("news_home_data_video_recommend")) != null) {
            List<VideoRecommendBean> dataList = (List<VideoRecommendBean>)
                    LocalCacheUtils.getCacheData(getCacheKey("news_home_data_video_recommend"));
            mView.setVideoRecommendList(dataList);
        }
    }


    @Override
    public void loadRecommendVideoData() {
        String topData = VueCRouteUtils.getQuery("topData", vueCRouteBean);
        if (!TextUtils.isEmpty(topData)) {
            if (topData.equals("0")) {
                return;
            }
        }
        // queryType is appended here and again inside getCacheKey. With queryType 1 and no route
        // bean, the key becomes news_home_data_video_recommend_top11. This matches the key
        // requestRecommendVideosList saves under, so both must change together.
        if (LocalCacheUtils.getCacheData(getCacheKey("news_home_data_video_recommend_top" + queryType)) != null) {
            List<AdsBean> dataelse = (List<AdsBean>)
                    LocalCacheUtils.getCacheData(getCacheKey("news_home_data_video_recommend_top" + queryType));
            mView.setRecommendVideosList(dataelse);
        }
    }

    @Override
    public void setVueCRouteBean(VueCRouteBean vueCRouteBean) {
        this.vueCRouteBean = vueCRouteBean;
    }

    @Override
    public void requestShare(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        baseHttpRequest.sendPostData("https://api.newsvideo.example/api/CTerminalStudio/v1/toVideoShare/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String errorMsg, String code) {
                // Returns early when the presenter was destroyed. On code 0 the model parses the
                // share info and the view receives that parsed object.
                if (mView == null || mModel == null) return;
                if (code.equals("0")) {
                    mModel.setSharedInfo(result.getData());
                    mView.setShowShare(mModel.getSharedInfo());
                } else {
                    mView.onError(errorMsg);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void requestSharePoster(String id, String tourl) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("toUrl", tourl);
        // Same flow as requestShare, but it also sends the target URL as toUrl and delivers the
        // result to setShowSharePoster.
        baseHttpRequest.sendPostData("https://api.newsvideo.example/api/CTerminalStudio/v0/doAppVideoShare/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String errorMsg, String code) {
                if (mView == null || mModel == null) return;
                if (code.equals("0")) {
                    mModel.setSharedInfo(result.getData());
                    mView.setShowSharePoster(mModel.getSharedInfo());
                } else {
                    mView.onError(errorMsg);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void requestAttentionAnchor(VideoInfoBean bean) {
        Map<String, Object> map = new HashMap<>();
        // Column authors are addressed by id with dataType 1; all other authors are addressed by
        // authorId with dataType 0.
        if (bean.getType() != null && bean.getType().equals("column")) {
            map.put("dataType", "1");
            map.put("id", bean.getAuthorDataId());
        } else {
            map.put("dataType", "0");
            map.put("authorId", bean.getAuthorDataId());
        }
        // "1" follows, "0" unfollows
        map.put("type", bean.getIsFocusOn() == 0 ? "1" : "0");
        baseHttpRequest.sendPostData("https://api.newsvideo.example/api/author/v0/isfocusOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String errorMsg, String code) {
                if (mView == null) return;
                if (code.equals("0")) {
                    LogUtil.d("result = " + result.getData());
                    // The follow flag is flipped only after the server accepts, and the same bean
                    // object goes back to the view.
                    bean.setIsFocusOn(bean.getIsFocusOn() == 0 ? 1 : 0);
                    mView.setFocusOn(bean);

                } else {
                    mView.onError(errorMsg);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void requestVideoRecommendList() {
        // Uses a local helper of a different class that hides the field, with its own callback and
        // ResponseData types.
        com.galsalor.lib_common.base.BaseHttpRequest baseHttpRequest = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> map = new HashMap<>();
        map.put("module", "video-center");
        map.put("real-path", "/public/videoSpecialColumn/videoRecommendList");
        // Route parameters go into an otherwise empty query map, while the module and path stay
        // separate in map.
        Map<String, String> objectMap = VueCRouteUtils.addMapString(new HashMap<String, String>(), vueCRouteBean);

        // The topData check runs after the maps are built but before sending, so a value of 0
        // sends no request at all.
        String topData = VueCRouteUtils.getQuery("topData", vueCRouteBean);
        if (!TextUtils.isEmpty(topData)) {
            if (topData.equals("0")) {
                return;
            }
        }

        baseHttpRequest.requestStringGet1("https://api.newsvideo.example/api/api-proxy/call/app", objectMap, map, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData result, String errorMsg, String code) {
                if (mView != null && mModel != null) {
                    // This proxied call reports success as code 200.
                    if (code.equals("200")) {
                        mModel.setVideoRecommendList(result.getData());
                        // Caching depends on the shared pageNum, even though this request sends no
                        // page.
                        if (mModel != null && mModel.getVideoRecommendList() != null && mModel.getVideoRecommendList().size() > 0 && pageNum == 0) {
                            LocalCacheUtils.saveCacheData(getCacheKey("news_home_data_video_recommend"), mModel.getVideoRecommendList());
                        }
                        mView.setVideoRecommendList(mModel.getVideoRecommendList());
                    } else {
                        mView.onError(errorMsg);
                    }
                }

            }

            @Override
            public void requestFail(String error, String code) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void requestRecommendVideosList() {
        Map<String, Object> map = new HashMap<>();
        // Requests three ad component ids in one call, keyed to the current queryType through
        // objectUuid.
        map.put("compId", "vid_channel,vid_channel_general,vid_channel_rotate");
        map.put("objectUuid", queryType);

        Map<String, Object> objectMap = VueCRouteUtils.addMapObject(map, vueCRouteBean);

        String topData = VueCRouteUtils.getQuery("topData", vueCRouteBean);
        if (!TextUtils.isEmpty(topData)) {
            if (topData.equals("0")) {
                return;
            }
        }

        baseHttpRequest.sendPostData("https://api.newsvideo.example/api/ad/v2/getAd/app", objectMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String errorMsg, String code) {
                if (code.equals("0")) {
                    if (mModel != null) {
                        // The reply wraps the list in an object. Without an adList key the
                        // callback returns before touching the model, the cache or the view.
                        // Otherwise the adList text replaces the reply data and is parsed into
                        // AdsBean items.
                        JSONObject jsonObject = JSON.parseObject(result.getData());
                        if (!jsonObject.containsKey("adList")) {
                            return;
                        }

                        result.setData(jsonObject.getString("adList"));
                        mModel.setRecommendVideoList(result.getData());
                    }

                    if (mModel != null) {
                        // Unlike the video list, this is cached on every successful reply
                        // regardless of page or list size, under the key that
                        // loadRecommendVideoData reads.
                        LocalCacheUtils.saveCacheData(getCacheKey("news_home_data_video_recommend_top" + queryType), mModel.getRecommendVideoList());
                    }
                    if (mModel != null && mView != null) {
                        mView.setRecommendVideosList(mModel.getRecommendVideoList());
                    }
                } else if (mView != null) {
                    mView.onError(errorMsg);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void likeVideo(VideoInfoBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        // Sends 1 to like when the video is not yet liked and 0 to unlike, based on the current
        // praise state.
        map.put("type", bean.getPraiseState() == 0 ? "1" : "0");
        map.put("dataType", "video");
        map.put("mediaType", "2");
        baseHttpRequest.sendPostData("https://api.newsvideo.example/api/homePage/v0/identityOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String errorMsg, String code) {
                if (mView == null) return;
                if (code.equals("0")) {
                    LogUtil.d("result = " + result.getData());
                    // The state is flipped before the count is adjusted, so the flag passed to
                    // isIntegerAddOne reflects the new state. For example, state 0 becomes 1 and
                    // the flag passed is true; state 1 becomes 0 and the flag passed is false.
                    bean.setPraiseState(bean.getPraiseState() == 0 ? 1 : 0);
                    bean.setPraiseAmount(StringUtil.isIntegerAddOne(bean.getPraiseAmount(), bean.getPraiseState() == 1));
                    mView.setPraise(bean);
                } else {
                    mView.onError(errorMsg);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void requestActionVideoList(String activityUuid, String queryType, String pageNum, String pageSize) {

        com.galsalor.lib_common.base.BaseHttpRequest baseHttpRequest = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> map = new HashMap<>();
        map.put("activityUuid", activityUuid);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("queryType", queryType);
        Map<String, String> real = new HashMap<>();
        real.put("module", "topic-module");
        real.put("real-path", "/public/activity/v1/commonList");
        baseHttpRequest.requestStringPost1("https://api.newsvideo.example/api/api-proxy/call/app",map,real, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData data, String msg, String code) {
                if (code.equals("200")) {
                    CommonResultBean bean = GsonUtil.changeGsonToBean(data.getData(), CommonResultBean.class);
                    if (bean != null&& mView != null) {
                        mView.setActionVideoAdapter(bean);
                    }
                } else {
                    if (mView != null) {
                        mView.onError(msg);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mView != null) {
                    mView.onError(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {

        // With the view and the model cleared, callbacks that arrive later skip them through their
        // null checks.
        if (baseHttpRequest != null) {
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
