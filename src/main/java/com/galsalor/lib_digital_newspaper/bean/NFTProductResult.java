package com.galsalor.lib_digital_newspaper.bean;

import java.util.List;

/**
 * A page of digital collectibles (show type 12) of a newspaper category.
 */
public class NFTProductResult {
    private List<NFTProductBean> list;

    public List<NFTProductBean> getList() {
        return list;
    }

    public void setList(List<NFTProductBean> list) {
        this.list = list;
    }
}
