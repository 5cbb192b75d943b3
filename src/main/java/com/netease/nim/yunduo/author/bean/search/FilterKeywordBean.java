package com.netease.nim.yunduo.author.bean.search;

import java.io.Serializable;
import java.util.List;

/**
 * A keyword to filter the search by, with its sub keywords; selectFlag is 1 when chosen, -1 when
 * chosen as a sub keyword; showDropTip shows the arrow that opens the sub keywords.
 */
public class FilterKeywordBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String uuid;
    private String keyword;
    private int selectFlag;
    private boolean showDropTip;
    private List<FilterKeywordBean> subKeyword;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(int selectFlag) {
        this.selectFlag = selectFlag;
    }

    public boolean isShowDropTip() {
        return showDropTip;
    }

    public void setShowDropTip(boolean showDropTip) {
        this.showDropTip = showDropTip;
    }

    public List<FilterKeywordBean> getSubKeyword() {
        return subKeyword;
    }

    public void setSubKeyword(List<FilterKeywordBean> subKeyword) {
        this.subKeyword = subKeyword;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
