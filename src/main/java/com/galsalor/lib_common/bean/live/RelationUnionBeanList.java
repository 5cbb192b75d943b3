/*
 * Carries one page of RelationUnionBean items along with paging numbers, a tag name and buy and
 * free flags. It does no paging itself; callers use pageNum and pageCount to decide whether to ask
 * for more.
 */
package com.galsalor.lib_common.bean.live;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the items of a collection, with the collection's paid tag.
 */
public class RelationUnionBeanList implements Serializable {
    /**
     * Both counters default to 0, so a page that is missing them reads as page 0 of 0; check for
     * this before comparing pageNum with pageCount.
     */
    private int pageNum;
    private int pageCount;
    private String tagName;
    /**
     * buy and free are independent booleans defaulting to false, so both can be true or both false
     * at once; this class does not enforce any combination.
     */
    private boolean buy;
    private boolean free;
    /**
     * The item list is shared by reference and is null when absent.
     */
    private List<RelationUnionBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public List<RelationUnionBean> getList() {
        return list;
    }

    public void setList(List<RelationUnionBean> list) {
        this.list = list;
    }
}
