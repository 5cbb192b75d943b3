/*
 * Pairs a type code with its display name; neither field has a default, so both getters return
 * null until set.
 */
package com.galsalor.lib_news.bean;

public class FocusTagsBean {
    private String tyeName;
    private String type;

    public String getTyeName() {
        return tyeName;
    }

    public void setTyeName(String tyeName) {
        this.tyeName = tyeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
