/*
 * Sends the detail-load and receipt-commit requests for DeliveryDetailActivity, and passes each
 * response's data string or failure back through the detailView interface. onCreate must run
 * before either request, because it creates the BaseHttpRequest both of them use; onDestroy nulls
 * that helper and the view. Each callback checks the view for null, so responses that arrive after
 * onDestroy are dropped.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class DeliveryDetailPresenter implements DeliveryContract.detailPresenter {

    /**
     * Set in the constructor and cleared only by onDestroy.
     */
    private DeliveryContract.detailView deliveryDetailView;
    private BaseHttpRequest baseHttpRequest;

    public DeliveryDetailPresenter(DeliveryContract.detailView deliveryDetailView) {
        this.deliveryDetailView = deliveryDetailView;
    }

    @Override
    public void requestReceivedDetail(Map<String, Object> map) {
        // Posts the map built by the activity, which holds deliveryMain and the order id. On
        // success only response.getData() is forwarded, not the message or code.
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/receivedDetails/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String message, String code) {
                if (deliveryDetailView == null)
                    return;
                deliveryDetailView.receivedDetailData(response.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                if (deliveryDetailView == null)
                    return;
                deliveryDetailView.requestFail(message, code);
            }
        });
    }

    @Override
    public void requestReceivedCommit(Map<String, Object> map) {
        // Same flow as requestReceivedDetail but for the commit endpoint; the activity checks the
        // message inside the returned data itself.
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/receivedSubmit/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String message, String code) {
                if (deliveryDetailView == null)
                    return;
                deliveryDetailView.receivedReceivedCommitData(response.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                if (deliveryDetailView == null)
                    return;
                deliveryDetailView.requestFail(message, code);
            }
        });
    }

    @Override
    public void onCreate() {
        // Guarded so that repeated calls keep the existing helper.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the view makes late callbacks return early.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (deliveryDetailView != null) {
            deliveryDetailView = null;
        }
    }

}
