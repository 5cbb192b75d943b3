package com.netease.nim.yunduo.ui.digital;

/**
 * A digital human as saved (sent as JSON): id, name, the uploaded picture or video (assetUrl), the
 * coefficient chosen (coef) and its voiceprint (vprModelId).
 */
public class DigitaHumanBean {
    private String id;
    private String name;
    private String assetUrl;
    private String coef;
    private String vprModelId;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    public void setCoef(String coef) {
        this.coef = coef;
    }

    public void setVprModelId(String vprModelId) {
        this.vprModelId = vprModelId;
    }
}
