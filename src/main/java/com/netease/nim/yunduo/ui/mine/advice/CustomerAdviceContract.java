/*
 * Declares the feedback exchange: the presenter submits advice from a parameter map, and the view
 * gets the response as a fastjson JSONObject or a failure message and code.
 */
package com.netease.nim.yunduo.ui.mine.advice;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

/**
 * 意见反馈：提交用户的意见。
 */
public class CustomerAdviceContract {

    public interface view extends BaseInf.BaseView {
        void saveCustomerAdviceResult(JSONObject jsonObject);

        void requestFail(String msg, String code);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void saveCustomerAdvice(Map<String, Object> params);
    }
}
