/*
 * Defines the paired view and presenter interfaces for order requests. The presenter side takes
 * calls to list orders, confirm receipt, cancel, delete or remove an order, fetch message details,
 * mark a message read, and query customer-equity data. The view side receives each result.
 * MessageDetailsData gets a parsed list; every other result callback gets the response data as a
 * raw string.
 */
package com.netease.nim.yunduo.ui.mine.order.fragment;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.reportcenter.entity.MassageDetails;

import java.util.List;
import java.util.Map;

public class OrderContract {
    public interface view extends BaseInf.BaseView {

        void orderListData(String list);

        void orderNewListData(String list);


        /**
         * One failure callback shared by every presenter request, carrying the server message and
         * error code.
         */
        void requestFail(String msg, String errorCode);

        void receivedData(String list);

        void cancelOrderData(String list);

        void MessageDetailsData(List<MassageDetails> list);

        void removeOrderData(String list);

        void deteleOrderData(String list);

        void ReadMessageData(String data);
        //客服权益信息
        void CustomerEquitiesInfo(String data);

        //查询客服权益的立即时间
        void RightAwayDateTimeData(String data);

    }

    public interface presenter extends BaseInf.BasePresenter {
        //获取订单数据
        void requestOrderList(Map<String, Object> map);
        //确认收货
        void requestReceived(Map<String, Object> map);
        //取消订单
        void cancelOrder(String id);

        //请求新的详情列表信息
        void requestNewOrderList(Map<String, String>  map);

        //删除订单
        void deteleOrder(String orderId);

        void requestMessageDetails(Map<String,Object> map);

        void removeOrder(String id);

        void requestReadMessage(String messageUuid);

        //客服权益信息
        void requestCustomerEquitiesInfo(String id);

        //查询客服权益的立即时间
        void requestQueryRightAwayDateTime(String xnOrderMainUuid);

    }

}
