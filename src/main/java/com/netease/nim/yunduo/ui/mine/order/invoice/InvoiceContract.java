/*
 * Declares the two sides of an invoice screen contract. The view interface receives company lists,
 * single company info, header text and VAT commit, mode and show results as string or object
 * callbacks. The presenter interface declares the requests whose results those callbacks are
 * shaped to receive.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.Company;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceContract {
    public interface view extends BaseInf.BaseView {
        void allCompanyData(List<Company> info);

        void allCompanyDataInfo(Company info);

        void allRiseInfo(String riseStr);

        /**
         * Receives the failure message and code for any of the requests below.
         */
        void requestFail(String msg, String rspCode);

        void vatDataCommitData(String riseStr);

        void vatInvoiceModeData(String riseStr);

        void vatDataShowData(String riseStr);

    }

    public interface presenter extends BaseInf.BasePresenter {
        /**
         * The two company requests take a separate header map plus a HashMap of parameters, while
         * the other requests take a single Map.
         */
        void requestAllCompany(Map<String, String> headerMap, HashMap<String, Object> params);

        void requestAllCompanyInfo(Map<String, String> headerMap, HashMap<String, Object> params);

        void getInvoiceList(Map<String, Object> param);

        void requestVatDataCommit(Map<String, Object> param);

        void requestInvoiceModeShow(Map<String, Object> param);

        void requestVatDataShow(Map<String, Object> param);
    }
}
