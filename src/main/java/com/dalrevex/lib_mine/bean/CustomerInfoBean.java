package com.dalrevex.lib_mine.bean;

/**
 * The user's identity as the user centre holds it: customer uuid, real name and ID card.
 */
public class CustomerInfoBean {
    private String customerUuid;
    private String realName;
    private String idCard;

    public String getCustomerUuid() {
        return customerUuid;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }
}
