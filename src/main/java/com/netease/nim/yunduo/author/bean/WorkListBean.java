/*
 * Wraps one list of work menu entries; the getter returns the stored list itself, so changes to
 * that list show in the bean.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The work functions of an account.
 */
public class WorkListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<WorkItemBean> list1;

    public List<WorkItemBean> getList1() {
        return list1;
    }

    public void setList1(List<WorkItemBean> list1) {
        this.list1 = list1;
    }
}
