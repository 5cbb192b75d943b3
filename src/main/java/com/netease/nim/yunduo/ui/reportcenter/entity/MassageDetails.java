package com.netease.nim.yunduo.ui.reportcenter.entity;

import java.io.Serializable;

/**
 * A message about a report: the report it is about and whether it is read ("0" unread).
 */
public class MassageDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String dataUuid;
    private String readState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDataUuid() {
        return dataUuid;
    }

    public void setDataUuid(String dataUuid) {
        this.dataUuid = dataUuid;
    }

    public String getReadState() {
        return readState;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }
}
