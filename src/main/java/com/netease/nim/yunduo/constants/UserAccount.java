package com.netease.nim.yunduo.constants;

import java.io.Serializable;

/**
 * An account the user logged in with on this phone.
 */
public class UserAccount implements Serializable {
    private static final long serialVersionUID = 1L;

    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
