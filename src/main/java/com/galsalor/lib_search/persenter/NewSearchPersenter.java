/*
 * Sends search-related POST requests through one BaseHttpRequest and routes each response to the
 * attached view, cast to the contract interface that response belongs to. History, hot-list and
 * history-delete results go only to a BSearchView. Search results, share posters, likes and
 * follows go only to an ASearchView, so a view of the other kind gets nothing. The type field,
 * fixed at construction, picks the history, hot-list and delete endpoints and fills their type
 * parameter. Both constructors run onCreate, which the request methods need before they can send
 * anything.
 */
package com.galsalor.lib_search.persenter;

import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseInf;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.LogUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_search.bean.NewVideoSearchResult;
import com.galsalor.lib_search.bean.SearchHistoryBean;
import com.galsalor.lib_search.bean.SearchHotBean;
import com.galsalor.lib_search.bean.SearchResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewSearchPersenter implements NewSearchContract.presenter {
    /**
     * When empty, requests send type "article" and the URL helpers pick the homePage endpoints;
     * "topic" switches them to the topicAndActive endpoints.
     */
    private String type = "";
    /**
     * Every callback checks this with instanceof, so a view of the wrong contract, or null after
     * onDestroy, receives nothing.
     */
    private BaseInf.BaseView mCallView;
    private BaseHttpRequest baseHttpRequest;

    public NewSearchPersenter(BaseInf.BaseView view){
        mCallView = view;
        onCreate();
    }

    public NewSearchPersenter(BaseInf.BaseView view, String type){
        mCallView = view;
        this.type = type;
        onCreate();
    }

    @Override
    public void onCreate() {
        // Guarded, so calling onCreate again keeps the existing request object.
        if(baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing both fields detaches the view: responses still in flight then fail every
        // instanceof check and deliver nothing. The request methods use baseHttpRequest directly,
        // so they need onCreate to run again before further use.
        if(baseHttpRequest != null){
            baseHttpRequest = null;
        }

        if(mCallView != null){
            mCallView = null;
        }
    }

    @Override
    public void requestSearchHistory() {
        Map<String,Object> map = new HashMap<>();
        // The page size is 15 here, against 10 for the hot list and for search results.
        map.put("pageSize",15);
        if(!TextUtils.isEmpty(type)){
            map.put("type",type);
        }else {
            map.put("type","article");
        }

        baseHttpRequest.sendPostData(getHistoryUrl(), map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData res, String message, String code) {
                // The response code is not checked here; whatever data came back is parsed as a
                // list.
                List<SearchHistoryBean> list = GsonUtil.changeGsonToList(res.getData(),SearchHistoryBean.class);
                if(mCallView instanceof NewSearchContract.BSearchView){
                    ((NewSearchContract.BSearchView)mCallView).OnSearchHistoryCallBack(list);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if(mCallView instanceof NewSearchContract.BSearchView){
                    ((NewSearchContract.BSearchView)mCallView).OnError(msg);
                }
                // A failed history load falls back to loading the hot list, unless onDestroy has
                // already cleared the request object. A successful load does not trigger this, so
                // the hot list is then fetched only if it is requested separately.
                if(baseHttpRequest != null){
                    requestSearchHotList();
                }
            }
        });
    }

    @Override
    public void requestSearchData(String type,String pageNum, String keyWord, String from) {
        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        map.put("pageSize",10);
        map.put("pageNum",pageNum);
        map.put("keyWord",keyWord);
        map.put("publishChannels","JG");

        // A null or empty from is left out of the body entirely rather than sent blank.
        if(!TextUtils.isEmpty(from)){
            map.put("from",from);
        }
        baseHttpRequest.sendPostData("https://api.example/api/homePage/v1/keywordSearch/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData res, String message, String code) {
                if(mCallView instanceof NewSearchContract.ASearchView){
                    NewSearchContract.ASearchView callView = ((NewSearchContract.ASearchView)mCallView);
                    // Only code "0" counts as success; any other code passes the server message to
                    // OnError even though the HTTP call itself completed.
                    if(code.equals("0")){
                        SearchResultBean bean = GsonUtil.changeGsonToBean(res.getData(), SearchResultBean.class);
                        callView.OnResultListCallBack(bean);
                    }else{
                        callView.OnError(message);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Log.e("fail",msg);
                if(mCallView instanceof NewSearchContract.ASearchView){
                    ((NewSearchContract.ASearchView)mCallView).OnError(msg);
                }
            }
        });
    }

    @Override
    public void requestSearchHotList() {
        Map<String,Object> map = new HashMap<>();
        map.put("pageSize",10);
        if(!TextUtils.isEmpty(type)){
            map.put("type",type);
        }else {
            map.put("type","article");
        }

        baseHttpRequest.sendPostData(getHotUrl(), map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData res, String message, String code) {
                List<SearchHotBean> list = GsonUtil.changeGsonToList(res.getData(), SearchHotBean.class);
                if(mCallView instanceof NewSearchContract.BSearchView){
                    ((NewSearchContract.BSearchView)mCallView).OnHotListCallBack(list);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if(mCallView instanceof NewSearchContract.BSearchView){
                    ((NewSearchContract.BSearchView)mCallView).OnError(msg);
                }
            }
        });
    }

    @Override
    public void requestSearchHistoryDelete() {
        Map<String,Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(type)){
            map.put("type",type);
        }else {
            map.put("type","article");
        }

        // The delete endpoint follows the same type rule as the history endpoint, so both act on
        // the same service.
        String url = getHistoryDeleteUrl();

        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData res, String message, String code) {
                if(mCallView instanceof NewSearchContract.BSearchView){
                    NewSearchContract.BSearchView callView = (NewSearchContract.BSearchView) mCallView;
                    // Success produces no callback at all, so updating the shown history after a
                    // delete is left to the view; only a nonzero code or a failed call is
                    // reported.
                    if(!code.equals("0")){
                        callView.OnError(message);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if(mCallView instanceof NewSearchContract.BSearchView){
                    ((NewSearchContract.BSearchView)mCallView).OnError(msg);
                }
            }
        });
    }

    @Override
    public void requestSharePoster(String id, String toUrl) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("toUrl",toUrl);
        baseHttpRequest.sendPostData("https://api.example/api/CTerminalStudio/v0/doAppVideoShare/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData res, String message, String code) {
                if(mCallView instanceof NewSearchContract.ASearchView){
                    NewSearchContract.ASearchView callView = (NewSearchContract.ASearchView) mCallView;
                    // Code "0" parses the data into SharedInfo for the poster; any other code
                    // reports the server message instead.
                    if(code.equals("0")){
                        SharedInfo sharedInfo = GsonUtil.changeGsonToBean(res.getData(), SharedInfo.class);
                        callView.setShowSharePoster(sharedInfo);
                    }else{
                        callView.OnError(message);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if(mCallView instanceof NewSearchContract.ASearchView){
                    ((NewSearchContract.ASearchView)mCallView).OnError(msg);
                }
            }
        });
    }

    @Override
    public void likeVideo(NewVideoSearchResult bean) {
        //视频点赞，取消点赞
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        // The body carries the requested new state: praiseState 0 sends "1", and any other value
        // sends "0".
        map.put("type", bean.getPraiseState() == 0 ? "1" : "0");
        map.put("dataType", "video");
        map.put("mediaType", "2");

        baseHttpRequest.sendPostData("https://api.example/api/homePage/v0/identityOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData res, String message, String code) {
                if(mCallView instanceof NewSearchContract.ASearchView){
                    NewSearchContract.ASearchView callView = (NewSearchContract.ASearchView) mCallView;
                    if(code.equals("0")){
                        LogUtil.d("result = " + res.getData());
                        // The bean changes only after the server accepts: state 0 becomes 1 and
                        // any other value becomes 0. The amount is then recomputed with a flag
                        // that is true when the new state is 1, and the same mutated bean goes to
                        // setPraise. Example: state 0 sends type "1"; on code "0" the state
                        // becomes 1 and true is passed.
                        bean.setPraiseState(bean.getPraiseState() == 0 ? 1 : 0);
                        bean.setPraiseAmount(StringUtil.isIntegerAddOne(bean.getPraiseAmount(), bean.getPraiseState() == 1));
                        callView.setPraise(bean);
                    }else{
                        callView.OnError(message);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if(mCallView instanceof NewSearchContract.ASearchView){
                    ((NewSearchContract.ASearchView)mCallView).OnError(msg);
                }
            }
        });
    }

    @Override
    public void requestAttentionAnchor(NewVideoSearchResult bean) {
        //关注，取消关注
        Map<String, Object> map = new HashMap<>();
        // Column items send dataType "1" with the author data id under key "id"; anything else,
        // including a null type, sends dataType "0" with it under "authorId".
        if(bean.getType() != null && bean.getType().equals("column")) {
            map.put("dataType", "1");
            map.put("id", bean.getAuthorDataId());
        }else {
            map.put("dataType", "0");
            map.put("authorId", bean.getAuthorDataId());
        }
        // Any nonzero isFocusOn sends "0", and only 0 sends "1". On success the flag flips the
        // same way, so a value of 2 sends "0" and becomes 0.
        map.put("type", bean.getIsFocusOn() != 0 ? "0" : "1");

        baseHttpRequest.sendPostData("https://api.example/api/author/v0/isfocusOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData res, String message, String code) {
                if(mCallView instanceof NewSearchContract.ASearchView){
                    NewSearchContract.ASearchView callView = (NewSearchContract.ASearchView) mCallView;
                    if(code.equals("0")){
                        LogUtil.d("result = " + res.getData());
                        bean.setIsFocusOn(bean.getIsFocusOn() == 0 ? 1 : 0);
                        callView.setFocusOn(bean);
                    }else{
                        callView.OnError(message);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if(mCallView instanceof NewSearchContract.ASearchView){
                    ((NewSearchContract.ASearchView)mCallView).OnError(msg);
                }
            }
        });
    }

    /**
     * All three URL helpers share one rule: an empty type and any type other than "topic" map to
     * the homePage endpoint. So "video" and "" hit the same URL, while the body type still differs
     * ("video" against "article").
     */
    private String getHistoryUrl(){
        if(TextUtils.isEmpty(type)){
            return "https://api.example/api/homePage/v0/searchHistory/app";
        }
        switch (type){
            case "topic":
                return "https://api.example/api/topicAndActive/v0/searchHistory/app";
            default:
                return "https://api.example/api/homePage/v0/searchHistory/app";
        }
    }

    private String getHistoryDeleteUrl(){
        if(TextUtils.isEmpty(type)){
            return "https://api.example/api/homePage/v0/delSearchHistory/app";
        }
        switch (type){
            case "topic":
                return "https://api.example/api/topicAndActive/v0/delSearchHistory/app";
            default:
                return "https://api.example/api/homePage/v0/delSearchHistory/app";
        }
    }

    /**
     * The hot-list path differs between the two services, so each endpoint is written out in full
     * rather than built from type.
     */
    private String getHotUrl(){
        if(TextUtils.isEmpty(type)){
            return "https://api.example/api/homePage/v0/searchListOfHot/app";
        }
        switch (type){
            case "topic":
                return "https://api.example/api/topicAndActive/v0/searchHotList/app";
            default:
                return "https://api.example/api/homePage/v0/searchListOfHot/app";
        }
    }
}
