/*
 * A single request taking a parameter map, with a view that receives the result as a raw string,
 * or a failure as a message and response code.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import com.netease.nim.yunduo.base.BaseInf;
import java.util.Map;

/**
 * 开具发票：新发票申请。
 */
public class InvoiceNewContract {

    public interface presenter extends BaseInf.BasePresenter {
        void requestInvoiceModeShow(Map<String, Object> maps);
    }

    public interface view extends BaseInf.BaseView {
        void requestFail(String msg, String rspCode);

        void vatInvoiceModeData(String resultData);
    }
}
