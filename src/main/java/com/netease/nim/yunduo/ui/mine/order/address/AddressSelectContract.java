/*
 * Pairs a presenter that takes a request parameter map with a view that declares a failure
 * callback and a callback receiving the place list as AreaItem groups.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.AreaItem;
import java.util.List;
import java.util.Map;

/**
 * 地址选择：省市区列表。
 */
public class AddressSelectContract {

    public interface presenter extends BaseInf.BasePresenter {
        void requestPCRSList(Map<String, Object> map);
    }

    public interface view extends BaseInf.BaseView {
        void requestFail(String message, String code);

        void pcrsListData(List<AreaItem> list);
    }
}
