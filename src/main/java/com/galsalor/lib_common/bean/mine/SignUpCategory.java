/*
 * Describes one entry in a sign-up selection: title strings, a count, flags for checked state and
 * self-registration, and ids for customer, product and order. The bean only stores values and ties
 * no field to another. Booleans start false, num starts at 0, and every String starts null until
 * set.
 */
package com.galsalor.lib_common.bean.mine;

import java.io.Serializable;

public class SignUpCategory implements Serializable {

    private String addTitleName;


    /**
     * Exposed through isIschecked and setIschecked, which follow the field name literally.
     */
    private boolean ischecked;
    private int num;
    /**
     * The accessors are isSelf and setSelf(boolean self), so the bean property name is "self", not
     * "isSelf". Code that looks the value up by property name needs to use "self".
     */
    private boolean isSelf;
    private String customerUuid;
    private String productUuid;
    private String realName;
    private String orderId;
    /**
     * Held as a String rather than a boolean, so callers must compare its text. The value may also
     * be null, because no default is given.
     */
    private String mySelfHaveBuyFlag;
    private String division;
    private String titleName;
    private String enrollmentType;

    public String getAddTitleName() {
        return addTitleName;
    }

    public void setAddTitleName(String addTitleName) {
        this.addTitleName = addTitleName;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getMySelfHaveBuyFlag() {
        return mySelfHaveBuyFlag;
    }

    public void setMySelfHaveBuyFlag(String mySelfHaveBuyFlag) {
        this.mySelfHaveBuyFlag = mySelfHaveBuyFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getEnrollmentType() {
        return enrollmentType;
    }

    public void setEnrollmentType(String enrollmentType) {
        this.enrollmentType = enrollmentType;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
