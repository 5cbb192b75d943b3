/*
 * Holds one urine test result as seventeen strings: the eleven test items, then the time split
 * into hour, minute, second, day, month and year. The constructor fills every field in one call,
 * and each getter/setter pair reads or replaces a single field. Nothing parses, trims or checks
 * the values, so a null, empty or out-of-range entry is stored and returned exactly as given.
 * Because the class is Serializable, an instance can be written and read with Java object streams
 * as long as the field set stays compatible.
 */
package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;

/**
 * A urine test as it is sent with a report: the eleven items (URO, BLD, PH, BIL, KET, PRO, LEU,
 * GLU, NIT, SG, VC) and the time it was taken, field by field.
 */
public class NiaoListBean implements Serializable {
    /**
     * Java serialization compares this value when reading. If a field is added but the value stays
     * 1, a stream written earlier is still accepted and the new field reads as null.
     */
    private static final long serialVersionUID = 1L;

    private String uro;
    private String bld;
    private String ph;
    private String bil;
    private String ket;
    private String pro;
    private String leu;
    private String glu;
    private String nit;
    private String sg;
    private String vc;
    /**
     * The time is kept as six separate strings. No field checks that together they form a real
     * date, so a day of "31" with a month of "2" is kept as is.
     */
    private String hour;
    private String min;
    private String sec;
    private String day;
    private String month;
    private String year;

    /**
     * All seventeen parameters are Strings taken by position: the eleven items first, then hour,
     * min, sec, day, month, year. Swapping two arguments, such as hour and min, compiles and
     * silently stores each in the other's field.
     */
    public NiaoListBean(String uro, String bld, String ph, String bil, String ket, String pro, String leu, String glu, String nit, String sg, String vc, String hour, String min, String sec, String day, String month, String year) {
        this.uro = uro;
        this.bld = bld;
        this.ph = ph;
        this.bil = bil;
        this.ket = ket;
        this.pro = pro;
        this.leu = leu;
        this.glu = glu;
        this.nit = nit;
        this.sg = sg;
        this.vc = vc;
        this.hour = hour;
        this.min = min;
        this.sec = sec;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public String getUro() {
        return uro;
    }

    public void setUro(String uro) {
        this.uro = uro;
    }

    public String getBld() {
        return bld;
    }

    public void setBld(String bld) {
        this.bld = bld;
    }

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getBil() {
        return bil;
    }

    public void setBil(String bil) {
        this.bil = bil;
    }

    public String getKet() {
        return ket;
    }

    public void setKet(String ket) {
        this.ket = ket;
    }

    public String getPro() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public String getLeu() {
        return leu;
    }

    public void setLeu(String leu) {
        this.leu = leu;
    }

    public String getGlu() {
        return glu;
    }

    public void setGlu(String glu) {
        this.glu = glu;
    }

    public String getNit() {
        return nit;
    }

    public void setNit(String nit) {
        this.nit = nit;
    }

    public String getSg() {
        return sg;
    }

    public void setSg(String sg) {
        this.sg = sg;
    }

    public String getVc() {
        return vc;
    }

    public void setVc(String vc) {
        this.vc = vc;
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
