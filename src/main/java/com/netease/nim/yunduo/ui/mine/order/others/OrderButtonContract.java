/*
 * Groups the two interfaces of the refund flow: a presenter that sends request maps, and a view
 * that takes the refund lines, a submit reply or a failure message with its code.
 */
package com.netease.nim.yunduo.ui.mine.order.others;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefund;
import java.util.List;
import java.util.Map;

/**
 * 订单操作：退款申请。
 */
public class OrderButtonContract {

    public interface refundPresenter extends BaseInf.BasePresenter {
        void requestListRefund(Map<String, Object> mapKey);

        void requestRefundSubmit(Map<String, Object> data);
    }

    public interface refundView extends BaseInf.BaseView {
        void requestFail(String message, String code);

        void listRefundData(List<OrderRefund> data);

        void refundSubmitData(ResponseData data);
    }
}
