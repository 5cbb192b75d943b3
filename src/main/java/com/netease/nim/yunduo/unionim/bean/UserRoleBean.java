package com.netease.nim.yunduo.unionim.bean;

import java.io.Serializable;

/**
 * One of the user's chat roles (the accounts a customer chats as). size is not sent: it is the
 * number of that role's chats kept on the phone, counted for the role list.
 */
public class UserRoleBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String customerUuid;
    private String name;
    private int size;

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
