/*
 * Declares the view and presenter callbacks for the invoice screens: the presenter takes request
 * parameters, and the view receives parsed results or a failure message and code.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.Company;
import com.netease.nim.yunduo.ui.mine.order.module.InvoiceInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceSaveContract {

    /**
     * Results arrive here; invoiceSaveData gets the response's own code and message rather than a
     * payload.
     */
    public interface view extends BaseInf.BaseView {
        void requestFail(String msg, String code);
        void vatInvoiceModeData(String data);

        void vatDataCommitData(String data);

        void allCompanyData(List<Company> data);

        void allCompanyDataInfo(Company data);

        void allInvoiceInfo(InvoiceInfo data);

        void invoiceSaveData(String code, String msg);


    }

    public interface presenter extends BaseInf.BasePresenter {

        void requestInvoiceSave(Map<String, Object> params);

        void requestInvoiceModeShow(Map<String, Object> params);

        void requestVatDataCommit(Map<String, Object> params);

        /**
         * Company lookups also take a header map that is sent alongside the body params.
         */
        void requestAllCompany(Map<String,String> headerMap,HashMap<String,Object> params);

        void requestAllCompanyInfo(Map<String,String> headerMap,HashMap<String,Object> params);

        void requestInvoiceInfo(Map<String, Object> params);

    }
}
