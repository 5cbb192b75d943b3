/*
 * Holds one blood oxygen reading as eight strings: oxygen, pulse and the time split into six
 * parts. The constructor fills all of them, and getters and setters then read or replace one field
 * each without checking or converting. Empty or null text is kept as given.
 */
package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;

/**
 * A blood oxygen reading as it is sent with a report: oxygen, pulse and the time it was taken,
 * field by field.
 */
public class XueYangListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as text. A caller that compares it with a threshold must parse it first and decide what
     * to do with a null or non-numeric value.
     */
    private String oxygen;
    private String pulse;
    private String hour;
    private String min;
    private String sec;
    private String day;
    private String month;
    private String year;

    /**
     * Oxygen comes first and pulse second, and both are Strings like the time parts after them.
     * Exchanging oxygen and pulse compiles and stores each value in the other's field.
     */
    public XueYangListBean(String oxygen, String pulse, String hour, String min, String sec, String day, String month, String year) {
        this.oxygen = oxygen;
        this.pulse = pulse;
        this.hour = hour;
        this.min = min;
        this.sec = sec;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public String getOxygen() {
        return oxygen;
    }

    public void setOxygen(String oxygen) {
        this.oxygen = oxygen;
    }

    public String getPulse() {
        return pulse;
    }

    public void setPulse(String pulse) {
        this.pulse = pulse;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getSec() {
        return sec;
    }

    public void setSec(String sec) {
        this.sec = sec;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
