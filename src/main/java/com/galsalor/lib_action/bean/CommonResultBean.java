package com.galsalor.lib_action.bean;

import java.util.List;

/**
 * One page of a detail-page module (commonList): which module (key, set by the caller), its rows
 * and paging.
 */
public class CommonResultBean {
    private String key;
    private List<CommonBean> list;
    private int pageNum;
    private int pageSize;
    private int count;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<CommonBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCount() {
        return count;
    }
}
