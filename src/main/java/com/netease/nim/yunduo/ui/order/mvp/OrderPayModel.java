/*
 * Parses the pay detail and pay result JSON with GsonUtil and keeps the last of each for the
 * presenter to read back.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import com.galsalor.lib_common.utils.GsonUtil;
import com.netease.nim.yunduo.ui.order.bean.PayDetailBean;
import com.netease.nim.yunduo.ui.order.bean.PayResultBean;

/**
 * Holds the pay screen's last pay detail and pay result, each parsed from the server's JSON.
 */
public class OrderPayModel implements OrderPayContract.model {
    private PayDetailBean payDetailBean;
    private PayResultBean payResultBean;

    @Override
    public void setPayDetailBean(String json) {
        // Each call replaces the earlier bean, and the getters return null until the matching
        // setter has run.
        payDetailBean = GsonUtil.changeGsonToBean(json, PayDetailBean.class);
    }

    @Override
    public void setPayResultBean(String json) {
        payResultBean = GsonUtil.changeGsonToBean(json, PayResultBean.class);
    }

    @Override
    public PayResultBean getPayResultBean() {
        return payResultBean;
    }

    @Override
    public PayDetailBean getPayDetailBean() {
        return payDetailBean;
    }
}
