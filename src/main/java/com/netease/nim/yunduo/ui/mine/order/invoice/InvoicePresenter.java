/*
 * Handles an invoice screen's server calls: showing and submitting VAT invoice data, reading
 * invoice modes and invoice lists, and querying companies through a proxy endpoint with headers
 * from the caller. Each method posts one request through a shared request helper and routes the
 * reply to a matching view method. The replies go to the view as raw data strings, except in the
 * company calls, which parse them into Company objects. The helper is created in onCreate and
 * dropped in onDestroy along with the view, so requests belong between those two calls. Every
 * callback checks the view for null first, so replies after teardown are dropped.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.Company;

import java.util.HashMap;
import java.util.Map;

public class InvoicePresenter implements InvoiceContract.presenter {
    private InvoiceContract.view invoiceView;
    /**
     * This is null until onCreate runs and again after onDestroy, so each request method needs
     * onCreate to have run first.
     */
    private BaseHttpRequest baseHttpRequest;
    public InvoicePresenter(InvoiceContract.view invoiceView) {
        this.invoiceView = invoiceView;

    }

    @Override
    public void requestVatDataShow(Map<String, Object> maps) {
        baseHttpRequest.sendPostData("https://api.invoice.example/api/user/center/v0/vatDataShow/app", maps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData obj, String message, String code) {
                if(invoiceView==null){
                    return;

                }
                // The VAT data reaches the view unparsed, and vatDataShowData handles the parsing.
                invoiceView.vatDataShowData(obj.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                if(invoiceView!=null) invoiceView.requestFail(message,code);

            }
        });
    }

    @Override
    public void requestInvoiceModeShow(Map<String, Object> maps) {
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
                if(invoiceView!=null) invoiceView.requestFail(message,code);

            }
        });
    }

    @Override
    public void requestVatDataCommit(Map<String, Object> maps) {
        // The full submission map is written to the log before the request is sent.
        Log.e("tTAGGG",maps.toString());
        baseHttpRequest.sendPostData("https://api.invoice.example/api/user/center/v0/applyInvoice/app", maps, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData obj, String message, String code) {
                if(invoiceView==null){
                    return;

                }
                invoiceView.vatDataCommitData(obj.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                if(invoiceView!=null) invoiceView.requestFail(message,code);

            }
        });
    }

    @Override
    public void requestAllCompany(Map<String, String>headerMap ,HashMap<String, Object> params) {
        // Both company calls use the same proxy endpoint, and the caller's headers and params
        // decide what is fetched. Here the reply is parsed as a list of Company, while
        // requestAllCompanyInfo parses it as a single Company.
        baseHttpRequest.sendPostDataAddHeader("https://api.invoice.example/api/api-proxy/call/app", params, headerMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData obj, String message, String code) {
                if(invoiceView==null){
                    return;

                }
                invoiceView.allCompanyData(JSON.parseArray(obj.getData(), Company.class));
            }

            @Override
            public void requestFail(String message, String code) {
                if(invoiceView!=null) invoiceView.requestFail(message,code);

            }
        });
    }

    @Override
    public void requestAllCompanyInfo(Map<String, String> headerMap, HashMap<String, Object> params) {
        baseHttpRequest.sendPostDataAddHeader("https://api.invoice.example/api/api-proxy/call/app", params, headerMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData obj, String message, String code) {
                // Unlike requestAllCompany, this callback also ignores a null response, so the
                // view receives nothing instead of a parse of missing data.
                if (invoiceView == null || obj == null) {
                    return;

                }
                Company company =FastJsonInstrumentation.parseObject(obj.getData(),Company.class);
                invoiceView.allCompanyDataInfo(company);
            }

            @Override
            public void requestFail(String message, String code) {
                if(invoiceView!=null) invoiceView.requestFail(message,code);

            }
        });

    }

    @Override
    public void getInvoiceList(Map<String, Object> stringObjectMap) {
        // The invoice list reply reaches the view through allRiseInfo as the unparsed data string.
        baseHttpRequest.sendPostData("https://api.invoice.example/api/user/order/v0/getInvoiceList/app", stringObjectMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData obj, String message, String code) {
                if (invoiceView == null || obj == null) {
                    return;

                }
                invoiceView.allRiseInfo(obj.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                if(invoiceView!=null) invoiceView.requestFail(message,code);

            }
        });
    }

    @Override
    public void onCreate() {
        // The helper is created only when absent, so a repeated onCreate does not replace it.
        if(baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if(baseHttpRequest != null){
            baseHttpRequest = null;
        }
        // Clearing the view makes every pending callback return early instead of updating a
        // destroyed screen.
        if(invoiceView != null){
            invoiceView = null;
        }

    }
}
