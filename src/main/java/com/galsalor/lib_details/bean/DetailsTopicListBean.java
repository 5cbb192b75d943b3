package com.galsalor.lib_details.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The article's topics, with rows telling how many topics each shown group holds.
 */
public class DetailsTopicListBean implements Serializable {

    private List<DetailsTopicInfo> list;
    private List<Integer> rows;

    public List<DetailsTopicInfo> getList() {
        return list;
    }

    public void setList(List<DetailsTopicInfo> list) {
        this.list = list;
    }

    public List<Integer> getRows() {
        return rows;
    }

    public void setRows(List<Integer> rows) {
        this.rows = rows;
    }
}
