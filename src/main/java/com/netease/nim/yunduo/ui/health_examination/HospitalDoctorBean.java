package com.netease.nim.yunduo.ui.health_examination;

/**
 * A hospital or doctor of the hospital index: name, picture and the page it opens (returnUrl).
 */
public class HospitalDoctorBean {
    private String name;
    private String imgUrl;
    private String returnUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
