package com.galsalor.lib_action.bean;

/**
 * One venue (场次) of the agenda: its title and theme.
 */
public class AgendaPlaceBean {
    private String uuid;
    private String title;
    private String theme;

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

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
