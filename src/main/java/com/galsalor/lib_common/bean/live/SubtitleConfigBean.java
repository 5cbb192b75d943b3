/*
 * Holds a video's subtitle setup: an id, the offered languages as SubtitleBean entries, the active
 * ones as strings, and x and y positions kept as strings.
 */
package com.galsalor.lib_common.bean.live;

import java.io.Serializable;
import java.util.List;

/**
 * Subtitle settings of a video: the languages on offer, those shown, and the position.
 */
public class SubtitleConfigBean implements Serializable {
    private String id;
    private List<SubtitleBean> langs;
    /**
     * active holds plain strings, not SubtitleBean objects, so it is matched against langs by
     * value; nothing here checks that each entry appears in langs.
     */
    private List<String> active;
    /**
     * x and y are Strings, so they must be parsed before use as numbers, and they may be null.
     */
    private String x;
    private String y;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SubtitleBean> getLangs() {
        return langs;
    }

    public void setLangs(List<SubtitleBean> langs) {
        this.langs = langs;
    }

    public List<String> getActive() {
        return active;
    }

    public void setActive(List<String> active) {
        this.active = active;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }
}
