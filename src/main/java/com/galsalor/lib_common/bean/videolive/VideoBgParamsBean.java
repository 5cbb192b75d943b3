/*
 * Carries background settings for a video as two ints and two Strings behind plain getters and
 * setters, with no check on the bgType code.
 */
package com.galsalor.lib_common.bean.videolive;

import java.io.Serializable;

public class VideoBgParamsBean implements Serializable {
    private int bgType;//1 图片背景，2，特效背景
    private String bgValue;
    private String logoUrl;
    /**
     * Explicitly 0, the same as the int default, so a new instance reads 0 until setBgFileVirtual
     * is called.
     */
    private int bgFileVirtual =0;

    public int getBgFileVirtual() {
        return bgFileVirtual;
    }

    public void setBgFileVirtual(int bgFileVirtual) {
        this.bgFileVirtual = bgFileVirtual;
    }

    public int getBgType() {
        return bgType;
    }

    public void setBgType(int bgType) {
        this.bgType = bgType;
    }

    public String getBgValue() {
        return bgValue;
    }

    public void setBgValue(String bgValue) {
        this.bgValue = bgValue;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
