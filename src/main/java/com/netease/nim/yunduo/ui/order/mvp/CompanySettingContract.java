/*
 * Declares the view and presenter pair for the invoice title screen. The presenter takes one
 * parameter map per request: query, delete, set default and save. The view receives each answer as
 * a raw string that the activity parses itself, and failures arrive through requestFail with a
 * message and code.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

public class CompanySettingContract {
    public interface view extends BaseInf.BaseView {
        void invoiceListData(String data);

        void deleteInvoiceItemData(String data);

        void setDefaultInvoiceItemData(String data);

        void invoiceSaveData(String data);

        /**
         * Receives the error message and code of a failed request.
         */
        void requestFail(String msg, String errCode);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void queryInvoiceList(Map<String, Object> params);

        void deleteInvoiceItem(Map<String, Object> params);

        void setDefaultInvoiceItem(Map<String, Object> params);

        void requestInvoiceSave(Map<String, Object> params);
    }
}
