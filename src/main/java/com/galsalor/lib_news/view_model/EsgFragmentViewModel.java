/*
 * Drives a screen that shows an ESG entry list, a carousel, a news feed, banners and category
 * keys, each published through its own LiveData as a one-entry map keyed "success" or "fail".
 * loadLocalData first replays any cached copies into those same LiveData objects, and the request
 * methods then overwrite them with network results and refresh the cache. Banner and category
 * cache keys include channelId, so setChannelId must be called before loading or requesting those.
 * The ESG list keeps a running allEsg list across pages, and keyword plus pageNum shape its query.
 */
package com.galsalor.lib_news.view_model;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.news.CategoryResult;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.bean.EsgListBean;
import com.galsalor.lib_news.bean.EsgListResult;
import com.galsalor.lib_news.bean.NewBannerBean;
import com.galsalor.lib_news.bean.NewspaperBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EsgFragmentViewModel extends BaseViewModel<EsgListResult> {

    /**
     * ESG list paging treats 1 as the first page. requestNewsList's cache write checks its own
     * page number argument for 0 and does not read this field.
     */
    private int pageNum =1 ;
    /**
     * Only held for callers through getNewsNum and setNewsNum; no method in this class reads it.
     */
    private int newsNum =0 ;
    private String channelId;
    private  String keyword;
    private String tittle;
    /**
     * Grows by each page's records in requestEsgTableList; within this class it is emptied only by
     * clearData, which that method calls when page 1 comes back empty.
     */
    public List<EsgListBean> allEsg = new ArrayList<>();

    /**
     * Public, so callers can observe or set it directly, besides the values posted by
     * requestNewsList and loadLocalData.
     */
    public MutableLiveData<Map<String, List<NewspaperBean>>> newlist = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<NewBannerBean>>> banner = new MutableLiveData<>();
    private MutableLiveData<Map<String, CategoryResult>> CategoryResult = new MutableLiveData<>();

    public MutableLiveData<Map<String, EsgCaraouselResult>> EsgCaraouselResult = new MutableLiveData<>();
    private BaseHttpRequest baseHttpRequest;
    public  EsgFragmentViewModel(){
        if(baseHttpRequest ==null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public MutableLiveData<Map<String, List<NewBannerBean>>> getBanner() {
        return banner;
    }

    public MutableLiveData<Map<String, CategoryResult>> getCategoryResult() {
        return CategoryResult;
    }



    /**
     * Each cached value is posted as "success" into the same LiveData the network calls use, so
     * observers see cached data first and fresh data after it arrives. setValue is used directly,
     * so this has to run on the main thread.
     */
    public void loadLocalData() {
        // Only the banner and category keys carry channelId; the ESG list, carousel and news keys
        // are shared by every channel.
        if (LocalCacheUtils.getCacheData("news_home_data_banners_"+channelId) != null) {
            Map<String,List<NewBannerBean>> bannerBeanMap = new HashMap<>();
            // The cache returns a plain object, so the cast assumes the type stored under this key
            // by requestHomeBannerListData.
            bannerBeanMap.put("success", (List<NewBannerBean>) LocalCacheUtils.getCacheData("news_home_data_banners_"+channelId));
            banner.setValue(bannerBeanMap);
        }

        if (LocalCacheUtils.getCacheData("news_home_data_esg_") != null) {
            Map<String, EsgListResult> esgListResultMap = new HashMap<>();
            esgListResultMap.put("success",(EsgListResult) LocalCacheUtils.getCacheData("news_home_data_esg_"));
            // result is the LiveData inherited from BaseViewModel, typed here to hold
            // EsgListResult.
            result.setValue(esgListResultMap);
        }

        if (LocalCacheUtils.getCacheData("home_category_key_"+channelId) != null) {
            Map<String, CategoryResult> categoryResultMap = new HashMap<>();
            categoryResultMap.put("success",(com.galsalor.lib_common.bean.news.CategoryResult) LocalCacheUtils.getCacheData("home_category_key_"+channelId));
            CategoryResult.setValue(categoryResultMap);
        }

        if (LocalCacheUtils.getCacheData("news_home_data_esg_caraouse") != null) {
            Map<String, EsgCaraouselResult> esgCaraouselResultMap = new HashMap<>();
            esgCaraouselResultMap.put("success",(com.galsalor.lib_news.bean.EsgCaraouselResult) LocalCacheUtils.getCacheData("news_home_data_esg_caraouse"));
            EsgCaraouselResult.setValue(esgCaraouselResultMap);
        }

        if (LocalCacheUtils.getCacheData("news_home_data_esg_news") != null) {
            Map<String, List<NewspaperBean>> newspaperBeanMap = new HashMap<>();
            newspaperBeanMap.put("success", (List<NewspaperBean>) LocalCacheUtils.getCacheData("news_home_data_esg_news"));
            newlist.setValue(newspaperBeanMap);
        }

    }

    /**
     * Sends a GET with the current keyword and pageNum, 10 per page, and posts into result.
     */
    public void requestEsgTableList(){

        Map<String, String> paramMap = new HashMap<>();
        // A null or empty keyword is left out of the query altogether rather than sent as an empty
        // value.
        if(!TextUtils.isEmpty(keyword)){
            paramMap.put("keyword", keyword);//搜索关键词
        }
        paramMap.put("page", String.valueOf(pageNum));//页码
        paramMap.put("size", "10");//每页数量

        String url = "https://api.news.example/api/newapi/v1/ehome/esg/list";
        baseHttpRequest.requestStringGet(url, paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response,String message,String code) {
                Map<String, EsgListResult> esgListResultMap = new HashMap<>();
                // This endpoint reports success as "200", unlike the news, banner and category
                // calls, which expect "0".
                if (code.equals("200")) {
                    if (response.getData() == null || response.getData().equals("[]")) {
                        // An empty page is posted as "success" with null, not "fail", so observers
                        // can tell the end of data from an error.
                        esgListResultMap.put("success", null);
                        if(pageNum==1){
                            //获取第一页时，数据为空，清除列表老数据
                            clearData();
                        }
                        result.setValue(esgListResultMap);
                        return;
                    }
                    EsgListResult esgListResult = GsonUtil.changeGsonToBean(response.getData(), EsgListResult.class);
                    if (esgListResult != null && esgListResult.getRecordList() != null) {
                        // Appends rather than replaces, so allEsg holds every page fetched since
                        // the last clearData.
                        allEsg.addAll(esgListResult.getRecordList());
                    }
                    esgListResultMap.put("success", esgListResult);
                    if(esgListResult != null){
                        // Each non-null page overwrites the single shared cache entry, so
                        // loadLocalData replays whichever page was parsed last.
                        LocalCacheUtils.saveCacheData("news_home_data_esg_", esgListResult);
                    }
                } else {
                    esgListResultMap.put("fail", null);
                }
                result.setValue(esgListResultMap);
            }

            @Override
            public void requestFail(String message, String code){
                Map<String, EsgListResult> esgListResultMap = new HashMap<>();
                esgListResultMap.put("fail", null);
                result.setValue(esgListResultMap);
            }
        });
    }


    /**
     * Posts to the EsgCaraouselResult LiveData with an empty parameter map; the cache entry is
     * rewritten on each non-null result.
     */
    public void requestEsgCaraouselImage(){
        HashMap<String, String> paramMap = new HashMap<>();
        String url = "https://api.news.example/api/index/v1/getEsgCaraouselImage/app";
        baseHttpRequest.requestString(url, paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response,String message,String code) {
                Map<String, EsgCaraouselResult> esgCaraouselResultMap = new HashMap<>();
                if (code.equals("200")) {
                    // Unlike the ESG list, an empty carousel response is posted as "fail".
                    if (response.getData() == null || response.getData().equals("[]")) {
                        esgCaraouselResultMap.put("fail", null);
                        EsgCaraouselResult.setValue(esgCaraouselResultMap);
                        return;
                    }
                    EsgCaraouselResult esgCaraouselResult = GsonUtil.changeGsonToBean(response.getData(), EsgCaraouselResult.class);
                    esgCaraouselResultMap.put("success", esgCaraouselResult);
                    if(esgCaraouselResult != null){
                        LocalCacheUtils.saveCacheData("news_home_data_esg_caraouse", esgCaraouselResult);
                    }
                } else {
                    esgCaraouselResultMap.put("fail", null);
                }
                EsgCaraouselResult.setValue(esgCaraouselResultMap);
            }

            @Override
            public void requestFail(String message, String code){
                Log.e("fail",message);
                Map<String, EsgCaraouselResult> esgCaraouselResultMap = new HashMap<>();
                esgCaraouselResultMap.put("fail", null);
                EsgCaraouselResult.setValue(esgCaraouselResultMap);
            }
        });
    }


    /**
     * The page number comes in as the argument. The cache write below checks that argument, so
     * only page "0" is cached.
     */
    public  void requestNewsList(String number,String prevUuid,String prevPublishDate){
        // prevUuid and prevPublishDate are put into the body as given, null included, alongside
        // the page number.
        Map<String, Object> map = new HashMap<>();
        map.put("channelId", channelId);
        map.put("pageNum", number);
        map.put("pageSize", 10);
        map.put("keyWord", "");
        map.put("authorId", "");
        map.put("publishChannels", "JG");
        map.put("prevUuid", prevUuid);
        map.put("prevPublishDate",prevPublishDate);

        String url = "https://api.news.example/api/homePage/v2/newsList/app";
        baseHttpRequest.sendPostData(url , map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response,String message,String code) {
                Map<String, List<NewspaperBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    if (response.getData() == null || response.getData().equals("[]")) {
                        // An empty feed page posts "success" with null, so observers see it as no
                        // more items rather than as an error.
                        map.put("success", null);
                        newlist.setValue(map);
                        return;
                    }
                    List<NewspaperBean> bannerBeanList = GsonUtil.changeGsonToList(response.getData(), NewspaperBean.class);
                    map.put("success",bannerBeanList);
                    // The cache is written only for a non-empty first page; an empty list leaves
                    // the earlier cached feed in place.
                    if(bannerBeanList != null && bannerBeanList.size()>0){
                        if("0".equals(number))
                            LocalCacheUtils.saveCacheData("news_home_data_esg_news", bannerBeanList);
                    }
                } else {
                    map.put("fail", null);
                }

                newlist.setValue(map);
            }
            @Override
            public void requestFail(String message, String code){
                Map<String, List<NewspaperBean>> map = new HashMap<>();
                map.put("fail", null);
                newlist.setValue(map);
            }
        });
    }

    /**
     * Requests banners for channelId and posts into banner.
     */
    public void requestHomeBannerListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryUuid", channelId);

        String url = "https://api.news.example/api/homePage/v2/shufflingFigure/app";
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String message,String code) {
                Map<String, List<NewBannerBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    // There is no empty-body check here: the data goes straight to the parser, and
                    // whatever list it returns is posted as "success".
                    List<NewBannerBean> bannerBeanList = GsonUtil.changeGsonToList(response.getData(), NewBannerBean.class);
                    map.put("success",bannerBeanList);
                    if(bannerBeanList != null && bannerBeanList.size()>0){
                        // Caches only a non-empty list, under a key that includes channelId so
                        // each channel keeps its own banners.
                        LocalCacheUtils.saveCacheData("news_home_data_banners_"+channelId, bannerBeanList);
                    }
                } else {
                    map.put("fail", null);
                }

                banner.setValue(map);
            }
            @Override
            public void requestFail(String message, String code){
                Map<String, List<NewBannerBean>> map = new HashMap<>();
                map.put("fail", null);
                banner.setValue(map);
            }
        });

    }


    public  void requestNewIndexKey(){
        Map<String, Object> map = new HashMap<>();
        map.put("channelId", channelId);
        String url = "https://api.news.example/api/index/v3/getIndexCategorys/app";
        baseHttpRequest.sendPostData(url , map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response,String message,String code) {
                Map<String, CategoryResult> categoryResultMap = new HashMap<>();
                if (code.equals("0")) {
                    CategoryResult categoryResult = GsonUtil.changeGsonToBean(response.getData(), CategoryResult.class);
                    categoryResultMap.put("success",categoryResult);
                    // Saved on every "0" response, even if parsing gives null, under a
                    // channel-specific key.
                    LocalCacheUtils.saveCacheData("home_category_key_"+channelId,categoryResult);
                } else {
                    categoryResultMap.put("fail", null);
                }
                CategoryResult.setValue(categoryResultMap);
            }
            @Override
            public void requestFail(String message, String code){
                Map<String, CategoryResult> categoryResultMap = new HashMap<>();
                categoryResultMap.put("fail", null);
                CategoryResult.setValue(categoryResultMap);
            }
        });
    }

    /**
     * Besides storing the keyword for the next requestEsgTableList call, it posts "success" with
     * null to the carousel LiveData.
     */
    public void setKeyWord(String keyword){
        this.keyword=keyword;

        Map<String, EsgCaraouselResult> esgCaraouselResultMap = new HashMap<>();
        esgCaraouselResultMap.put("success", null);
        EsgCaraouselResult.setValue(esgCaraouselResultMap);
    }

    public String getKeyword(){
        return keyword;
    }

    /**
     * requestEsgTableList reads this value when it builds its query, so set it before calling; 1
     * is the first page.
     */
    public void  setPageNum(int pageNum){
        this.pageNum=pageNum;
    }

    public int getPageNum(){
        return pageNum;
    }

    public int getNewsNum(){
        return newsNum;
    }

    public void setNewsNum(int newsNum){
        this.newsNum=newsNum;
    }


    public void setChannelId(String channel_id) {
        this.channelId=channel_id;
    }

    public void setTittle(String tittle) {
        this.tittle=tittle;
    }

    public String getTittle() {
        return tittle;
    }


    public String getChannelId() {
        return channelId;
    }

    /**
     * Only empties allEsg; pageNum and the LiveData values are left unchanged.
     */
    public void clearData() {
        allEsg.clear();
    }

    public  List<EsgListBean> getAllEsgList(){
        return allEsg;
    }
}
