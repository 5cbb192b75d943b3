package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * A kind of comment on a product (with pictures, good ...) and how many there are.
 */
public class ProdClassifitionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String total;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
