/*
 * Sends the invoice save, list, delete and set-default requests as POSTs through one shared
 * BaseHttpRequest and hands each reply to the attached view. The constructor only stores the view.
 * The request helper is created in onCreate, so onCreate must run before any request method, or
 * that method dereferences a null helper. onDestroy clears both fields. Replies that arrive
 * afterwards find a null view and return without effect.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class CompanySettingPresenter implements CompanySettingContract.presenter{

    /**
     * Created lazily in onCreate and set back to null in onDestroy, so it exists only between
     * those two calls.
     */
    private BaseHttpRequest baseHttpRequest;

    /**
     * Can become null through onDestroy while requests are still in flight, which is why every
     * callback below checks it first.
     */
    private CompanySettingContract.view invoiceView;

    public CompanySettingPresenter(CompanySettingContract.view invoiceView) {
        this.invoiceView = invoiceView;
    }

    @Override
    public void requestInvoiceSave(Map<String, Object> param) {
        // Save passes only the response code to invoiceSaveData, not the payload, so the view can
        // tell the outcome but gets no saved record.
        baseHttpRequest.sendPostData("https://shop.example/api/user/order/v0/saveInvoiceInfo/app",param,new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msz, String code) {
                // Returns quietly when the reply lands after onDestroy has detached the view.
                if(invoiceView == null){
                    return;
                }
                invoiceView.invoiceSaveData(data.getCode());
            }

            @Override
            public void requestFail(String msz, String code) {
                if(invoiceView == null){
                    return;
                }
                invoiceView.requestFail(msz,code);
            }
        });
    }

    @Override
    public void queryInvoiceList(Map<String, Object> param) {
        baseHttpRequest.sendPostData("https://shop.example/api/user/order/v0/getInvoiceList/app",param,new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msz, String code) {
                if(invoiceView == null){
                    return;
                }
                // The list payload goes to the view as the raw data string, and parsing is left to
                // the view.
                invoiceView.invoiceListData(data.getData());
            }

            @Override
            public void requestFail(String msz, String code) {
                if(invoiceView == null){
                    return;
                }
                invoiceView.requestFail(msz,code);
            }
        });
    }

    @Override
    public void deleteInvoiceItem(Map<String, Object> param) {
        baseHttpRequest.sendPostData("https://shop.example/api/user/order/v0/delInvoice/app",param,new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msz, String code) {
                if(invoiceView == null){
                    return;
                }
                // Delete and set-default also forward the raw data string, each to its own view
                // method.
                invoiceView.deleteInvoiceItemData(data.getData());
            }

            @Override
            public void requestFail(String msz, String code) {
                if(invoiceView == null){
                    return;
                }
                invoiceView.requestFail(msz,code);
            }
        });
    }

    @Override
    public void setDefaultInvoiceItem(Map<String, Object> param) {
        baseHttpRequest.sendPostData("https://shop.example/api/user/order/v0/setDefaultInvoice/app",param,new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msz, String code) {
                if(invoiceView == null){
                    return;
                }
                invoiceView.setDefaultInvoiceItemData(data.getData());
            }

            @Override
            public void requestFail(String msz, String code) {
                if(invoiceView == null){
                    return;
                }
                invoiceView.requestFail(msz,code);
            }
        });
    }

    @Override
    public void onCreate() {
        // The null check makes repeated onCreate calls keep the existing helper instead of
        // replacing it.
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
