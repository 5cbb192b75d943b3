package com.galsalor.lib_common.bean.main;

import java.io.Serializable;

/**
 * A button of the sign-up bar.
 */
public class ButtonsBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
