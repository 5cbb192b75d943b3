package com.galsalor.lib_action.bean;

/**
 * How many contestants of a kind a user has registered (total) against the allowed limit (0: no
 * limit).
 */
public class ActionLimitBean {
    private int limit;
    private int total;
    private String tip; // 达到上限时的提示

    public int getLimit() {
        return limit;
    }

    public int getTotal() {
        return total;
    }

    public String getTip() {
        return tip;
    }
}
