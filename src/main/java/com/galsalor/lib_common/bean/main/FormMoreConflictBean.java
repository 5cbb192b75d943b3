/*
 * Describes one conflicting entry with a title, an intro text, a tip and an int disabled marker,
 * each read and written directly.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;

/**
 * An entry that conflicts with the one submitted.
 */
public class FormMoreConflictBean implements Serializable {
    private String title;
    private String intro;
    private String tip;
    /**
     * disabled is an int, not a boolean, and reads 0 until set; nothing here limits it to
     * particular values.
     */
    private int disabled;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getDisabled() {
        return disabled;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }
}
