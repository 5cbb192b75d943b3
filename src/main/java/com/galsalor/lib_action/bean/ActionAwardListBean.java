package com.galsalor.lib_action.bean;

import java.util.List;
import java.util.Map;

/**
 * One page of an award's entries (selectEntryList / selectContestantList), with the params the
 * server wants sent back for the next page.
 */
public class ActionAwardListBean {
    private String key;
    private List<ActionAwardBean> list;
    private Map<String, String> params;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<ActionAwardBean> getList() {
        return list;
    }

    public void setList(List<ActionAwardBean> list) {
        this.list = list;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
