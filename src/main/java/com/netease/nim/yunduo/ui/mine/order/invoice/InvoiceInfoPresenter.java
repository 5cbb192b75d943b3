/*
 * Fetches one invoice's details for a view: requestInvoiceDetail posts the id to the server and,
 * on success, parses the returned data string into an InvoiceDetail for the view. The request
 * helper exists only between onCreate and onDestroy, so a request must follow onCreate. onDestroy
 * drops both the helper and the view. Each callback checks the view for null, so replies that
 * arrive after teardown are ignored.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import com.galsalor.lib_common.utils.GsonUtil;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.InvoiceDetail;

import java.util.HashMap;
import java.util.Map;

public class InvoiceInfoPresenter implements InvoiceInfoContract.presenter {
    private InvoiceInfoContract.view view;
    private BaseHttpRequest baseHttpRequest;
    public InvoiceInfoPresenter(InvoiceInfoContract.view view) {
        this.view = view;

    }

    @Override
    public void onCreate() {
        if(baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }

    }

    @Override
    public void onDestroy() {
        if(baseHttpRequest != null){
            baseHttpRequest = null;
        }
        if(view != null){
            view = null;
        }

    }

    @Override
    public void requestInvoiceDetail(String id) {
        // The request body holds only the invoice id, under the key id.
        Map<String,Object> maps =new HashMap<>();
        maps.put("id",id);
        baseHttpRequest.sendPostData("https://api.invoice.example/api/user/order/v1/getInvoiceDetail/app", maps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData obj, String message, String code) {

                if(view==null){
                    return;

                }
                String retobj = obj.getData();
                view.InvoiceDetailData(GsonUtil.changeGsonToBean(retobj, InvoiceDetail.class));
            }

            @Override
            public void requestFail(String message, String code) {
                if(view==null){
                    return;
                }
                view.requestFail(message,code);
            }
        });
    }
}
