/*
 * Holds the VAT invoice view and an HTTP helper. The helper is created lazily in onCreate and
 * dropped along with the view in onDestroy. The class sends no requests itself.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import com.netease.nim.yunduo.base.BaseHttpRequest;

public class VATInvoicePresenter implements VATInvoiceContract.presenter {
    private VATInvoiceContract.view view;
    private BaseHttpRequest baseHttpRequest;

    public VATInvoicePresenter(VATInvoiceContract.view view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
        // Repeated onCreate calls keep the same helper.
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
}
