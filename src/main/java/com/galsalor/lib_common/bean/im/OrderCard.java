/*
 * Describes an order shown as a card in a chat. It holds order ids and code, the count, price,
 * status and time as strings, one nested ProductCard, an isFrom number and the list of
 * customer-service teams. Nested objects are held by reference, so a serialized card carries its
 * product and team list with it.
 */
package com.galsalor.lib_common.bean.im;

import java.io.Serializable;
import java.util.List;

/**
 * Order card sent in a customer-service chat.
 */
public class OrderCard implements Serializable {
    private String orderId;
    private String orderCode;
    private String detailNum;
    /**
     * The price and count are Strings, so any arithmetic needs parsing first, and a malformed
     * value is only found at that point.
     */
    private String orderPrice;
    private String status;
    private String time;
    /**
     * The product is a full ProductCard, which carries its own isFrom and team list separate from
     * this card's.
     */
    private ProductCard product;
    /**
     * isFrom is an int defaulting to 0, so an unset value cannot be told apart from 0.
     */
    private int isFrom;
    /**
     * The getter returns the stored list itself, not a copy, and it is null until set.
     */
    private List<AllCustSvcBean> allCustSvc;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getDetailNum() {
        return detailNum;
    }

    public void setDetailNum(String detailNum) {
        this.detailNum = detailNum;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ProductCard getProduct() {
        return product;
    }

    public void setProduct(ProductCard product) {
        this.product = product;
    }

    public int getIsFrom() {
        return isFrom;
    }

    public void setIsFrom(int isFrom) {
        this.isFrom = isFrom;
    }

    public List<AllCustSvcBean> getAllCustSvc() {
        return allCustSvc;
    }

    public void setAllCustSvc(List<AllCustSvcBean> allCustSvc) {
        this.allCustSvc = allCustSvc;
    }
}
