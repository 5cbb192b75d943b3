package com.galsalor.lib_common.view.product.bean;

/**
 * An author credited on an award entry: a person (author 1 for a registered author) or, with
 * infoType 1, a company, together with the uuid of the awarded work.
 */
public class AwardsAuthorBean {
    private String uuid;
    private String name;
    private int infoType;
    private String worksUuid;
    private int author;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public int getInfoType() {
        return infoType;
    }

    public String getWorksUuid() {
        return worksUuid;
    }

    public int getAuthor() {
        return author;
    }
}
