/*
 * Serializable holder for four image strings, cover, list, poster and wxShare, each null until set
 * and reached through a plain getter and setter. Because every field is a String, Java
 * serialization can write the whole object with no extra work.
 */
package com.galsalor.lib_common.bean.IBean;

import java.io.Serializable;

public class ImageObjBean implements Serializable {

    private String cover;
    private String list;
    private String poster;
    private String wxShare;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getWxShare() {
        return wxShare;
    }

    public void setWxShare(String wxShare) {
        this.wxShare = wxShare;
    }
}
