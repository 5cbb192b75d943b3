/*
 * Fetches a word-cloud image, hot-search tags, keyword suggestions and share info for a hot-search
 * screen, and posts each to its own LiveData as a one-entry map. The first three go through one
 * proxy endpoint, and headers tell it which module and real path to call. Sharing is a plain POST
 * with its own success code. The response paths differ: a non-"200" proxy reply posts nothing,
 * while a transport failure posts "success" with a null value.
 */
package com.galsalor.lib_news.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_news.bean.HotSearchBean;
import com.galsalor.lib_news.bean.HotSearchTagBean;
import com.galsalor.lib_news.bean.WordCloudBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The inherited result LiveData carries the word-cloud data; the other three results each have a
 * separate field.
 */
public class HotSearchActivityViewModel extends BaseViewModel<WordCloudBean> {

    private MutableLiveData<Map<String, List<HotSearchTagBean>>> hotSearchTag = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<HotSearchBean>>> hotSearch = new MutableLiveData<>();
    private MutableLiveData<Map<String, SharedInfo>> sharedInfo = new MutableLiveData<>();
    private BaseHttpRequest baseHttpRequest ;
    public HotSearchActivityViewModel(){
        if(baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public  MutableLiveData<Map<String, List<HotSearchBean>>> getHotSearch() {
        return hotSearch;
    }

    public MutableLiveData<Map<String, List<HotSearchTagBean>>> getHotSearchTag() {
        return hotSearchTag;
    }


    public  MutableLiveData<Map<String, SharedInfo>> getSharedInfo() {
        return sharedInfo;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if(baseHttpRequest != null){
            // Clears the request helper reference when the ViewModel is cleared.
            baseHttpRequest = null;
        }
    }


    //pop热词云
    public void requestPopWordsImage(){
        // The body is empty; the module and real-path headers alone select what the proxy calls.
        HashMap<String, String> paramMap = new HashMap<>();
        Map<String,String> header = new HashMap<>();
        header.put("module","spider");
        header.put("real-path","/open/public-option/getPopWordsImage");
        String url = "https://api.news.example/api/api-proxy/call/app";
        baseHttpRequest.requestStringPost1(url, paramMap,header,new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response,String message,String code) {
                // Any code other than "200" falls through without a post, so observers keep their
                // previous value.
                if (code.equals("200")){
                    Map<String, WordCloudBean> wordCloudBeanMap = new HashMap<>();
                    WordCloudBean wordCloudBean =  GsonUtil.changeGsonToBean(response.getData(), WordCloudBean.class);
                    wordCloudBeanMap.put("success", wordCloudBean);
                    result.setValue(wordCloudBeanMap);
                }
            }
            @Override
            public void requestFail(String message, String code){
                Map<String, WordCloudBean> wordCloudBeanMap = new HashMap<>();
                // A failure is reported as "success" with null, not "fail", so observers must test
                // for null to detect it.
                wordCloudBeanMap.put("success", null);
                result.setValue(wordCloudBeanMap);
            }
        });
    }

    //热搜tag
    public void requestHotSearchTag(){

        HashMap<String, String> paramMap = new HashMap<>();
        Map<String,String> header = new HashMap<>();
        header.put("module","spider");
        header.put("real-path","/open/public-option/getHotSearchTag");
        String url = "https://api.news.example/api/api-proxy/call/app";
        baseHttpRequest.requestStringPost1(url, paramMap,header,new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response,String message,String code) {
                // Same pattern as the word cloud: only "200" posts a parsed list, and other codes
                // post nothing.
                if (code.equals("200")){
                    Map<String, List<HotSearchTagBean>> hotSearchTagBeanMap = new HashMap<>();
                    List<HotSearchTagBean> list = GsonUtil.changeGsonToList(response.getData(), HotSearchTagBean.class);
                    hotSearchTagBeanMap.put("success",list);
                    hotSearchTag.setValue(hotSearchTagBeanMap);
                }
            }
            @Override
            public void requestFail(String message, String code){
                Map<String, List<HotSearchTagBean>> hotSearchTagBeanMap = new HashMap<>();
                hotSearchTagBeanMap.put("success",null);
                hotSearchTag.setValue(hotSearchTagBeanMap);
            }
        });
    }

    //热搜框下拉关键字
    public void requestHotSearch(String key){
        Map<String, String> paramMap = new HashMap<>();
        // Always asks for the first page ("0") with at most 5 suggestions for the given key.
        paramMap.put("pageNum","0");
        paramMap.put("pageSize","5");
        paramMap.put("key",key);

        Map<String,String> header = new HashMap<>();
        header.put("module","spider");
        header.put("real-path","/open/public-option/getHotSearchData");
        String url = "https://api.news.example/api/api-proxy/call/app";
        baseHttpRequest.requestStringPost1(url, paramMap,header,new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response,String message,String code) {
                if (code.equals("200")){
                    Map<String, List<HotSearchBean>> hotSearchBeanMap = new HashMap<>();
                    List<HotSearchBean> hotSearchBeans = GsonUtil.changeGsonToList(response.getData(), HotSearchBean.class);
                    hotSearchBeanMap.put("success",hotSearchBeans);
                    hotSearch.setValue(hotSearchBeanMap);
                }
            }
            @Override
            public void requestFail(String message,String code){
                Map<String, List<HotSearchBean>> hotSearchBeanMap = new HashMap<>();
                hotSearchBeanMap.put("success",null);
                hotSearch.setValue(hotSearchBeanMap);
            }
        });
    }

//分享
    public void requestShared(String data) {
        // A different endpoint from the proxy calls, sent with sendPostData, where success is code
        // "0".
        Map<String, Object> map = new HashMap<>();
        map.put("data", data);
        String url = "https://api.news.example/api//homePage/v0/doAppHotShare/app";
        baseHttpRequest.sendPostData(url , map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response,String message,String code) {
                Map<String, SharedInfo> sharedInfoMap = new HashMap<>();
                // A non-"0" code posts "fail", while a transport failure below posts "success"
                // with null, so both keys can signal a problem.
                if (code.equals("0")) {
                   SharedInfo shared=  GsonUtil.changeGsonToBean(response.getData(),SharedInfo.class);
                    sharedInfoMap.put("success",shared);
                }else {
                    sharedInfoMap.put("fail",null);
                }

                sharedInfo.setValue(sharedInfoMap);
            }
            @Override
            public void requestFail(String message, String code){
                Map<String, SharedInfo> sharedInfoMap = new HashMap<>();
                sharedInfoMap.put("success",null);
                sharedInfo.setValue(sharedInfoMap);
            }
        });
    }
}
