/*
 * Declares empty presenter and view interfaces for the VAT invoice screen, adding nothing beyond
 * the base lifecycle contracts.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import com.netease.nim.yunduo.base.BaseInf;

public class VATInvoiceContract {

    public interface presenter extends BaseInf.BasePresenter {

    }

    public interface view extends BaseInf.BaseView {

    }
}
