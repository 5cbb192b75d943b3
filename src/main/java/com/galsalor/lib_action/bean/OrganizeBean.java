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

    public String getGroupName() {
        return groupName;
    }

    public List<MediaBean> getList() {
        return list;
    }

    public List<MediaBean> getOrgList() {
        return orgList;
    }
}
