package com.galsalor.lib_action.bean;

import java.util.List;

/**
 * One date (or sub-venue) of the agenda, with its sub-items (children) or its agenda.
 */
public class ChildRenBean {
    private String date;
    private List<ChildRenBean> children;
    private List<AgendaBean> agendaList;

    public String getDate() {
        return date;
    }

    public List<ChildRenBean> getChildren() {
        return children;
    }

    public List<AgendaBean> getAgendaList() {
        return agendaList;
    }
}
