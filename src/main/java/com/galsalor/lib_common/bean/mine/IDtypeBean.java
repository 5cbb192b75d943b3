package com.galsalor.lib_common.bean.mine;

import java.io.Serializable;

/**
 * An ID document type (idType code, e.g. "PT") and whether it is picked.
 */
public class IDtypeBean implements Serializable {
    private String idType;
    private String title;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
