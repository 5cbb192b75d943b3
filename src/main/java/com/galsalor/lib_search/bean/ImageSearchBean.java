package com.galsalor.lib_search.bean;

/**
 * An image hit: its picture and (for topics) topic name; tabtype and pageNum are the result tab and page it came in, height the loaded picture's height.
 */
public class ImageSearchBean extends BaseSearchBean {
    private String imgUrl;
    private String topName;
    private int tabtype;
    private int pageNum;
    private int height;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTopName() {
        return topName;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public int getTabtype() {
        return tabtype;
    }

    public void setTabtype(int tabtype) {
        this.tabtype = tabtype;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
