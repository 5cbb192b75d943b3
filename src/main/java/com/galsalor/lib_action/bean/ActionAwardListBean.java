package com.galsalor.lib_action.bean;

import java.util.List;
import java.util.Map;

/**
 * One page of an award's entries (selectEntryList / selectContestantList), with the params the server wants sent back
 * for the next page.
 */
public class ActionAwardListBean {
    private String key;
    private List<ActionAwardBean> list;
    private Map<String, String> params;
    private int pageNum;
    private int pageSize;
    private int total;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<ActionAwardBean> getList() {
        return list;
    }

    public void setList(List<ActionAwardBean> list) {
        this.list = list;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
