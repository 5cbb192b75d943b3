/*
 * Holds a single keyword string behind a getter and setter.
 */
package com.galsalor.lib_search.bean;

/**
 * A hot search keyword.
 */
public class SearchHotBean {
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
