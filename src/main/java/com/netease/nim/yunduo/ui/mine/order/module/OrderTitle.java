package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A tab of the order or sign-up list: its code, name, the query it lists and the count shown on
 * it.
 */
public class OrderTitle implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    private String queryType;
    private int num;

    public void setNum(int num) {
        this.num = num;
    }

    /** The count as the server sends it; text that is no number counts 0. */
    public void setNum(String num) {
        try {
            this.num = Integer.parseInt(num.trim());
        } catch (Exception e) {
            this.num = 0;
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public int getNum() {
        return num;
    }
}
