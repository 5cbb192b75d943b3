package com.galsalor.lib_action.bean;

import java.util.List;

/**
 * One page of a detail-page module (commonList): which module (key, set by the caller), its rows and paging.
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

    public void setList(List<CommonBean> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
