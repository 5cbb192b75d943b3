/*
 * Pairs the VAT invoice view callbacks, which receive raw response strings or a failure message
 * and code, with the presenter requests to list and delete invoices.
 */
package com.netease.nim.yunduo.ui.mine.order.fragment;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

public class VATInvoiceFragmentContract {
    public interface view extends BaseInf.BaseView {
        void invoiceListData(String data);
        void requestFail(String msg, String errorCode);
        void deleteInvoiceItemData(String data);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void getInvoiceList(Map<String, Object> params);
        void deleteInvoiceItem(Map<String, Object> params);

    }
}
