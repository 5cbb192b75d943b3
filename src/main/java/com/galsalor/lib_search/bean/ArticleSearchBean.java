/*
 * Holds one article-style search hit as plain fields with getters and setters, adding its own
 * fields to the id, dataType and title it inherits from BaseSearchBean.
 */
package com.galsalor.lib_search.bean;

import com.galsalor.lib_common.bean.main.AuthorBean;

/**
 * An article (or topic / activity) hit: cover, charge flag ("1" paid), kind of paper (type, e.g. "ePaper"), author, date, reads; total is how many hits its group had.
 */
public class ArticleSearchBean extends BaseSearchBean {
    private String image;
    private String topName;
    private String type;
    /**
     * Flags such as charge are strings, so the paid value is the text "1", not a number or a
     * boolean.
     */
    private String charge;
    private String showVideo;
    private String originalType;
    private String publishedDate;
    /**
     * read is a string as well; a count is kept as text, with no parsing here.
     */
    private String read;
    /**
     * topAuthor and every string field start as null until set.
     */
    private AuthorBean topAuthor;
    /**
     * total is an int and reads 0 when it was never set.
     */
    private int total;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTopName() {
        return topName;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getShowVideo() {
        return showVideo;
    }

    public void setShowVideo(String showVideo) {
        this.showVideo = showVideo;
    }

    public String getOriginalType() {
        return originalType;
    }

    public void setOriginalType(String originalType) {
        this.originalType = originalType;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public AuthorBean getTopAuthor() {
        return topAuthor;
    }

    public void setTopAuthor(AuthorBean topAuthor) {
        this.topAuthor = topAuthor;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
