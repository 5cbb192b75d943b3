package com.galsalor.lib_common.bean.live;

import java.io.Serializable;

/**
 * One subtitle language: its code (name) and the label shown for it.
 */
public class SubtitleBean implements Serializable {
    private String name;
    private String label;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
