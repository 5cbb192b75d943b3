/*
 * Serializable pair of a topic list and one int rows count. rows is stored, not derived from list,
 * and reads 0 when never set.
 */
package com.galsalor.lib_details.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of topics shown as one row.
 */
public class DetailsTopicMergeInfo implements Serializable {

    private int rows;
    private List<DetailsTopicInfo> list;

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public List<DetailsTopicInfo> getList() {
        return list;
    }

    public void setList(List<DetailsTopicInfo> list) {
        this.list = list;
    }
}
