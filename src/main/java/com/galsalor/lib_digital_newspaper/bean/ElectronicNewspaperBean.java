/*
 * Holds one electronic newspaper article record with plain getters and setters. Gson matches JSON
 * keys to fields by name, except that the JSON key "abstract" is stored in abstractX, because
 * abstract is a reserved word in Java. The only method that computes anything is getCharge, which
 * turns the boolean charge into a text flag. Fields missing from the input stay null, or false for
 * charge, and each setter simply overwrites the stored reference without copying it.
 */
package com.galsalor.lib_digital_newspaper.bean;

import com.galsalor.lib_common.bean.IBean.ImageObjBean;
import com.galsalor.lib_common.bean.main.AuthorBean;
import com.galsalor.lib_common.bean.news.LabelBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectronicNewspaperBean {

  /**
   * Nested author object, kept apart from the plain author and authorName strings; it stays null
   * unless it is set or present in the input.
   */
  private AuthorBean topAuthor;
  /**
   * The annotation binds the JSON key "abstract" to this field for both Gson reading and Gson
   * writing, since a Java field cannot have that name.
   */
  @SerializedName("abstract")
  private String abstractX;
  private String articleStyle;
  private String author;
  private String authorName;
  /**
   * This field has no setter in the class, so outside code can read it only as text through
   * getCharge; it defaults to false.
   */
  private boolean charge;
  private String electronicPeriods;
  private String groupName;
  private ImageObjBean imageObj;
  private List<String> imgList;
  private String keyWord;
  private String opeTime;
  private String originalType;
  private String publishTime;
  private String publishedDate;
  private String thumbnilUrl;
  private String title;
  private String uuid;
  private List<LabelBean> labels;

  public AuthorBean getTopAuthor() {
    return topAuthor;
  }

  public void setTopAuthor(AuthorBean topAuthor) {
    this.topAuthor = topAuthor;
  }

  public String getPublishedDate() {
    return publishedDate;
  }

  public void setPublishedDate(String publishedDate) {
    this.publishedDate = publishedDate;
  }

  public String getAbstractX() {
    return abstractX;
  }

  public void setAbstractX(String abstractX) {
    this.abstractX = abstractX;
  }

  /**
   * Converts the flag to text: true gives "1" and false gives "0", so a record whose input had no
   * charge value reports "0".
   */
  public String getCharge() {
    return charge ? "1" : "0";
  }

  /**
   * Returns the stored list itself, so any change the caller makes shows up in this bean; it is
   * null when no labels were set.
   */
  public List<LabelBean> getLabels() {
    return labels;
  }

  public void setLabels(List<LabelBean> labels) {
    this.labels = labels;
  }

  public String getArticleStyle() {
    return articleStyle;
  }

  public void setArticleStyle(String articleStyle) {
    this.articleStyle = articleStyle;
  }

  public String getAuthor() {
    return author;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public String getOriginalType() {
    return originalType;
  }

  public void setOriginalType(String originalType) {
    this.originalType = originalType;
  }

  public ImageObjBean getImageObj() {
    return imageObj;
  }

  public void setImageObj(ImageObjBean imageObj) {
    this.imageObj = imageObj;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public String getAuthorName() {
    return authorName;
  }

  public void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  public String getElectronicPeriods() {
    return electronicPeriods;
  }

  public void setElectronicPeriods(String electronicPeriods) {
    this.electronicPeriods = electronicPeriods;
  }

  public String getKeyWord() {
    return keyWord;
  }

  public void setKeyWord(String keyWord) {
    this.keyWord = keyWord;
  }

  public String getOpeTime() {
    return opeTime;
  }

  public void setOpeTime(String opeTime) {
    this.opeTime = opeTime;
  }

  public String getPublishTime() {
    return publishTime;
  }

  public void setPublishTime(String publishTime) {
    this.publishTime = publishTime;
  }

  public String getThumbnilUrl() {
    return thumbnilUrl;
  }

  public void setThumbnilUrl(String thumbnilUrl) {
    this.thumbnilUrl = thumbnilUrl;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Like labels, this returns the live list or null; there is no empty-list default.
   */
  public List<String> getImgList() {
    return imgList;
  }

  public void setImgList(List<String> imgList) {
    this.imgList = imgList;
  }
}
