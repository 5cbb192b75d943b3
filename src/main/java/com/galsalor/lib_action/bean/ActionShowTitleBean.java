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

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }

    public String getTip() {
        return tip;
    }

    public Params getParams() {
        return params;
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

        public String getQueryType() {
            return queryType;
        }

        public int getPageSize() {
            return pageSize;
        }
    }
}
