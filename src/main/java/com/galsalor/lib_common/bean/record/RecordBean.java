/*
 * Records one ad exposure: which ad, when it entered and left view, and where it was shown. The
 * three constructors let a caller fill the fields at once, with or without a location, or leave
 * all empty for the setters.
 */
package com.galsalor.lib_common.bean.record;

import java.io.Serializable;

/**
 * One ad exposure record: the ad, when it came into and left view, and where it showed.
 */
public class RecordBean implements Serializable {
    private String adUuid;
    /**
     * Entry and exit times are kept as strings, so their format is whatever the caller writes;
     * nothing here parses or orders them.
     */
    private String inTime;
    private String outTime;
    private String barLocation;

    /**
     * Leaves every field null, so each value must come from a setter.
     */
    public RecordBean() {
    }

    /**
     * Leaves barLocation null; use the four-argument form when the place of display is known.
     */
    public RecordBean(String adUuid, String inTime, String outTime) {
        this.adUuid = adUuid;
        this.inTime = inTime;
        this.outTime = outTime;
    }

    /**
     * Fills all four fields at once, including where the ad was shown.
     */
    public RecordBean(String adUuid, String inTime, String outTime, String barLocation) {
        this.adUuid = adUuid;
        this.inTime = inTime;
        this.outTime = outTime;
        this.barLocation = barLocation;
    }

    public String getAdUuid() {
        return adUuid;
    }

    public void setAdUuid(String adUuid) {
        this.adUuid = adUuid;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getBarLocation() {
        return barLocation;
    }

    public void setBarLocation(String barLocation) {
        this.barLocation = barLocation;
    }
}
