/*
 * Connects the history view to the HTTP layer: it posts list and delete requests and passes parsed
 * results or failures back to the view. onCreate creates the HTTP helper and must be called before
 * any request. onDestroy drops both the helper and the view, and the null checks in the callbacks
 * then discard any answers that arrive late.
 */
package com.netease.nim.yunduo.ui.mine.history;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionList;

import java.util.HashMap;
import java.util.Map;

public class HistoryPresenter implements HistoryContract.presenter {

    private BaseHttpRequest baseHttpRequest;
    private HistoryContract.view historyView;

    public HistoryPresenter( HistoryContract.view historyView) {
        this.historyView = historyView;
    }

    @Override
    public void requestHistoryListData(Map<String, Object> map) {
        // The response's data string is parsed into a CollectionList, and the view treats a null
        // result as no data.
        baseHttpRequest.sendPostData("https://app-server.example/api/user/center/v0/historyList/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String msgCode) {
                // After onDestroy the view is null and the response is dropped.
                if (historyView !=null){
                    historyView.historyListResult(JSONObject.parseObject(responseData.getData(),CollectionList.class));
                }
            }

            @Override
            public void requestFail(String msg, String msgCode) {
                if (historyView !=null){
                    historyView.requestFail(msg,msgCode);
                }
            }
        });
    }

    @Override
    public void requestDeleteProductData(String product) {
        Map<String, Object> map = new HashMap<>();
        // The server is sent a single product uuid under the key productUuid.
        map.put("productUuid", product);
        baseHttpRequest.sendPostData("https://app-server.example/api/user/center/v0/deleteProduct/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String msgCode) {
                if (historyView ==null) {
                    return;
                }
                // The raw data string is passed on without parsing.
                historyView.deleteProductResult(responseData.getData());
            }

            @Override
            public void requestFail(String msg, String msgCode) {
                if (historyView ==null) {
                    return;
                }
                historyView.requestFail( msg, msgCode);
            }
        });
    }

    @Override
    public void onCreate() {
        // The guard lets repeated onCreate calls keep the same helper.
        if (baseHttpRequest==null){
            baseHttpRequest=new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest!=null){
            baseHttpRequest=null;
        }
        if (historyView!=null){
            historyView=null;
        }
    }
}
