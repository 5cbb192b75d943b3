/*
 * Pairs the view and presenter interfaces for loading one invoice's details by id, with failures
 * returned to the view as a message and code.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.InvoiceDetail;

public class InvoiceInfoContract {
    public interface view extends BaseInf.BaseView{
        void requestFail(String message, String code);
        void InvoiceDetailData(InvoiceDetail detail);

    }

    public interface presenter extends BaseInf.BasePresenter{
        void requestInvoiceDetail(String id );

    }
}
