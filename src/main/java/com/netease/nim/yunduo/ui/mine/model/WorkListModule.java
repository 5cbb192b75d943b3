/*
 * Serializable bean whose setters and getters only store and return values, with no checks or
 * defaults beyond Java's: strings start null, quantity 0 and currentAccount false. Each instance
 * keeps its own flag, so nothing here stops several instances from holding currentAccount true at
 * once.
 */
package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

/**
 * A work account of the user: its id and type, the organization and position, picture, the page it
 * opens, unread count and whether it is the one in use.
 */
public class WorkListModule implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization from rejecting older streams when fields
     * change; added fields then read back as their defaults.
     */
    private static final long serialVersionUID = 1L;

    private String workUserId;
    private String workUserType;
    private String organizeName;
    private String organizeType;
    private String positionName;
    private String imageUrl;
    /**
     * Kept as an unchecked string; nothing here parses or validates it.
     */
    private String workLink;
    /**
     * Plain int with no bound kept, so a negative or very large value is stored as given.
     */
    private int quantity;
    /**
     * Primitive, so an instance that was never set reads as false rather than null.
     */
    private boolean currentAccount;

    public String getWorkUserId() {
        return workUserId;
    }

    public void setWorkUserId(String workUserId) {
        this.workUserId = workUserId;
    }

    public String getWorkUserType() {
        return workUserType;
    }

    public void setWorkUserType(String workUserType) {
        this.workUserType = workUserType;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public String getOrganizeType() {
        return organizeType;
    }

    public void setOrganizeType(String organizeType) {
        this.organizeType = organizeType;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getWorkLink() {
        return workLink;
    }

    public void setWorkLink(String workLink) {
        this.workLink = workLink;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isCurrentAccount() {
        return currentAccount;
    }

    public void setCurrentAccount(boolean currentAccount) {
        this.currentAccount = currentAccount;
    }
}
