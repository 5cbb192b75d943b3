/*
 * Asks the server for invoice mode data and passes the raw data string to the view, or forwards
 * the failure message and code. The request helper is created in onCreate and cleared in
 * onDestroy, so requestInvoiceModeShow must run between those two calls. onDestroy also drops the
 * view, and both callbacks return early when it is null, so replies after teardown reach nothing.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class InvoiceNewPresenter implements InvoiceNewContract.presenter {
    private InvoiceNewContract.view invoiceView;
    private BaseHttpRequest baseHttpRequest;
    public InvoiceNewPresenter(InvoiceNewContract.view invoiceView) {
        this.invoiceView = invoiceView;
    }

    @Override
    public void requestInvoiceModeShow(Map<String, Object> maps) {
        // The caller's map is sent as it is, with nothing added here.
        baseHttpRequest.sendPostData("https://api.invoice.example/api/user/order/v0/getInvoiceMode/app", maps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData obj, String message, String code) {
                if(invoiceView==null){
                    return;

                }
                invoiceView.vatInvoiceModeData(obj.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                if(invoiceView==null){
                    return;
                }
                invoiceView.requestFail(message,code);

            }
        });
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
        if(invoiceView != null){
            invoiceView = null;
        }

    }
}
