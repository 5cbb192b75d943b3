package com.galsalor.lib_im.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of the service-message screen: its name, the roles (myselfRole codes) whose
 * conversations it lists, what its rows may do (block the user, unbind the user), and its unread
 * total, counted on this side.
 */
public class RoleTabBean implements Serializable {
    private String name;
    private List<String> list;
    private boolean ban;
    private boolean unbind;
    private int unRead;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public boolean isBan() {
        return ban;
    }

    public void setBan(boolean ban) {
        this.ban = ban;
    }

    public boolean isUnbind() {
        return unbind;
    }

    public void setUnbind(boolean unbind) {
        this.unbind = unbind;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }
}
