/*
 * Holds one author entry: its own identifier, the identifier of a works record, a name, an image
 * link, two int settings and a checked state, each exposed through a direct getter and setter.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;

/**
 * An author (person or organisation) of an entry.
 */
public class FromAuthorBean implements Serializable {
    /**
     * uuid and worksUuid are separate strings; nothing here links them or checks either one for
     * null.
     */
    private String uuid;
    private String worksUuid;
    private String name;
    private String image;
    /**
     * infoType and author read 0 until set, and check reads false.
     */
    private int infoType;
    private int author;
    private boolean check;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWorksUuid() {
        return worksUuid;
    }

    public void setWorksUuid(String worksUuid) {
        this.worksUuid = worksUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public int getAuthor() {
        return author;
    }

    public void setAuthor(int author) {
        this.author = author;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
