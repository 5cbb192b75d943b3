/*
 * Pairs a group name with its list of ApplyListAwardBean. getList returns the same list object
 * that setList stored, so changes made through either reference show in both.
 */
package com.galsalor.lib_common.bean.action;

import java.io.Serializable;
import java.util.List;

/**
 * An award group with its awards.
 */
public class ApplyListBean implements Serializable {
    private String groupName;
    private List<ApplyListAwardBean> list;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<ApplyListAwardBean> getList() {
        return list;
    }

    public void setList(List<ApplyListAwardBean> list) {
        this.list = list;
    }
}
