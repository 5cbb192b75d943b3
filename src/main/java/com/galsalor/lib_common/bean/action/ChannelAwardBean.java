/*
 * Holds one channel award as a uuid, a title and an int select flag, all set and read through
 * plain accessors.
 */
package com.galsalor.lib_common.bean.action;

import java.io.Serializable;

/**
 * An award of a channel (select 1 when picked).
 */
public class ChannelAwardBean implements Serializable {
    private String uuid;
    private String title;
    /**
     * An int, not a boolean; it starts 0 and any value can be stored.
     */
    private int select;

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

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
