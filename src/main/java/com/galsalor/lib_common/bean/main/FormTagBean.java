/*
 * Holds one tag choice: its text, a checked state and two int settings, all read and written
 * directly.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;

/**
 * A choice of a tag field of a form.
 */
public class FormTagBean implements Serializable {
    private String tag;
    /**
     * check reads false until set and changes only through setCheck; selectBoxStyle and attendee
     * read 0 until set.
     */
    private boolean check;
    private int selectBoxStyle;
    private int attendee;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getSelectBoxStyle() {
        return selectBoxStyle;
    }

    public void setSelectBoxStyle(int selectBoxStyle) {
        this.selectBoxStyle = selectBoxStyle;
    }

    public int getAttendee() {
        return attendee;
    }

    public void setAttendee(int attendee) {
        this.attendee = attendee;
    }
}
