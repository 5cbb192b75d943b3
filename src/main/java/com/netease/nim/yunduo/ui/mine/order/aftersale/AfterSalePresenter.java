/*
 * Presenter for the after-sale list tab. Each request method posts to its own endpoint through the
 * shared HTTP helper and hands the reply's data string to the matching view method:
 * afterSaleListData, receivedData or cancelOrderData. All three send failures to requestFail, and
 * replies are dropped once onDestroy has cleared the view. onCreate has to run first because every
 * request uses the helper it creates.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 售后的相关
 */
public class AfterSalePresenter implements AfterSaleContract.presenter {
    /**
     * Cleared in onDestroy, and each callback checks it before use.
     */
    private AfterSaleContract.view afterSaleView;
    private BaseHttpRequest baseHttpRequest;
    public AfterSalePresenter(AfterSaleContract.view afterSaleView) {
        this.afterSaleView = afterSaleView;
    }

    @Override
    public void requestAfterSaleList(Map<String, Object> map) {
        // The map arrives unchanged from the fragment, for example pageNum, pageSize 20, status,
        // type and orderMain.
        baseHttpRequest.sendPostData("https://api.example/api/user/center/v0/listCheckAfterSale/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData entity, String message, String requestCode) {
                if(afterSaleView==null){
                    return;
                }
                afterSaleView.afterSaleListData(entity.getData());
            }

            @Override
            public void requestFail(String message, String requestCode) {
                if(afterSaleView==null){
                    return;
                }
                afterSaleView.requestFail(message,requestCode);
            }
        });
    }

    @Override
    public void requestReceived(Map<String, Object> paramsMap) {
        // Posts whatever the caller built; the fragment sends page 0, size 20 and the order id.
        baseHttpRequest.sendPostData("https://api.example/api/user/center/v0/received/app", paramsMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData entity, String message, String requestCode) {
                if(afterSaleView == null){
                    return;
                }
                afterSaleView.receivedData(entity.getData());
            }

            @Override
            public void requestFail(String message, String requestCode) {
                if(afterSaleView == null){
                    return;
                }
                afterSaleView.requestFail(message,requestCode);
            }
        });
    }
    @Override
    public void cancelOrder(String id) {
        // The body holds only the order id under "id", unlike the other two requests, which take a
        // map built by the caller.
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        baseHttpRequest.sendPostData("https://api.example/api/user/center/v0/cancelOrder/app", data, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData entity, String message, String requestCode) {
                if(afterSaleView==null){
                    return;
                }
                afterSaleView.cancelOrderData(entity.getData());
            }

            @Override
            public void requestFail(String message, String requestCode) {
                if(afterSaleView==null){
                    return;
                }
                afterSaleView.requestFail(message,requestCode);
            }
        });
    }

    @Override
    public void onCreate() {
        // If a helper already exists it is kept, so calling onCreate twice creates no second
        // instance.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        // With the view cleared, callbacks that arrive late return early.
        if (afterSaleView != null) {
            afterSaleView = null;
        }
    }

}
