/*
 * Pairs one ApplyListMainBean header with a list of ApplyListBean entries; both are null until
 * set, and unlike several sibling beans it is not Serializable.
 */
package com.galsalor.lib_common.bean.action;

import java.util.List;

public class ApplyListAllBean {
    private ApplyListMainBean main;
    private List<ApplyListBean> list;

    public ApplyListMainBean getMain() {
        return main;
    }

    public void setMain(ApplyListMainBean main) {
        this.main = main;
    }

    public List<ApplyListBean> getList() {
        return list;
    }

    public void setList(List<ApplyListBean> list) {
        this.list = list;
    }
}
