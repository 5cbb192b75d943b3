/*
 * Sends each invoice request as a POST through one shared BaseHttpRequest and hands the reply to
 * the attached view. onCreate must run before any request method, because it is the only place
 * that creates the BaseHttpRequest. Every callback first checks that the view is still attached,
 * so replies that arrive after onDestroy are dropped. Company and invoice-info replies are parsed
 * from the response's data string into model objects; the other replies pass that string, or the
 * response's code and message, through unchanged.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import com.alibaba.fastjson.JSON;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.Company;
import com.netease.nim.yunduo.ui.mine.order.module.InvoiceInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceSavePresenter implements InvoiceSaveContract.presenter {
    /**
     * Set in the constructor and cleared in onDestroy; a null here is what makes late callbacks
     * return early.
     */
    private InvoiceSaveContract.view invoiceView;
    /**
     * Null until onCreate runs, and null again after onDestroy.
     */
    private BaseHttpRequest baseHttpRequest;

    public InvoiceSavePresenter(InvoiceSaveContract.view view) {
        this.invoiceView = view;
    }

    @Override
    public void requestInvoiceSave(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://api.example/api/user/order/v0/saveInvoiceInfo/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                // The save result is reported through the response's own code and message rather
                // than the callback's msg and code arguments.
                invoiceView.invoiceSaveData(data.getCode(), data.getMessage());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                invoiceView.requestFail(msg, code);
            }
        });
    }


    @Override
    public void requestInvoiceModeShow(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://api.example/api/user/order/v0/getInvoiceMode/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                // The mode data is passed on as the raw data string; any parsing is left to the
                // view.
                invoiceView.vatInvoiceModeData(data.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                invoiceView.requestFail(msg, code);
            }
        });
    }

    @Override
    public void requestVatDataCommit(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://api.example/api/user/center/v0/applyInvoice/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                invoiceView.vatDataCommitData(data.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                invoiceView.requestFail(msg, code);
            }
        });
    }


    @Override
    public void requestAllCompany(Map<String,String> headerMap,HashMap<String,Object> params) {
        // The company lookups use sendPostDataAddHeader so the caller's header map travels with
        // the params; both company methods post to the same proxy endpoint, so only their params
        // and headers tell the two requests apart.
        baseHttpRequest.sendPostDataAddHeader("https://api.example/api/api-proxy/call/app", params, headerMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                // fastjson's parseArray turns the data string, which must hold a JSON array, into
                // a list of Company objects.
                List<Company> bean = JSON.parseArray(data.getData(), Company.class);
                invoiceView.allCompanyData(bean);
            }

            @Override
            public void requestFail(String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                invoiceView.requestFail(msg, code);
            }
        });
    }

    @Override
    public void requestAllCompanyInfo(Map<String,String> headerMap,HashMap<String,Object> params) {
        baseHttpRequest.sendPostDataAddHeader("https://api.example/api/api-proxy/call/app", params, headerMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // This callback also returns early when the response itself is null, before its
                // data is read.
                if (invoiceView == null || data == null) {
                    return;
                }
                // The data string is parsed as one Company object, not as a list as in
                // requestAllCompany.
                Company bean = FastJsonInstrumentation.parseObject(data.getData(), Company.class);
                invoiceView.allCompanyDataInfo(bean);
            }

            @Override
            public void requestFail(String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                invoiceView.requestFail(msg, code);
            }
        });
    }

    @Override
    public void requestInvoiceInfo(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://api.example/api/user/order/v0/getInvoiceInfo/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                // Parsed into a single InvoiceInfo before it reaches the view.
                InvoiceInfo bean = FastJsonInstrumentation.parseObject(data.getData(), InvoiceInfo.class);
                invoiceView.allInvoiceInfo(bean);
            }

            @Override
            public void requestFail(String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                invoiceView.requestFail(msg, code);
            }
        });
    }


    @Override
    public void onCreate() {
        // Guarded so that a repeated onCreate keeps the existing request helper.
        if(baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * Dropping both references detaches the view, so pending callbacks see a null view and return;
     * onCreate must run again before any further request.
     */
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
