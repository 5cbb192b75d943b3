/*
 * Represents one node in a category tree. Each bean carries its own text fields and an optional
 * list of child beans of the same type, and the children can nest to any depth. A check flag sits
 * beside the input fields, and toString prints the whole subtree by recursing through the
 * children.
 */
package com.galsalor.lib_digital_newspaper.bean;

import java.io.Serializable;
import java.util.List;

public class SubCategoryListBean implements Serializable {

  private String allYearPrice;
  private String categoryName;
  private String categoryNote;
  private String categoryUrl;
  private String categoryUuid;
  private String pageType;
  private String imgUrl;
  private String singlePhasePrice;
  /**
   * Children of this node. A leaf has null here unless an empty list is set, so code that walks
   * the tree must handle both cases. Each child is another SubCategoryListBean, so serialization
   * covers the whole tree.
   */
  private List<SubCategoryListBean> subCategoryList;

  private String showLineNumber;
  /**
   * Starts false for every new bean; within this class, only setCheck changes it.
   */
  private boolean check;

  public boolean isCheck() {
    return check;
  }

  public void setCheck(boolean check) {
    this.check = check;
  }

  public String getShowLineNumber() {
    return showLineNumber;
  }

  public void setShowLineNumber(String showLineNumber) {
    this.showLineNumber = showLineNumber;
  }

  public String getImgUrl() {
    return imgUrl;
  }

  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  public String getAllYearPrice() {
    return allYearPrice;
  }

  public void setAllYearPrice(String allYearPrice) {
    this.allYearPrice = allYearPrice;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public String getCategoryNote() {
    return categoryNote;
  }

  public void setCategoryNote(String categoryNote) {
    this.categoryNote = categoryNote;
  }

  public String getCategoryUrl() {
    return categoryUrl;
  }

  public void setCategoryUrl(String categoryUrl) {
    this.categoryUrl = categoryUrl;
  }

  public String getCategoryUuid() {
    return categoryUuid;
  }

  public void setCategoryUuid(String categoryUuid) {
    this.categoryUuid = categoryUuid;
  }

  public String getPageType() {
    return pageType;
  }

  public void setPageType(String pageType) {
    this.pageType = pageType;
  }

  public String getSinglePhasePrice() {
    return singlePhasePrice;
  }

  public void setSinglePhasePrice(String singlePhasePrice) {
    this.singlePhasePrice = singlePhasePrice;
  }

  public List<SubCategoryListBean> getSubCategoryList() {
    return subCategoryList;
  }

  public void setSubCategoryList(List<SubCategoryListBean> subCategoryList) {
    this.subCategoryList = subCategoryList;
  }

  @Override
  public String toString() {
    // Builds the text by string concatenation, so null fields print as 'null' inside the quotes.
    // subCategoryList is printed through List.toString, which calls toString on each child. For
    // example, a single child named A gives
    // subCategoryList=[SubCategoryListBean{allYearPrice='null', categoryName='A', ...}]. Because
    // of this recursion, the tree must not contain a node as its own descendant.
    return "SubCategoryListBean{" +
        "allYearPrice='" + allYearPrice + '\'' +
        ", categoryName='" + categoryName + '\'' +
        ", categoryNote='" + categoryNote + '\'' +
        ", categoryUrl='" + categoryUrl + '\'' +
        ", categoryUuid='" + categoryUuid + '\'' +
        ", pageType='" + pageType + '\'' +
        ", imgUrl='" + imgUrl + '\'' +
        ", singlePhasePrice='" + singlePhasePrice + '\'' +
        ", subCategoryList=" + subCategoryList +
        ", showLineNumber='" + showLineNumber + '\'' +
        ", check=" + check +
        '}';
  }
}
