/*
 * Groups everything a listed-company page needs: a title, tab entries, exchange and industry-tree
 * lists of ListedBean, and table definitions. Unlike ListedTablesBean it does not implement
 * Serializable. Every list is null until set.
 */
package com.galsalor.lib_news.bean;

import java.util.List;

public class ListedCompanyBean {

    private String title;
    /**
     * Tabs use ChannelListResult elements, unlike the ListedBean lists below.
     */
    private List<ChannelListResult> tabs;
    private List<ListedBean> exchanges;
    private List<ListedBean> industryTree;
    /**
     * Each table carries its own main filter, terms and columns.
     */
    private List<ListedTablesBean> tables;

    public List<ChannelListResult> getTabs() {
        return tabs;
    }

    public void setTabs(List<ChannelListResult> tabs) {
        this.tabs = tabs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListedBean> getExchanges() {
        return exchanges;
    }

    public void setExchanges(List<ListedBean> exchanges) {
        this.exchanges = exchanges;
    }

    public List<ListedBean> getIndustryTree() {
        return industryTree;
    }

    public void setIndustryTree(List<ListedBean> industryTree) {
        this.industryTree = industryTree;
    }

    public List<ListedTablesBean> getTables() {
        return tables;
    }

    public void setTables(List<ListedTablesBean> tables) {
        this.tables = tables;
    }

}
