/*
 * Pairs an account string with an int count in a serializable bean; setters store values as given,
 * with no checks, so unset fields read as null and 0.
 */
package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

/**
 * How many unread messages a work account has.
 */
public class WorkListMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private String account;
    private int quantity;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
