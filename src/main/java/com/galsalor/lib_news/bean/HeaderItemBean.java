/*
 * Immutable holder for one header title, fixed at construction.
 */
package com.galsalor.lib_news.bean;

public class HeaderItemBean {

    public final String title;

    public HeaderItemBean(String title) {
        this.title = title;
    }
}
