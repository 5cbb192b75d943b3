package com.galsalor.lib_search.bean;

/**
 * What every search hit has: its id, its kind (dataType: "article", "image", "video", "live",
 * "topic", "activity") and its title (with the keyword marked up).
 */
public class BaseSearchBean {
    private String id;
    private String dataType;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
