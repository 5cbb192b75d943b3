/*
 * Holds one selectable author as plain mutable fields behind getter and setter pairs, with no
 * checks. The strings start null, the ints start 0 and check starts false.
 * FromAuthorSelectListBean carries a list of these.
 */
package com.galsalor.lib_common.bean.action;

import java.io.Serializable;

/**
 * An author that can be picked for an entry.
 */
public class FromAuthorSelectBean implements Serializable {
    private String uuid;
    private String name;
    private String intro;
    private String tip;
    /**
     * An int flag, unlike the boolean check below; the two are stored separately and neither
     * updates the other.
     */
    private int isUpload;
    /**
     * total and infoType are stored as given, with no range kept here.
     */
    private int total;
    private int infoType;
    private boolean check;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
