package com.galsalor.lib_common.provider.utils;

import java.io.Serializable;
import java.util.Map;

/**
 * An in-app route read from a link: its path (the part before '?') and its query parameters.
 */
public class VueCRouteBean implements Serializable {
    private String path;
    private Map<String, String> query;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Map<String, String> getQuery() {
        return query;
    }

    public void setQuery(Map<String, String> query) {
        this.query = query;
    }
}
