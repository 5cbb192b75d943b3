package com.galsalor.lib_action.bean;

import java.util.List;

/**
 * The agenda of one venue (commonList, queryType agenda).
 */
public class AgendaResultBean {
    private List<ChildRenBean> list;

    public List<ChildRenBean> getList() {
        return list;
    }
}
