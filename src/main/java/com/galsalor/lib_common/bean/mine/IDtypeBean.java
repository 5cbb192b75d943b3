package com.galsalor.lib_common.bean.mine;

import java.io.Serializable;

/**
 * An ID document type (idType code, e.g. "PT"), whether its photos are asked for (idImg1,
 * idImg2: "1"/"0") and whether it is picked.
 */
public class IDtypeBean implements Serializable {
    private String idType;
    private String title;
    private String idImg1;
    private String idImg2;
    private boolean check;

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIdImg1() {
        return idImg1;
    }

    public void setIdImg1(String idImg1) {
        this.idImg1 = idImg1;
    }

    public String getIdImg2() {
        return idImg2;
    }

    public void setIdImg2(String idImg2) {
        this.idImg2 = idImg2;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
