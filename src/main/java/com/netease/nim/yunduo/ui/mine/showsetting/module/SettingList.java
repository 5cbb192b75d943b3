/*
 * Wraps the display settings in one list field, null until set; the getter returns that same list,
 * so edits to it change this object.
 */
package com.netease.nim.yunduo.ui.mine.showsetting.module;

import java.io.Serializable;
import java.util.List;

/**
 * The display settings of the account.
 */
public class SettingList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<SettingItem> list;

    public List<SettingItem> getList() {
        return list;
    }

    public void setList(List<SettingItem> list) {
        this.list = list;
    }
}
