package com.galsalor.lib_action.bean;

/**
 * How many contestants of a kind a user has registered (total) against the allowed limit (0: no limit).
 */
public class ActionLimitBean {
    private int limit;
    private int total;
    private String tip; // 达到上限时的提示

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
