package com.netease.nim.yunduo.ui.home.bean;

import java.io.Serializable;

/**
 * An entry of the home page's "call a doctor" area: its title (which picks the entry's place),
 * name, picture and the page it opens.
 */
public class CallDoctor implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String name;
    private String imgUrl;
    private String returnUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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
