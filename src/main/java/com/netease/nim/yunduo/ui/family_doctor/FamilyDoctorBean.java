/*
 * Holds the text shown for a family doctor, filled through setters only since the class has no
 * getters; the family doctor model's getFamilyDoctor returns one.
 */
package com.netease.nim.yunduo.ui.family_doctor;

/**
 * The family doctor shown: photo, name, professional title and service state.
 */
public class FamilyDoctorBean {
    private String imgUrl;
    private String name;
    private String professionalTitle;
    private String serviceState;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfessionalTitle(String professionalTitle) {
        this.professionalTitle = professionalTitle;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }
}
