/*
 * Carries the result of starting a payment: operation info, a main payment id, the WxPayDataBean
 * parameters, a payment type, a mobile flag and a $class string. Each field has one plain getter
 * and setter with no checks or derived values.
 */
package com.netease.nim.yunduo.ui.order.bean;

public class PayResultBean {

    private String operationInfo;
    private String paymentMainId;
    private WxPayDataBean paymentParams;
    /**
     * Accessors keep the dollar sign in their names as get$class and set$class.
     */
    private String $class;
    private boolean isMobile;
    private String paymentType;

    public String getOperationInfo() {
        return operationInfo;
    }

    public void setOperationInfo(String operationInfo) {
        this.operationInfo = operationInfo;
    }

    public String getPaymentMainId() {
        return paymentMainId;
    }

    public void setPaymentMainId(String paymentMainId) {
        this.paymentMainId = paymentMainId;
    }

    public WxPayDataBean getPaymentParams() {
        return paymentParams;
    }

    public void setPaymentParams(WxPayDataBean paymentParams) {
        this.paymentParams = paymentParams;
    }

    public String get$class() {
        return $class;
    }

    public void set$class(String $class) {
        this.$class = $class;
    }

    /**
     * The boolean accessors are named isIsMobile and setIsMobile, after the field name.
     */
    public boolean isIsMobile() {
        return isMobile;
    }

    public void setIsMobile(boolean isMobile) {
        this.isMobile = isMobile;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }


}
