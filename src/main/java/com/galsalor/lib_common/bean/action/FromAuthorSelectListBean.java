package com.galsalor.lib_common.bean.action;

import java.io.Serializable;
import java.util.List;

/**
 * The authors that can be picked for an entry.
 */
public class FromAuthorSelectListBean implements Serializable {
    private List<FromAuthorSelectBean> list;

    public List<FromAuthorSelectBean> getList() {
        return list;
    }

    public void setList(List<FromAuthorSelectBean> list) {
        this.list = list;
    }
}
