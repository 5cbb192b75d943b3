/*
 * Describes one purchasable product as a flat set of text fields, plus a nested
 * VirtualProductDescDTO and a promotions list with an open element type. Prices, counts and flags
 * are all kept as strings, so any arithmetic or true/false test is left to callers, which must
 * handle null and non-numeric text. Both the outer class and the nested class implement
 * Serializable, so a whole product and its nested description can be written with Java object
 * serialization, provided the promotions list and its elements can be too. Getters and setters
 * pass references straight through without copying or checking them.
 */
package com.galsalor.lib_digital_newspaper.bean;

import java.io.Serializable;
import java.util.List;

public class NFTProductBean implements Serializable {

  private String author;
  private String bookIntroduction;
  /**
   * commission, memberPrice and unityPrice each have a matching ...Mark field. Nothing here links
   * a pair, so setting one field leaves its partner unchanged.
   */
  private String commission;
  private String commissionMark;
  private String description;
  private String detailType;
  /**
   * The ...Flag fields are strings rather than booleans, so callers must compare their text. A
   * missing value is null, not false.
   */
  private String haveVideoFlag;
  private String historyType;
  private String issueNo;
  private String liveStatus;
  private String memberPrice;
  private String memberPriceMark;
  private String newspaperNextExpectFlag;
  private String orderAlreadyFlag;
  private String orgUuid;
  private String press;
  private String priceMsg;
  private String priceType;
  /**
   * This count is text as well. Parsing it with Integer.parseInt throws NumberFormatException on
   * null or non-digit input, so callers that convert it must guard against that.
   */
  private String productBuyCount;
  private String productImg;
  private String productName;
  private String productUuid;
  private String publicationType;
  private String publishedDate;
  private String specialPriceMark;
  private String staffPrice;
  private String subscriptionAlreadyFlag;
  private String unityPrice;
  private String unityPriceMark;
  private String unityPriceState;
  /**
   * Nested description, which is null when not set. Callers must check it before reading its
   * fields.
   */
  private VirtualProductDescDTO virtualProductDesc;
  private String voucherPrice;
  private String wishOrderFlag;
  private String wishSubscriptionFlag;
  /**
   * The element type is left open, so elements read through getPromotions come out as Object and
   * must be cast. For Java serialization to succeed, the list and every element in it must be
   * serializable.
   */
  private List<?> promotions;

