/*
 * Holds one page of ESG rating rows read from a response; the getter returns the stored list
 * itself, so callers see the same list object.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;
import java.util.List;

/**
 * ESG 评级表的一页
 */
public class EsgListResult implements Serializable {

    private List<EsgListBean> recordList;

    public List<EsgListBean> getRecordList() {
        return recordList;
    }
}
