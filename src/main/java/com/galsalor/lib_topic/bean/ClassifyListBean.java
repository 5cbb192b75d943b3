package com.galsalor.lib_topic.bean;

/**
 * A section (tab) of a topic. Image, video and flash sections are built from their title alone.
 */
public class ClassifyListBean {
    private String title;

    public ClassifyListBean() {
    }

    public ClassifyListBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
