/*
 * Pairs an int type and a title with a list of SignNoticeBean. The list is stored and returned as
 * the same object, and it is null until setList runs.
 */
package com.galsalor.lib_common.bean.action;

import java.io.Serializable;
import java.util.List;

/**
 * The notices shown before signing up.
 */
public class SignNoticeListBean implements Serializable {
    private int type;
    private String title;
    private List<SignNoticeBean> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SignNoticeBean> getList() {
        return list;
    }

    public void setList(List<SignNoticeBean> list) {
        this.list = list;
    }
}
