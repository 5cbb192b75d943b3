/*
 * One presenter–view pair for the order detail page, with two detail paths side by side:
 * requestOrderDetails takes Map<String, Object> and is named after the OrderDetail callback, while
 * requestNewOrderDetails takes Map<String, String> and is named after NewOrderDetail.
 * requestGetSelfs pairs with a list of OrderMyselfAddressBean, requestOrderInfo takes a single
 * string rather than a map, and the remaining callbacks receive raw strings.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.NewOrderDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderMyselfAddressBean;
import java.util.List;
import java.util.Map;

/**
 * 订单详情：详情、按钮操作、发票与物流。
 */
public class OrderDetailContract {

    public interface presenter extends BaseInf.BasePresenter {
        void requestOrderDetails(Map<String, Object> map);

        void requestGetSelfs(Map<String, Object> map);

        void requestOrderInfo(String order);

        void requestReceived(Map<String, Object> map);

        void requestKefuInfo(Map<String, Object> map);

        void requestNewOrderDetails(Map<String,String> map);
    }

    public interface view extends BaseInf.BaseView {
        void requestFail(String message, String code);

        void orderDetailsData(OrderDetail orderDetail);

        void orderGetSelfs(List<OrderMyselfAddressBean> datas);

        void orderInfoData(String kefuInfo);

        void receivedData(String data);

        void kefuData(String data);

        void orderNewDetailsData(NewOrderDetail orderDetail);
    }
}
