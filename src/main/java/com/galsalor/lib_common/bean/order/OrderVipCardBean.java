/*
 * Holds one membership card order as plain strings: its id, order number, card code, amount,
 * status and status text, and the images of the owner and the receiver. Nothing is computed here;
 * each getter returns what the matching setter stored, and is null until then.
 */
package com.galsalor.lib_common.bean.order;

import java.io.Serializable;

/**
 * A membership card bought, given or received.
 */
public class OrderVipCardBean implements Serializable {
    private String id;
    private String orderNumber;
    private String code;
    /**
     * Kept as a String, so no parsing or rounding happens in this class; callers that need a
     * number must parse it and handle a null or malformed value.
     */
    private String amount;
    /**
     * The raw status and its display text come in separately; nothing here keeps them in step, so
     * changing one does not update the other.
     */
    private String status;
    private String statusName;
    /**
     * Image URLs of the owner and the receiver; either may be null when the card has not been
     * given to anyone.
     */
    private String ownerImageUrl;
    private String receiverImageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getOwnerImageUrl() {
        return ownerImageUrl;
    }

    public void setOwnerImageUrl(String ownerImageUrl) {
        this.ownerImageUrl = ownerImageUrl;
    }

    public String getReceiverImageUrl() {
        return receiverImageUrl;
    }

    public void setReceiverImageUrl(String receiverImageUrl) {
        this.receiverImageUrl = receiverImageUrl;
    }
}
