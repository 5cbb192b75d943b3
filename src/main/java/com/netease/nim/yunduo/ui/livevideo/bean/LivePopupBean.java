/*
 * Describes one popup entry tied to a LiveProductBean, with order, state and button fields kept as
 * plain values. Each setter only stores its argument, so paired fields such as state and
 * stateName, or funButtonType and funButtonTypeName, change independently and can disagree.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

public class LivePopupBean {

    private String uuid;
    /**
     * sortNo is a String, so comparing two values as text puts "10" before "9" unless they are
     * parsed as numbers first.
     */
    private String sortNo;
    private String state;
    private String stateName;
    private String fileId;
    private LiveProductBean product;
    private String detailType;
    /**
     * haveCar and funButtonType are ints that read 0 until set.
     */
    private int haveCar;
    private int funButtonType;
    private String funButtonTypeName;


    public String getFunButtonTypeName() {
        return funButtonTypeName;
    }

    public void setFunButtonTypeName(String funButtonTypeName) {
        this.funButtonTypeName = funButtonTypeName;
    }

    public int getHaveCar() {
        return haveCar;
    }

    public void setHaveCar(int haveCar) {
        this.haveCar = haveCar;
    }

    public int getFunButtonType() {
        return funButtonType;
    }

    public void setFunButtonType(int funButtonType) {
        this.funButtonType = funButtonType;
    }

    /**
     * Leaves every reference null and every int 0, for code that fills the fields through setters.
     */
    public LivePopupBean() {
    }

    /**
     * Sets only sortNo and product, keeping the same product reference the caller passed; all
     * other fields keep their defaults.
     */
    public LivePopupBean(String sortNo, LiveProductBean product) {
        this.sortNo = sortNo;
        this.product = product;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public LiveProductBean getProduct() {
        return product;
    }

    public void setProduct(LiveProductBean product) {
        this.product = product;
    }
}
