/*
 * Loads a paged article list for one product and hands each page to observers through a LiveData
 * map. setIntent fills the product uuid and a display title from the launching Intent. refershList
 * and loadMoreList pick the page number and call requestNewsList, which sends a POST and posts
 * exactly one entry, "success" with the parsed list or "fail" with null. The uuid is read when a
 * page is requested, so setIntent has to run before the first refresh.
 */
package com.galsalor.lib_news.view_model;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_news.bean.ChannelBean;
import com.galsalor.lib_news.bean.NewspaperBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleByProductActivityViewModel extends BaseViewModel<List<ChannelBean>> {

    private String uuid = "";
    private String tittle = "书评";
    /**
     * Zero-based page counter: refershList resets it to 0 and loadMoreList adds one before each
     * call, so a refresh followed by two loads sends "0", "1" and "2".
     */
    private int pageNum;
    private MutableLiveData<Map<String, List<NewspaperBean>>> newlist = new MutableLiveData<>();
    private BaseHttpRequest baseHttpRequest;

    public ArticleByProductActivityViewModel(){
        if(baseHttpRequest ==null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public String getPageNum() {
        return String.valueOf(pageNum);
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public  MutableLiveData<Map<String, List<NewspaperBean>>> getNewlist() {
        return newlist;
    }

    public String getUuid() {
        return uuid;
    }


    /**
     * Each extra replaces its default only when the Intent carries it; a missing extra leaves the
     * current value in place.
     */
    public void setIntent(Intent intent){
        if(intent.hasExtra("uuid")){
            uuid = intent.getStringExtra("uuid");
        }
        if(intent.hasExtra("tittle")){
            tittle = intent.getStringExtra("tittle");
        }
    }

    public String getTittle() {
        return tittle;
    }

    /**
     * An empty body, a literal "[]" body, any code other than "0", and a transport failure all
     * post the same "fail" entry with a null list, so observers get one message for all four
     * cases.
     */
    void requestNewsList(String uuid, String number) {
        Map<String, Object> map = new HashMap<>();
        map.put("productUuid", uuid);
        map.put("pageNum", number);
        map.put("pageSize", 10);
        map.put("keyWord", "");
        map.put("publishChannels","JG");

        String url = "https://api.news.example/api/products/categorys/v0/getArticleByProduct/app";
        baseHttpRequest.sendPostData(url , map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response,String message,String code) {
                // This local map shadows the request parameter map; a fresh one is built for each
                // response so every posted value is a new object.
                Map<String, List<NewspaperBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    if (response.getData() == null || response.getData().equals("[]")) {
                        map.put("fail", null);
                        newlist.setValue(map);
                        return;
                    }
                    List<NewspaperBean> bannerBeanList = GsonUtil.changeGsonToList(response.getData(), NewspaperBean.class);
                    map.put("success",bannerBeanList);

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
     * A refresh always starts again at page 0, whatever the paging reached before.
     */
    public void refershList() {
        setPageNum(0);
        String number = getPageNum();
        requestNewsList(uuid,number);
    }


    public void loadMoreList() {
        pageNum+=1;
        String number = getPageNum();
        requestNewsList(uuid,number);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if(baseHttpRequest !=null){
            baseHttpRequest = null;
        }
    }
}
