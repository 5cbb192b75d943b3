/*
 * Loads the data for one news channel screen and hands each kind of data to its own LiveData as a
 * single-entry map keyed "success" or "fail": channel titles go to the inherited result, and
 * banners, index categories, flash alerts, the paged flash list, the paged article list and ad
 * content each have a dedicated field. Callers set the channel id, channel name and route bean
 * first, because request parameters, cache keys and the choice between flash list and article list
 * are built from them. loadLocalData publishes cached results right away. refershList resets
 * paging and fires the network requests, and the banner callback then chains the index-category
 * request. loadMoreList continues paging with cursors taken from the last item of the previous
 * page, and fresh first-page results are written back to the local cache under per-channel keys.
 */
package com.galsalor.lib_news.view_model;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.news.CategoryResult;
import com.galsalor.lib_common.bean.news.NewsFlashListBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.bean.AmbassadorResult;
import com.galsalor.lib_news.bean.ChannelBean;
import com.galsalor.lib_news.bean.IndexBean;
import com.galsalor.lib_news.bean.NewBannerBean;
import com.galsalor.lib_news.bean.NewsFlashBean;
import com.galsalor.lib_news.bean.NewspaperBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsActivityViewModel extends BaseViewModel<List<ChannelBean>> {
    /**
     * Zero-based page index. refershList and refersNewsFlash reset it to 0 and loadMoreList
     * increments it. Only page 0 results of the flash list and the article list are written to the
     * cache.
     */
    private int pageNum = 0;//内容列表启动的分页
    private VueCRouteBean vueCRouteBean;
    private String channelId;//传递过来的频道id
    private String channelName;//传递过来的频道name
    /**
     * Starts at 0 and is set to 1 by setChannelName when the channel counts as the flash channel.
     * Nothing in this class sets it back to 0.
     */
    private int model = 0;//判断快讯模块显示
    /**
     * Set to 1 once a banner response parses to at least one item. It is not reset here.
     */
    private int haveBanner = 0;//判断是否有banner图
    /**
     * Each LiveData below carries a one-entry map. Observers check which key is present, and the
     * value can be null even under "success", because the ad and category requests report failure
     * as "success" with null.
     */
    private MutableLiveData<Map<String, List<NewBannerBean>>> banner = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<IndexBean>>> indexs = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<NewsFlashBean>>> newsflash = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<NewsFlashListBean>>> newsflashList = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<NewspaperBean>>> newlist = new MutableLiveData<>();
    private MutableLiveData<Map<String, AmbassadorResult>> ambassadorResult = new MutableLiveData<>();
    private MutableLiveData<Map<String, CategoryResult>> categoryResult = new MutableLiveData<>();

    /**
     * Returned as a String because requestNewsList takes the page number as a string and compares
     * it with "0" when deciding whether to cache.
     */
    public String getPageNum() {
        return String.valueOf(pageNum);
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getModel() {
        return model;
    }

    public int getHaveBanner() {
        return haveBanner;
    }

    public MutableLiveData<Map<String, List<NewspaperBean>>> getNewlist() {
        return newlist;
    }

    public MutableLiveData<Map<String, List<NewsFlashListBean>>> getNewsflashList() {
        return newsflashList;
    }

    public MutableLiveData<Map<String, List<NewsFlashBean>>> getNewsflash() {
        return newsflash;
    }

    public MutableLiveData<Map<String, List<IndexBean>>> getIndexs() {
        return indexs;
    }

    public MutableLiveData<Map<String, List<NewBannerBean>>> getBanner() {
        return banner;
    }

    public MutableLiveData<Map<String, CategoryResult>> getCategoryResult() {
        return categoryResult;
    }

    public MutableLiveData<Map<String, AmbassadorResult>> getAmbassadorResult() {
        return ambassadorResult;
    }

    //优先加载本地缓存数据
    public void loadLocalData() {
        // Every cache key is a fixed prefix plus channelId, so setChannelId must run before this
        // method. The keys match the ones the request methods save under, so whatever the last
        // successful request stored for this channel is shown before the network answers.
        if (LocalCacheUtils.getCacheData("news_home_data_banners_" + channelId) != null) {
            Map<String, List<NewBannerBean>> map = new HashMap<>();
            map.put("success", (List<NewBannerBean>) LocalCacheUtils.getCacheData("news_home_data_banners_" + channelId));
            banner.setValue(map);
        }
        // Cached flash alerts are published only while the "news_flash_show" control state is on,
        // even if a cached list exists.
        if (LocalCacheUtils.getCacheData("news_home_data_newsflash_" + channelId) != null && LocalCacheUtils.getControlState("news_flash_show")) {
            Map<String, List<NewsFlashBean>> map = new HashMap<>();
            map.put("success", (List<NewsFlashBean>) LocalCacheUtils.getCacheData("news_home_data_newsflash_" + channelId));
            newsflash.setValue(map);
        }
        if (LocalCacheUtils.getCacheData("news_home_data_newsflash_list_" + channelId) != null) {
            Map<String, List<NewsFlashListBean>> map = new HashMap<>();
            map.put("success", (List<NewsFlashListBean>) LocalCacheUtils.getCacheData("news_home_data_newsflash_list_" + channelId));
            newsflashList.setValue(map);
        }
        if (LocalCacheUtils.getCacheData("news_home_data_news_" + channelId) != null) {
            Map<String, List<NewspaperBean>> map = new HashMap<>();
            map.put("success", (List<NewspaperBean>) LocalCacheUtils.getCacheData("news_home_data_news_" + channelId));
            newlist.setValue(map);
        }
        // Index categories use the same key that requestNewIndexKey saves under, and are published
        // as "success" just as a network result would be.
        if (LocalCacheUtils.getCacheData("news_index_data_v2_" + channelId) != null) {
            Map<String, CategoryResult> map = new HashMap<>();
            map.put("success", (CategoryResult) LocalCacheUtils.getCacheData("news_index_data_v2_" + channelId));
            categoryResult.setValue(map);
        }
    }

    //频道ID
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setVueCRouteBean(VueCRouteBean vueCRouteBean) {
        this.vueCRouteBean = vueCRouteBean;
    }

    /**
     * Attempt counter for requestHomeChannelTitle. It starts at 1 and allows three attempts in
     * total before failure is reported.
     */
    private int mNetCount = 1;
    private BaseHttpRequest baseHttpRequest;

    /**
     * Creates the request helper that every request method uses. It is the only place it is
     * created.
     */
    public NewsActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops the helper when the ViewModel is cleared. Request methods that check for null
        // return early afterwards, so late calls send nothing and publish nothing.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
    }

    /**
     * 请求获取头部频道列表
     */
    void requestHomeChannelTitle() {
        if (baseHttpRequest == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Posts an empty parameter map, and the outcome goes to the inherited result LiveData.
        baseHttpRequest.sendPostData("https://api.news.example/api/homePage/v0/channelSubscription/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // Any answer that reaches the success callback resets the retry counter, whatever
                // the code.
                mNetCount = 1;
                Map<String, List<ChannelBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    // A null payload or the literal "[]" counts as failure and is published as
                    // "fail" without touching the cache.
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        result.setValue(map);
                        return;
                    }
                    //Gson转换数据为头部频道标题
                    List<ChannelBean> shareBeanList = GsonUtil.changeGsonToList(responseData.getData(), ChannelBean.class);
                    map.put("success", shareBeanList);
                    if (shareBeanList != null) {
                        // Channel titles are cached under one key without channelId, so all
                        // channels share this entry.
                        LocalCacheUtils.saveCacheData("home_channels", shareBeanList);
                    }
                } else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String message, String code) {
                // Retry trace: attempt 1 fails, so the count becomes 2 and the request is re-sent.
                // Attempt 2 fails, so the count becomes 3 and it is re-sent again. Attempt 3
                // fails, so the count goes back to 1 and "fail" is published.
                if (mNetCount < 3) {
                    mNetCount++;
                    requestHomeChannelTitle();
                } else {
                    mNetCount = 1;
                    Log.e("fail", message);
                    Map<String, List<ChannelBean>> map = new HashMap<>();
                    map.put("fail", null);
                    result.setValue(map);
                }

            }
        });
    }

    /**
     * 获取banner图数据
     */
    void requestHomeBannerListData() {
        if (baseHttpRequest == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The channel id goes in as categoryUuid, and the route bean's fields are then merged in
        // by VueCRouteUtils.addMapObject.
        params.put("categoryUuid", channelId);
        params = VueCRouteUtils.addMapObject(params, vueCRouteBean);
        baseHttpRequest.sendPostData("https://api.news.example/api/homePage/v2/shufflingFigure/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                Map<String, List<NewBannerBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    //Gson转换数据为banner列表
                    List<NewBannerBean> newBannerBeans = GsonUtil.changeGsonToList(responseData.getData(), NewBannerBean.class);
                    if (newBannerBeans != null && newBannerBeans.size() > 0) {
                        haveBanner = 1;
                    }
                    map.put("success", newBannerBeans);
                    if (newBannerBeans != null) {
                        // Any non-null list is cached, even an empty one, so an empty banner
                        // response replaces an earlier cached list for this channel.
                        LocalCacheUtils.saveCacheData("news_home_data_banners_" + channelId, newBannerBeans);
                    }
                } else {
                    map.put("fail", null);
                }
                banner.setValue(map);
                // Both the success and the failure path chain requestNewIndexKey. refershList
                // depends on this to load index categories after banners, instead of requesting
                // them itself.
                requestNewIndexKey(channelId);
            }

            @Override
            public void requestFail(String message, String code) {
                Log.e("fail", message);
                Map<String, List<NewBannerBean>> map = new HashMap<>();
                map.put("fail", null);
                banner.setValue(map);
                requestNewIndexKey(channelId);
            }
        });
    }

    /**
     * 获取指数数据
     */
    void showMoudelList() {
        // Sends a fixed key that does not depend on the channel, but caches the non-empty result
        // under a channel-specific key.
        if (baseHttpRequest == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("key", "wap.mall.brief.navigation.root.uuid");
        baseHttpRequest.sendPostData("https://api.news.example/api/homePage/v0/showMoudle/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                Map<String, List<IndexBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        indexs.setValue(map);
                        return;
                    }
                    //Gson转换数据为指数列表
                    List<IndexBean> indexBeans = GsonUtil.changeGsonToList(responseData.getData(), IndexBean.class);
                    map.put("success", indexBeans);
                    if (indexBeans != null && indexBeans.size() > 0) {
                        LocalCacheUtils.saveCacheData("news_home_data_indexs_" + channelId, indexBeans);
                    }
                } else {
                    map.put("fail", null);
                }
                indexs.setValue(map);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, List<IndexBean>> map = new HashMap<>();
                map.put("fail", null);
                indexs.setValue(map);
            }
        });
    }

    /**
     * 获取快讯数据
     */
    void requestHomeNewsFlashList() {
        if (baseHttpRequest == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Requests a single block of 12 alerts with no paging parameters.
        params.put("publishChannels", "JG");
        params.put("pageSize", 12);
        params = VueCRouteUtils.addMapObject(params, vueCRouteBean);
        baseHttpRequest.sendPostData("https://api.news.example/api/homePage/v0/alerts/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                Map<String, List<NewsFlashBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        newsflash.setValue(map);
                        return;
                    }
                    List<NewsFlashBean> adPrompts = GsonUtil.changeGsonToList(responseData.getData(), NewsFlashBean.class);
                    map.put("success", adPrompts);
                    if (adPrompts != null && adPrompts.size() > 0) {
                        LocalCacheUtils.saveCacheData("news_home_data_newsflash_" + channelId, adPrompts);
                    }
                } else {
                    map.put("fail", null);
                }
                newsflash.setValue(map);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, List<NewsFlashBean>> map = new HashMap<>();
                map.put("fail", null);
                newsflash.setValue(map);
            }
        });
    }

    /**
     * 获取快讯列表
     */
    void requestChannelNewsFlashList() {
        if (baseHttpRequest == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();

        // Cursor paging. Page 0 clears the saved cursor. Later pages send prevUuid and
        // prevPublishDate only when a cursor was saved from an earlier response, and otherwise
        // send the page number alone.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("publishChannels", "JG");
        if (pageNum == 0) {
            prevUuidFlash = "";
            prevPublishDateFlash = "";
        } else {
            if (!TextUtils.isEmpty(prevUuidFlash)) {
                params.put("prevUuid", prevUuidFlash);
                params.put("prevPublishDate", prevPublishDateFlash);
            }
        }
        params = VueCRouteUtils.addMapObject(params, vueCRouteBean);
        baseHttpRequest.sendPostData("https://api.news.example/api/homePage/v0/alertsList/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                Map<String, List<NewsFlashListBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        map.put("fail", null);
                        newsflashList.setValue(map);
                        return;
                    }
                    List<NewsFlashListBean> adPrompts = GsonUtil.changeGsonToList(responseData.getData(), NewsFlashListBean.class);
                    if (adPrompts != null && adPrompts.size() > 0) {
                        // Saves the last item's article uuid and publish time as the cursor for
                        // the next loadMoreList call.
                        prevUuidFlash = adPrompts.get(adPrompts.size() - 1).getArticleUuid();
                        prevPublishDateFlash = adPrompts.get(adPrompts.size() - 1).getPublishTimeStr();
                    }
                    map.put("success", adPrompts);
                    // Only page 0 is cached, so loadLocalData always restores the first page
                    // rather than whatever page was loaded last.
                    if (adPrompts != null && adPrompts.size() > 0 && pageNum == 0) {
                        LocalCacheUtils.saveCacheData("news_home_data_newsflash_list_" + channelId, adPrompts);
                    }
                } else {
                    map.put("fail", null);
                }
                newsflashList.setValue(map);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, List<NewsFlashListBean>> map = new HashMap<>();
                map.put("fail", null);
                newsflashList.setValue(map);
            }
        });
    }

    /**
     * Flash-list cursor. It is null until the first request and is cleared to empty when page 0 is
     * requested.
     */
    private String prevUuidFlash;
    private String prevPublishDateFlash;

    /**
     * 获取所有分类内容数据
     */
    void requestNewsList(String channelId, String pageNum, String prevUuid, String prevPublishDate) {
        if (baseHttpRequest == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("channelId", channelId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("keyWord", "");
        params.put("authorId", "");
        params.put("publishChannels", "JG");
        params.put("prevUuid", prevUuid);
        params.put("prevPublishDate", prevPublishDate);
        params = VueCRouteUtils.addMapObject(params, vueCRouteBean);
        baseHttpRequest.sendPostData("https://api.news.example/api/homePage/v2/newsList/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                Map<String, List<NewspaperBean>> resultMap = new HashMap<>();
                if (code.equals("0")) {
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        resultMap.put("fail", null);
                        newlist.setValue(resultMap);
                        return;
                    }
                    // Stored in a field so loadMoreList can read the last item as the next cursor.
                    // An empty or failed response leaves the previous page in place.
                    newsFlashBeans = GsonUtil.changeGsonToList(responseData.getData(), NewspaperBean.class);
                    resultMap.put("success", newsFlashBeans);
                    // pageNum here is the String parameter, so only a request made with "0" is
                    // cached. The key uses the channelId field via getChannelId(), not the
                    // parameter.
                    if (newsFlashBeans != null && newsFlashBeans.size() > 0 && pageNum.equals("0")) {
                        LocalCacheUtils.saveCacheData("news_home_data_news_" + getChannelId(), newsFlashBeans);
                    }
                } else {
                    resultMap.put("fail", null);
                }
                newlist.setValue(resultMap);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, List<NewspaperBean>> map = new HashMap<>();
                map.put("fail", null);
                newlist.setValue(map);
            }
        });
    }

    /**
     * Switch read by refershList, which requests flash alerts only while this is 0.
     */
    private int mRecommededType;

    /**
     * 获取推荐数据
     */
    public void requestRecommended(String compId) {
        if (baseHttpRequest == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("compId", compId);
        baseHttpRequest.sendPostData("https://api.news.example/api/ad/v2/getAd/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                Map<String, AmbassadorResult> resultMap = new HashMap<>();
                // No response code is checked, so whatever parses is published under "success".
                // The cache key joins channelId and compId with no separator, for example channel
                // "12" with compId "3" gives "news_home_data_recommended_123".
                AmbassadorResult ambassadorResult = GsonUtil.changeGsonToBean(responseData.getData(), AmbassadorResult.class);
                resultMap.put("success", ambassadorResult);
                if (ambassadorResult != null) {
                    LocalCacheUtils.saveCacheData("news_home_data_recommended_" + channelId + compId, ambassadorResult);
                }
                // Qualified with the outer instance because the local variable ambassadorResult
                // shadows the LiveData field.
                NewsActivityViewModel.this.ambassadorResult.setValue(resultMap);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, AmbassadorResult> resultMap = new HashMap<>();
                // Failure is reported as "success" with a null value, so observers must null-check
                // rather than look for "fail".
                resultMap.put("success", null);
                ambassadorResult.setValue(resultMap);
            }
        });
    }

    /**
     * （新）获取指数列表
     */
    public void requestNewIndexKey(String channelId) {
        if (baseHttpRequest == null) {
            return;
        }
        Map<String, Object> publicParamsMap = new HashMap<>();
        // Route parameters are merged first and channelId is put afterwards, so the channelId
        // argument replaces any channelId key that the route bean supplied.
        publicParamsMap = VueCRouteUtils.addMapObject(publicParamsMap, vueCRouteBean);
        publicParamsMap.put("channelId", channelId);
        baseHttpRequest.sendPostData("https://api.news.example/api/index/v3/getIndexCategorys/app", publicParamsMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                Map<String, CategoryResult> resultMap = new HashMap<>();
                CategoryResult categoryResultBean = GsonUtil.changeGsonToBean(responseData.getData(), CategoryResult.class);
                resultMap.put("success", categoryResultBean);
                // Published before caching and without checking the code. A null parse is
                // published but not cached.
                categoryResult.setValue(resultMap);
                if (categoryResultBean != null) {
                    //将最新的数据缓存到本地
                    LocalCacheUtils.saveCacheData("news_index_data_v2_" + channelId, categoryResultBean);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, CategoryResult> resultMap = new HashMap<>();
                resultMap.put("success", null);
                categoryResult.setValue(resultMap);
            }
        });
    }

    /**
     * Posts to the older endpoint with a plain key. It writes the same categoryResult LiveData as
     * requestNewIndexKey without caching, so whichever answer arrives last is what observers see.
     */
    public void requestIndexKey(String key) {
        if (baseHttpRequest == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", key);
        baseHttpRequest.sendPostData("https://api.news.example/api/index/v0/getIndexCategorys/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                Map<String, CategoryResult> map = new HashMap<>();
                map.put("success", GsonUtil.changeGsonToBean(responseData.getData(), CategoryResult.class));
                categoryResult.setValue(map);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, CategoryResult> map = new HashMap<>();
                map.put("success", null);
                categoryResult.setValue(map);
            }
        });
    }


    /**
     * 获取头部标题
     */
    public void apiGetChannelTitleList() {
        requestHomeChannelTitle();
    }

    /**
     * 刷新列表
     */
    public void refershList() {
        // The page is reset before any request, because getPageNum() feeds requestNewsList and
        // requestChannelNewsFlashList clears its cursor when pageNum is 0.
        setPageNum(0);
        //请求banner图数据
        requestHomeBannerListData();
        //请求快讯数据
        if (mRecommededType == 0) {
            requestHomeNewsFlashList();
        }

        if (!TextUtils.isEmpty(channelName)) {
            // A channel counts as the flash channel if its name is "快讯" or if a preference stored
            // under the channel name equals "kuaixun". setChannelName and loadMoreList apply the
            // same test.
            String kx = SharedPreferencesUtil.getPrefString(BaseApp.appContext, channelName, "");
            if (channelName.equals("快讯") || kx.equals("kuaixun")) {
                requestChannelNewsFlashList();
            } else {
                // First page of articles, with empty cursors.
                requestNewsList(channelId, getPageNum(), "", "");
            }
        } else {
            //请求推荐内容列表
            requestNewsList(channelId, getPageNum(), "", "");
        }
    }

    /**
     * Reloads only the first page of the flash list and leaves banners and articles alone.
     */
    public void refersNewsFlash() {
        setPageNum(0);
        requestChannelNewsFlashList();
    }

    /**
     * 加载更多
     */
    public void loadMoreList() {
        // channelName must already be set, because unlike refershList this method dereferences it
        // without an empty check.
        String kx = SharedPreferencesUtil.getPrefString(BaseApp.appContext, channelName, "");
        if (channelName.equals("快讯") || kx.equals("kuaixun")) {
            // The page is incremented before the request so that requestChannelNewsFlashList sends
            // the saved cursor instead of clearing it.
            pageNum++;
            requestChannelNewsFlashList();
        } else {
            // If the last article page had items, the next page is requested with that page's last
            // id and published date. For example, page 0 returns 10 items, pageNum becomes 1, and
            // the tenth item's cursor is sent. Otherwise the same page number is requested again
            // with empty cursors.
            if (newsFlashBeans != null && newsFlashBeans.size() > 0) {
                pageNum++;
                requestNewsList(channelId, getPageNum(), newsFlashBeans.get(newsFlashBeans.size() - 1).getId(), newsFlashBeans.get(newsFlashBeans.size() - 1).getPublishedDate());
            } else {
                requestNewsList(channelId, getPageNum(), "", "");
            }
        }
    }

    /**
     * Also decides model, so this must be called before getModel is read. model is only ever
     * raised to 1, never lowered.
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
        String kx = SharedPreferencesUtil.getPrefString(BaseApp.appContext, channelName, "");
        if (channelName.equals("快讯") || kx.equals("kuaixun")) {
            model = 1;
        }
    }

    public String getChannelName() {
        return channelName;
    }

    public int getmRecommededType() {
        return mRecommededType;
    }

    public void setmRecommededType(int mRecommededType) {
        this.mRecommededType = mRecommededType;
    }

    /**
     * Last non-empty article page from requestNewsList, used by loadMoreList to build the next
     * cursor.
     */
    private List<NewspaperBean> newsFlashBeans;
}
