package com.netease.nim.yunduo.unionim.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A tab of the chat roles: its roles and the number of chats kept for them (size, counted on the
 * phone).
 */
public class UserRoleListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<UserRoleBean> list;
    private String name;
    private int size;

    public List<UserRoleBean> getList() {
        return list;
    }

    public void setList(List<UserRoleBean> list) {
        this.list = list;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
