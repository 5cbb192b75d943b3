/*
 * Holds one award choice as plain mutable fields behind getter and setter pairs; the four strings
 * start null, limitCount starts 0 and selected starts false.
 */
package com.galsalor.lib_common.bean.action;

import java.io.Serializable;

/**
 * An award one can enter, with its group and entry limit.
 */
public class ApplyListAwardBean implements Serializable {
    private String uuid;
    private String title;
    private String groupId;
    private String groupUuid;
    /**
     * Stored as given; nothing here compares it with how many awards are selected or stops it from
     * being 0 or negative.
     */
    private int limitCount;
    /**
     * Independent of the other fields; ApplyListBean groups these beans but does not track which
     * of them are selected.
     */
    private boolean selected;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupUuid() {
        return groupUuid;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
