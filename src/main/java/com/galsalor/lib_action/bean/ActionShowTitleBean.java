package com.galsalor.lib_action.bean;

/**
 * A title of the detail page's tab bar, with the query params of its list.
 */
public class ActionShowTitleBean {
    private String key;
    private String name;
    private int total;
    private String tip;
    private Params params;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    /**
     * The list query of a title: the selected uuid and query type a report tab sends, and its page size.
     */
    public static class Params {
        private String selectUuid;
        private String queryType;
        private int pageSize;

        public String getSelectUuid() {
            return selectUuid;
        }

        public void setSelectUuid(String selectUuid) {
            this.selectUuid = selectUuid;
        }

        public String getQueryType() {
            return queryType;
        }

        public void setQueryType(String queryType) {
            this.queryType = queryType;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
