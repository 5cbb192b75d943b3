/*
 * Groups the model, view and presenter interfaces of the order payment screen. Presenter methods
 * take order ids or a pay token. The model turns JSON text into PayDetailBean and PayResultBean
 * objects. The view receives those beans, a status string or an error message.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.order.bean.PayDetailBean;
import com.netease.nim.yunduo.ui.order.bean.PayResultBean;

public class OrderPayContract {
    public interface model extends BaseInf.BaseModel {
        /**
         * Setters take JSON text, and the matching getters return a bean.
         */
        void setPayDetailBean(String json);
        void setPayResultBean(String json);
        PayResultBean getPayResultBean();
        PayDetailBean getPayDetailBean();
    }

    public interface view extends BaseInf.BaseView {
        void onError(String msg);

        void setPayInfoView(PayDetailBean payInfoBean);

        void setPayResult(PayResultBean result);

        void setPayStatus(String status);
    }

    public interface presenter extends BaseInf.BasePresenter {
        /**
         * OrderPayPresenter sends channel unchanged as the "channel" request parameter.
         */
        void doPayOrder(String ids,String channel);
        void getPayInfo(String ids);
        void getPayStatus(String ids);
        void doExpireOrder(String ids);
    }
}