  public String getAuthor() {
    return author;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public String getBookIntroduction() {
    return bookIntroduction;
  }

  public void setBookIntroduction(String bookIntroduction) {
    this.bookIntroduction = bookIntroduction;
  }

  public String getCommission() {
    return commission;
  }

  public void setCommission(String commission) {
    this.commission = commission;
  }

  public String getCommissionMark() {
    return commissionMark;
  }

  public void setCommissionMark(String commissionMark) {
    this.commissionMark = commissionMark;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDetailType() {
    return detailType;
  }

  public void setDetailType(String detailType) {
    this.detailType = detailType;
  }

  public String getHaveVideoFlag() {
    return haveVideoFlag;
  }

  public void setHaveVideoFlag(String haveVideoFlag) {
    this.haveVideoFlag = haveVideoFlag;
  }

  public String getHistoryType() {
    return historyType;
  }

  public void setHistoryType(String historyType) {
    this.historyType = historyType;
  }

  public String getIssueNo() {
    return issueNo;
  }

  public void setIssueNo(String issueNo) {
    this.issueNo = issueNo;
  }

  public String getLiveStatus() {
    return liveStatus;
  }

  public void setLiveStatus(String liveStatus) {
    this.liveStatus = liveStatus;
  }

  public String getMemberPrice() {
    return memberPrice;
  }

  public void setMemberPrice(String memberPrice) {
    this.memberPrice = memberPrice;
  }

  public String getMemberPriceMark() {
    return memberPriceMark;
  }

  public void setMemberPriceMark(String memberPriceMark) {
    this.memberPriceMark = memberPriceMark;
  }

  public String getNewspaperNextExpectFlag() {
    return newspaperNextExpectFlag;
  }

  public void setNewspaperNextExpectFlag(String newspaperNextExpectFlag) {
    this.newspaperNextExpectFlag = newspaperNextExpectFlag;
  }

  public String getOrderAlreadyFlag() {
    return orderAlreadyFlag;
  }

  public void setOrderAlreadyFlag(String orderAlreadyFlag) {
    this.orderAlreadyFlag = orderAlreadyFlag;
  }

  public String getOrgUuid() {
    return orgUuid;
  }

  public void setOrgUuid(String orgUuid) {
    this.orgUuid = orgUuid;
  }

  public String getPress() {
    return press;
  }

  public void setPress(String press) {
    this.press = press;
  }

  public String getPriceMsg() {
    return priceMsg;
  }

  public void setPriceMsg(String priceMsg) {
    this.priceMsg = priceMsg;
  }

  public String getPriceType() {
    return priceType;
  }

  public void setPriceType(String priceType) {
    this.priceType = priceType;
  }

  public String getProductBuyCount() {
    return productBuyCount;
  }

  public void setProductBuyCount(String productBuyCount) {
    this.productBuyCount = productBuyCount;
  }

  public String getProductImg() {
    return productImg;
  }

  public void setProductImg(String productImg) {
    this.productImg = productImg;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public String getProductUuid() {
    return productUuid;
  }

  public void setProductUuid(String productUuid) {
    this.productUuid = productUuid;
  }

  /**
   * Returns the stored list itself, so edits the caller makes change this product's list.
   */
  public List<?> getPromotions() {
    return promotions;
  }

  /**
   * Accepts a list of any element type and keeps that same reference, so later changes to the
   * caller's list show through here.
   */
  public void setPromotions(List<?> promotions) {
    this.promotions = promotions;
  }

  public String getPublicationType() {
    return publicationType;
  }

  public void setPublicationType(String publicationType) {
    this.publicationType = publicationType;
  }

  public String getPublishedDate() {
    return publishedDate;
  }

  public void setPublishedDate(String publishedDate) {
    this.publishedDate = publishedDate;
  }

  public String getSpecialPriceMark() {
    return specialPriceMark;
  }

  public void setSpecialPriceMark(String specialPriceMark) {
    this.specialPriceMark = specialPriceMark;
  }

  public String getStaffPrice() {
    return staffPrice;
  }

  public void setStaffPrice(String staffPrice) {
    this.staffPrice = staffPrice;
  }

  public String getSubscriptionAlreadyFlag() {
    return subscriptionAlreadyFlag;
  }

  public void setSubscriptionAlreadyFlag(String subscriptionAlreadyFlag) {
    this.subscriptionAlreadyFlag = subscriptionAlreadyFlag;
  }

  public String getUnityPrice() {
    return unityPrice;
  }

  public void setUnityPrice(String unityPrice) {
    this.unityPrice = unityPrice;
  }

  public String getUnityPriceMark() {
    return unityPriceMark;
  }

  public void setUnityPriceMark(String unityPriceMark) {
    this.unityPriceMark = unityPriceMark;
  }

  public String getUnityPriceState() {
    return unityPriceState;
  }

  public void setUnityPriceState(String unityPriceState) {
    this.unityPriceState = unityPriceState;
  }

  public VirtualProductDescDTO getVirtualProductDesc() {
    return virtualProductDesc;
  }

  public void setVirtualProductDesc(VirtualProductDescDTO virtualProductDesc) {
    this.virtualProductDesc = virtualProductDesc;
  }

  public String getVoucherPrice() {
    return voucherPrice;
  }

  public void setVoucherPrice(String voucherPrice) {
    this.voucherPrice = voucherPrice;
  }

  public String getWishOrderFlag() {
    return wishOrderFlag;
  }

  public void setWishOrderFlag(String wishOrderFlag) {
    this.wishOrderFlag = wishOrderFlag;
  }

  public String getWishSubscriptionFlag() {
    return wishSubscriptionFlag;
  }

  public void setWishSubscriptionFlag(String wishSubscriptionFlag) {
    this.wishSubscriptionFlag = wishSubscriptionFlag;
  }

  /**
   * The class is static, so an instance holds no hidden reference to an enclosing NFTProductBean
   * and can be created and serialized on its own. It implements Serializable itself because
   * serializing the outer product writes this object along with it.
   */
  public static class VirtualProductDescDTO implements Serializable{

    private String createUserCusomerUuid;
    private String saleTimeFlag;
    /**
     * limitCountNumber and limitCountFlag are separate strings. Nothing here requires the number
     * to be set when the flag is, or checks that the number is numeric.
     */
    private String limitCountNumber;
    /**
     * onSaleTime is kept as raw text next to saleTimeFlag. This class does no date parsing, so the
     * format is whatever the setter or the input supplied.
     */
    private String onSaleTime;
    private String limitCountFlag;
    private String createUserName;
    private String createUserImage;
    /**
     * xnStockCount is a string like the outer counts. It is not kept in step with productBuyCount
     * or with the limit fields.
     */
    private String xnStockCount;

    public String getCreateUserCusomerUuid() {
      return createUserCusomerUuid;
    }

    public void setCreateUserCusomerUuid(String createUserCusomerUuid) {
      this.createUserCusomerUuid = createUserCusomerUuid;
    }

    public String getSaleTimeFlag() {
      return saleTimeFlag;
    }

    public void setSaleTimeFlag(String saleTimeFlag) {
      this.saleTimeFlag = saleTimeFlag;
    }

    public String getLimitCountNumber() {
      return limitCountNumber;
    }

    public void setLimitCountNumber(String limitCountNumber) {
      this.limitCountNumber = limitCountNumber;
    }

    public String getOnSaleTime() {
      return onSaleTime;
    }

    public void setOnSaleTime(String onSaleTime) {
      this.onSaleTime = onSaleTime;
    }

    public String getLimitCountFlag() {
      return limitCountFlag;
    }

    public void setLimitCountFlag(String limitCountFlag) {
      this.limitCountFlag = limitCountFlag;
    }

    public String getCreateUserName() {
      return createUserName;
    }

    public void setCreateUserName(String createUserName) {
      this.createUserName = createUserName;
    }

    public String getCreateUserImage() {
      return createUserImage;
    }

    public void setCreateUserImage(String createUserImage) {
      this.createUserImage = createUserImage;
    }

    public String getXnStockCount() {
      return xnStockCount;
    }

    public void setXnStockCount(String xnStockCount) {
      this.xnStockCount = xnStockCount;
    }
  }
}
