package com.galsalor.lib_action.bean;

import java.util.List;

/**
 * A group of the organisation (orgGroupList): its title or group name and its members.
 */
public class OrganizeBean {
    private String title;
    private String groupName;
    private List<MediaBean> list;
    private List<MediaBean> orgList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<MediaBean> getList() {
        return list;
    }

    public void setList(List<MediaBean> list) {
        this.list = list;
    }

    public List<MediaBean> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<MediaBean> orgList) {
        this.orgList = orgList;
    }
}
