/*
 * Five-string serializable bean; setters store values without checks, so unset fields stay null.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * An address of a delivery: title, label, contact, phone and address.
 */
public class AddressData implements Serializable {
    /**
     * Pinned, so adding a field keeps older serialized instances readable, with the new field left
     * null.
     */
    private static final long serialVersionUID = 1L;

    private String title;
    private String label;
    private String contactPerson;
    /**
     * Kept as a string, so formatting and leading zeros survive; nothing here validates it.
     */
    private String contactTel;
    /**
     * One free-text string, not split into separate parts.
     */
    private String address;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
