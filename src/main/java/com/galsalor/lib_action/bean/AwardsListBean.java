package com.galsalor.lib_action.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An award whose entries the detail page lists (entryTitleList): key and type of its list query,
 * title, paging and the sort options.
 */
public class AwardsListBean implements Serializable {
    private String key;
    private String type;
    private String title;
    private int pageSize;
    private int total;
    private List<ActionAwardSortBean> sortList;

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public List<ActionAwardSortBean> getSortList() {
        return sortList;
    }

    public void setSortList(List<ActionAwardSortBean> sortList) {
        this.sortList = sortList;
    }
}
