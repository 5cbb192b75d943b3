/*
 * Three-string serializable bean; the image and share values are kept as unvalidated strings, and
 * each field is null until its setter runs.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A benefit card of the customer: name, picture and share page.
 */
public class CustomerEquitiesInfo implements Serializable {
    /**
     * Pinned, so Java serialization keeps reading stored instances after fields are added.
     */
    private static final long serialVersionUID = 1L;

    private String cardName;
    private String cardImage;
    private String shareUrl;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardImage() {
        return cardImage;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
