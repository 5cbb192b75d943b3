/*
 * Presenter for the detail screen. onCreate creates the HTTP helper, and requestAfterSaleDetail
 * posts the caller's map to the detail endpoint. The callbacks pass the response data string or
 * the failure on to the view, and onDestroy drops both references.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class AfterSaleDetailPresenter implements AfterSaleContract.detailPresenter{

    private BaseHttpRequest baseHttpRequest;
    private AfterSaleContract.detailView detailView;

    public AfterSaleDetailPresenter(AfterSaleContract.detailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onCreate() {
        // If onCreate is called again, the first helper is kept.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (detailView != null) {
            detailView = null;
        }
    }

    @Override
    public void requestAfterSaleDetail(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.example/api/user/center/v0/queryAfterOrderDetails/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData entity, String message, String requestCode) {
                // The view is null once onDestroy has run, and a success reply that arrives after
                // that is dropped here.
                if(detailView==null){
                    return;
                }
                detailView.afterSaleDetail(entity.getData());
            }

            @Override
            public void requestFail(String message, String requestCode) {
                detailView.requestFail(message,requestCode);
            }
        });
    }
}
