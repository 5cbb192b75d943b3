/*
 * Describes one category: a URL, an icon path, a name, a list of CategoryListResult groups and
 * four display flags kept as strings. The flags start as "0", and every other field starts null.
 * toString renders all eight fields in one JSON-like line for logging or debugging.
 */
package com.galsalor.lib_common.bean.news;

import java.io.Serializable;
import java.util.List;

public class CategoryResult implements Serializable {
    private String categoryUrl;
    private String iconPath;
    private String categoryName;
    private List<CategoryListResult> itemList;
    /**
     * These four flags are Strings that start as "0", so a bean built through its constructor
     * reads "0" until a setter writes another value. Compare them as text, for example
     * "0".equals(getCutLine()), not as numbers.
     */
    private String cutLine = "0";
    private String showText = "0";
    private String showSliderBar = "0";
    private String showLocation = "0";

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getShowSliderBar() {
        return showSliderBar;
    }

    public void setShowSliderBar(String showSliderBar) {
        this.showSliderBar = showSliderBar;
    }

    public String getShowLocation() {
        return showLocation;
    }

    public void setShowLocation(String showLocation) {
        this.showLocation = showLocation;
    }

    public String getCutLine() {
        return cutLine;
    }

    public void setCutLine(String cutLine) {
        this.cutLine = cutLine;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<CategoryListResult> getItemList() {
        return itemList;
    }

    public void setItemList(List<CategoryListResult> itemList) {
        this.itemList = itemList;
    }

    /**
     * Builds a JSON-like line with each String field in single quotes. A null field prints as
     * 'null', for example categoryUrl:'null'. itemList is appended through List.toString, which
     * calls each CategoryListResult's toString. That class does not override toString, so its
     * elements print in Object's default class-name-and-hash form. A null list prints as
     * itemList:null.
     */
    @Override
    public String toString() {
        return "{" +
                "categoryUrl:'" + categoryUrl + '\'' +
                ", iconPath:'" + iconPath + '\'' +
                ", categoryName:'" + categoryName + '\'' +
                ", cutLine:'" + cutLine + '\'' +
                ", showText:'" + showText + '\'' +
                ", showSliderBar:'" + showSliderBar + '\'' +
                ", showLocation:'" + showLocation + '\'' +
                ", itemList:" + itemList +
                '}';
    }
}
