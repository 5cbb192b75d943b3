/*
 * One presenter–view pair for an after-sale order's page: five requests with one view callback
 * named after each, plus requestFail(errMsg, errCode). Only orderDetailsData receives a parsed
 * AfterSaleDetail and the rest receive strings; cancelOrder and requestOrderInfo take a single
 * string instead of a map.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.AfterSaleDetail;
import java.util.Map;

/**
 * 售后单详情：详情、取消与凭证。
 */
public class AfterOrderDetailContract {

    public interface presenter extends BaseInf.BasePresenter {
        void requestOrderDetails(Map<String, Object> map);

        void cancelOrder(String orderID);

        void requestReceived(Map<String, Object> map);

        void requestKefuInfo(Map<String, Object> map);

        void requestOrderInfo(String order);
    }

    public interface view extends BaseInf.BaseView {
        void requestFail(String errMsg, String errCode);

        void orderDetailsData(AfterSaleDetail afterSaleDetail);

        void cancelOrderData(String data);

        void receivedData(String json);

        void kefuData(String json);

        void orderInfoData(String json);
    }
}
