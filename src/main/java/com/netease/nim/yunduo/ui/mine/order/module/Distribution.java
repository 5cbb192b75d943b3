/*
 * Describes how an order is shipped, as a ship method type plus a title code and a contact person,
 * all stored as plain strings with no validation.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * How an order is delivered, and its contact.
 */
public class Distribution implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Held as free text; no set of allowed values is checked here, so callers compare against
     * whatever strings they expect.
     */
    private String shipMethodType;
    private String titleCode;
    private String titleContactPerson;

    public String getShipMethodType() {
        return shipMethodType;
    }

    public void setShipMethodType(String shipMethodType) {
        this.shipMethodType = shipMethodType;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public String getTitleContactPerson() {
        return titleContactPerson;
    }

    public void setTitleContactPerson(String titleContactPerson) {
        this.titleContactPerson = titleContactPerson;
    }
}
