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

    public String getTitle() {
        return title;
    }

    public String getTheme() {
        return theme;
    }
}
