/*
 * Describes one aspect-ratio choice built from a width part and a height part. At construction it
 * derives a single numeric rate from them. It builds display text from those parts unless a name
 * has been set.
 */
package com.cyleto.video.timeline.bean;

import android.text.TextUtils;

public class VideoFunctionScaleBean {

    /**
     * rateW / rateH, or -1 as a marker when the height part is 0, so the division never runs with
     * a zero divisor.
     */
    private float rate = -1;
    private float rateW;
    private float rateH;
    private String name;
    private String des;
    private String code;
    private int width;
    private int high;

    public VideoFunctionScaleBean(float rateW, float rateH,
                                  String code, int width, int high) {
        this.rateW = rateW;
        this.rateH = rateH;
        if (rateH == 0) {
            this.rate = -1f;
        } else {
            // For example, 16 and 9 give about 1.7778.
            this.rate = rateW / rateH;
        }
        this.code = code;
        this.width = width;
        this.high = high;
    }

    public String getName() {
        if (!TextUtils.isEmpty(this.name)) {
            return this.name;
        }
        // Floats print with a decimal, so parts 16 and 9 give "16.0:9.0".
        return rateW + ":" + rateH;
    }

    public String getTopName() {
        if (!TextUtils.isEmpty(this.name)) {
            // When a name is set, a fixed label is returned instead of that name.
            return "比例";
        }
        // strip a literal trailing ".0" from each side of the ratio
        return (rateW + ":" + rateH).replaceAll("\\.0\\b", "");
    }

    public float getRate() {
        return rate;
    }

    public float getRateW() {
        return rateW;
    }

    /**
     * Changing a part does not update rate; it keeps the value from construction unless setRate is
     * called.
     */
    public void setRateW(float rateW) {
        this.rateW = rateW;
    }

    public float getRateH() {
        return rateH;
    }

    public void setRateH(float rateH) {
        this.rateH = rateH;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }
}
