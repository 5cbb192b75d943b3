package com.galsalor.lib_common.bean.ai;

import java.io.Serializable;

/**
 * The text of a question sent to the AI model.
 */
public class QueryBean implements Serializable {
    private String query;

    public QueryBean() {
    }

    public QueryBean(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
