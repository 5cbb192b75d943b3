/*
 * Carries what is needed to share a membership card: id, card name, short intro, card image and
 * the link to share. Each field is a plain string set through its setter and null until then.
 */
package com.galsalor.lib_common.bean.order;

import java.io.Serializable;

/**
 * Share data of a membership card.
 */
public class VipCardShareBean implements Serializable {
    private String id;
    private String cardName;
    private String intro;
    /**
     * Image shown with the shared card, as a URL string.
     */
    private String cardImage;
    /**
     * Link put into the share; this class does not check or build it.
     */
    private String shareUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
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
