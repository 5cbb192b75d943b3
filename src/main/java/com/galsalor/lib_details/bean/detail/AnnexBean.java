package com.galsalor.lib_details.bean.detail;

import java.io.Serializable;

/**
 * An attachment (type 0, from fileList) or a link (type 1, from linkList) of an article.
 */
public class AnnexBean implements Serializable {

    private String title;
    private String fileUrl;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
