/*
 * Pairs the list of bound family members with a doctor worker id in one serializable object.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The family members bound to the user, with the doctor's worker id.
 */
public class FamilyBindInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String docworkerid;
    /**
     * lists is null until set, so check it before iterating.
     */
    private List<FamilyBindInfo> lists;

    public String getDocworkerid() {
        return docworkerid;
    }

    public void setDocworkerid(String docworkerid) {
        this.docworkerid = docworkerid;
    }

    public List<FamilyBindInfo> getLists() {
        return lists;
    }

    public void setLists(List<FamilyBindInfo> lists) {
        this.lists = lists;
    }
}
