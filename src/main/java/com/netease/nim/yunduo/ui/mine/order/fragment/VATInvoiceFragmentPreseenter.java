/*
 * Sends the invoice list and delete requests as posts through BaseHttpRequest and passes each
 * response's data string to the view unparsed. onCreate must run before either request, because
 * the client field is created only there. onDestroy clears the view, so callbacks that arrive
 * afterwards return without touching it.
 */
package com.netease.nim.yunduo.ui.mine.order.fragment;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class VATInvoiceFragmentPreseenter implements VATInvoiceFragmentContract.presenter {

    private VATInvoiceFragmentContract.view view;
    private BaseHttpRequest baseHttpRequest;

    public VATInvoiceFragmentPreseenter(VATInvoiceFragmentContract.view view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void getInvoiceList(Map<String, Object> params) {
        // Posts the caller's params unchanged, including pageNum and pageSize; a failure goes to
        // the same requestFail that delete failures use.
        baseHttpRequest.sendPostData("https://app-api.example/api/user/order/v0/getInvoiceList/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model, String msg, String code) {
                if (view == null) {
                    return;
                }
                view.invoiceListData(model.getData());
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                if (view == null) {
                    return;
                }
                view.requestFail(msg, errorCode);
            }
        });
    }

    @Override
    public void deleteInvoiceItem(Map<String, Object> params) {
        // The fragment posts a single "id" entry here, and it answers success by reloading the
        // list from page 0.
        baseHttpRequest.sendPostData("https://app-api.example/api/user/order/v0/delInvoice/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model, String msg, String code) {
                if (view == null) {
                    return;
                }
                view.deleteInvoiceItemData(model.getData());
            }

            @Override
            public void requestFail(String msg, String errorCode) {
                if (view == null) {
                    return;
                }
                view.requestFail(msg, errorCode);
            }
        });
    }

}
