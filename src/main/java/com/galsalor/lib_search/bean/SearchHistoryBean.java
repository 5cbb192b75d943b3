package com.galsalor.lib_search.bean;

/**
 * A keyword the user searched for before.
 */
public class SearchHistoryBean {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
