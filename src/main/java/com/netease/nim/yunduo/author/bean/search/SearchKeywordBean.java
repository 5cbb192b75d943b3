/*
 * Wraps one keyword string; the same class serves any keyword list, with no field telling which
 * list an entry came from.
 */
package com.netease.nim.yunduo.author.bean.search;

import java.io.Serializable;

/**
 * A search word (hot or recent).
 */
public class SearchKeywordBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
