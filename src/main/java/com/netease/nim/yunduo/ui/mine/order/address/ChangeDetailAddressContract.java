/*
 * Declares two presenter requests, each taking a parameter map, with view callbacks that receive
 * address data as an AddressData model, the submit result as a plain string, and failures as
 * message and code.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.AddressData;
import java.util.Map;

/**
 * 修改订单的收货地址。
 */
public class ChangeDetailAddressContract {

    public interface presenter extends BaseInf.BasePresenter {
        void requestAddressReturnData(Map<String, Object> map);

        void requestAddressSubmit(Map<String, Object> map);
    }

    public interface view extends BaseInf.BaseView {
        void requestFail(String message, String code);

        void addressReturnData(AddressData addressData);

        void addressSubmitData(String str);
    }
}
