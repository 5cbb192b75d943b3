/*
 * One presenter–view pair for cancelling. The presenter offers two pairs of calls, one taking
 * Map<String, Object> and one, with the New prefix, taking Map<String, String>, while the view
 * declares a single set of callbacks, with none separate for the New calls.
 */
package com.netease.nim.yunduo.ui.mine.order.cancel;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.CancelOrder;
import java.util.Map;

/**
 * 取消订单：原因与提交。
 */
public class CancelOrderContract {

    public interface presenter extends BaseInf.BasePresenter {
        void requestCancelOrder(Map<String, Object> params);

        void requestCancelOrderCommit(Map<String, Object> params);

        /**
         * Takes string-valued parameters, so numbers must be turned into strings before the call.
         */
        void requestNewCancelOrder(Map<String, String> params);

        void requestNewCancelOrderCommit(Map<String, String> params);
    }

    public interface view extends BaseInf.BaseView {
        void receivedCancelOrderData(CancelOrder mRefundData);

        void receivedCancelOrderCommitData(String commitData);

        void requestFail(String msg, String code);
    }
}
