/*
 * Carries a customer uuid, a model string and a nested QueryBean for a send-message query; each
 * accessor stores or returns the value as given, so unset fields stay null.
 */
package com.galsalor.lib_common.bean.ai;

public class SendMessageQueryBean {

    private String customerUuid;
    private String model;
    private QueryBean query;

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public QueryBean getQuery() {
        return query;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }

}
