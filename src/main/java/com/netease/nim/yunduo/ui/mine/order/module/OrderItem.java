/*
 * Carries one entry of the order list as flat strings plus two lists: identifiers, kind and state
 * each as a code beside its label, store and division ids, two times, gift details, products and
 * buttons. Nothing is derived: each getter returns exactly what its setter stored, null when never
 * set, and the lists are the very objects passed in.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * An order of the order list: its numbers, kind and state (codes and labels), store, time,
 * products and buttons, and the licence and receiver picture of a gift.
 */
public class OrderItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * id, code and orderNo are three separate strings; none is filled from another, so a sender
     * that fills only one leaves the others null.
     */
    private String id;
    private String code;
    private String orderNo;
    /**
     * typeCode and typeLabel are independent: setting the code does not update the label, so keep
     * them in step when changing one.
     */
    private String typeCode;
    private String typeLabel;
    /**
     * statusCode, statusLabel and orderStatus are kept apart too; no mapping between them exists
     * in this class.
     */
    private String statusCode;
    private String statusLabel;
    private String orderStatus;
    /**
     * Category, sub-category and sub-category name are raw strings with no link between them
     * checked.
     */
    private String orderCategory;
    private String orderSubCategory;
    private String orderSubCategoryName;
    private String storeName;
    /**
     * storeUuid and divisionUuid are identifiers held as text, not parsed into UUID objects.
     */
    private String storeUuid;
    private String divisionUuid;
    /**
     * time and createTime are strings, so no format or time zone is applied, and sorting them
     * sorts text, not instants.
     */
    private String time;
    private String createTime;
    /**
     * Nothing here ties licence or receiverImageUrl to one kind of order; for any order they are
     * null unless set.
     */
    private String licence;
    private String receiverImageUrl;
    /**
     * Both lists are stored by reference; a caller that edits a returned list changes this entry.
     */
    private List<ProductInfo> productInfo;
    private List<OrderButton> buttons;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public String getOrderSubCategory() {
        return orderSubCategory;
    }

    public void setOrderSubCategory(String orderSubCategory) {
        this.orderSubCategory = orderSubCategory;
    }

    public String getOrderSubCategoryName() {
        return orderSubCategoryName;
    }

    public void setOrderSubCategoryName(String orderSubCategoryName) {
        this.orderSubCategoryName = orderSubCategoryName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getDivisionUuid() {
        return divisionUuid;
    }

    public void setDivisionUuid(String divisionUuid) {
        this.divisionUuid = divisionUuid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getReceiverImageUrl() {
        return receiverImageUrl;
    }

    public void setReceiverImageUrl(String receiverImageUrl) {
        this.receiverImageUrl = receiverImageUrl;
    }

    public List<ProductInfo> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<ProductInfo> productInfo) {
        this.productInfo = productInfo;
    }

    public List<OrderButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<OrderButton> buttons) {
        this.buttons = buttons;
    }
}
