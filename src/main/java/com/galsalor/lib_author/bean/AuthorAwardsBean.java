package com.galsalor.lib_author.bean;

import java.io.Serializable;

/**
 * An author or enterprise of an award list: uuid, names (name, full and short), picture,
 * introduction, the works entry it links to, whether it is an enterprise (infoType 1) and whether
 * the user may edit its short name (edit 1), and whether it has an author page (author 1).
 */
public class AuthorAwardsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uuid;
    private String name;
    private String fullName;
    private String shortName;
    private String image;
    private String intro;
    private String worksUuid;
    private int infoType;
    private int edit;
    private int author;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getImage() {
        return image;
    }

    public String getIntro() {
        return intro;
    }

    public String getWorksUuid() {
        return worksUuid;
    }

    public int getInfoType() {
        return infoType;
    }

    public int getEdit() {
        return edit;
    }

    public int getAuthor() {
        return author;
    }
}
