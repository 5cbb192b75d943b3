/*
 * Holds the full detail record of one product as a Serializable bean. It covers identity and
 * image, nested price, virtual-goods and car beans, book, course and exam fields, tag and award
 * lists, stock counts and state codes. Flags, dates and codes are all strings, while storeCount
 * and surplusCount are ints that default to 0. Getters return fields as stored, except
 * getThisFocus and getBookIntroduction, which turn null into an empty string. toString prints most
 * fields but leaves out descriptionTitle and the three stock fields.
 */
package com.netease.nim.yunduo.author.bean.product;

import com.galsalor.lib_common.view.product.bean.AwardsAuthorBean;
import com.galsalor.lib_common.view.product.bean.AwardsRecordBean;

import java.io.Serializable;
import java.util.List;

/**
 * When an instance is written with Java serialization, each non-null nested bean and list is
 * written too. Serialization throws NotSerializableException if any of them is not Serializable.
 */
public class ProductData implements Serializable{

    private String description;
    private String productImg;
    private String productName;
    /**
     * The identity fields are plain strings with no format or emptiness check. productUuid and
     * groupUuid are independent, and either may be null.
     */
    private String productUuid;
    private String groupUuid;

    /**
     * Price details live in this nested bean, not in string fields on the product, and the field
     * is null until set.
     */
    private ProdPriceBean priceData;
    private VirtualGoodsDescBean virtualGoodsDesc;
    private String issueNo;
    private String press;
    private String bookIntroduction;
    private String publishedDate;
    private String schoolName;
    private String teacherName;
    private String classesStartDate;
    private String priceDescribe;
    private String thisFocus;
    private String authorDesc;
    private String author;
    private String channel;
    private String publicationType;
    /**
     * This flag is stored as text next to the related virtual product's id and image. Nothing here
     * keeps the flag and those two fields consistent, so each may be set or null on its own.
     */
    private String haveVirtualGoodsFlag;
    private String relVirtualProductUuid;
    private String relVirtualProductImg;
    private String detailType;//1图书，2网课
    private String haveBuyCourseFlag;
    private String learnOnLineType;
    private String learnAddress;
    private String state;//21已预约,上架11,下架12
    private String stateInfo;
    /**
     * Flags here are strings, not booleans, so callers compare them as text and a null means the
     * value was absent.
     */
    private String allowBuyFlag;
    /**
     * Book and course tags share the BookTagBean element type but are kept in two separate lists.
     */
    private List<BookTagBean> bookTag;
    private List<BookTagBean> courseTag;
    private String brandTips;
    private String authenticationBuyFlag;
    private String enterSchoolExamFlag;
    /**
     * Exam and class dates are kept as strings with no format check, so any parsing or comparison
     * happens in callers.
     */
    private String enterSchoolExamDate;
    private String outSchoolExamFlag;
    private String outSchoolExamDate;
    private String courseAreaTitle;//学习地区:学习地区
    private String courseAreas;
    private String haveBuyFlag;
    /**
     * The list getters below return the stored reference, not a copy, so a caller that modifies a
     * list changes this object.
     */
    private List<TagName> productNameTags;
    private List<AwardsAuthorBean> authorList;
    private List<AwardsRecordBean> awardsRecordList;
    private String eduCoruseType;//教育-网课类型
    private String issueUnit;
    private String descriptionTitle;

    /**
     * This field is left out of toString, so it won't show in logged output.
     */
    public String getDescriptionTitle() {
        return descriptionTitle;
    }

    public void setDescriptionTitle(String descriptionTitle) {
        this.descriptionTitle = descriptionTitle;
    }

    /**
     * Carries the car reservation settings. toString prints it last, and since CarDescBean defines
     * no toString, it appears as the class name and hash code.
     */
    private CarDescBean carDesc;

    public CarDescBean getCarDesc() {
        return carDesc;
    }

    public void setCarDesc(CarDescBean carDesc) {
        this.carDesc = carDesc;
    }

    public List<AwardsRecordBean> getAwardsRecordList() {
        return awardsRecordList;
    }

    public void setAwardsRecordList(List<AwardsRecordBean> awardsRecordList) {
        this.awardsRecordList = awardsRecordList;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public List<AwardsAuthorBean> getAuthorList() {
        return authorList;
    }

    public void setAuthorList(List<AwardsAuthorBean> authorList) {
        this.authorList = authorList;
    }

    public List<BookTagBean> getCourseTag() {
        return courseTag;
    }

    public void setCourseTag(List<BookTagBean> courseTag) {
        this.courseTag = courseTag;
    }

    public String getEduCoruseType() {
        return eduCoruseType;
    }

    public void setEduCoruseType(String eduCoruseType) {
        this.eduCoruseType = eduCoruseType;
    }

    public String getIssueUnit() {
        return issueUnit;
    }

    public void setIssueUnit(String issueUnit) {
        this.issueUnit = issueUnit;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public List<TagName> getProductNameTags() {
        return productNameTags;
    }

    public void setProductNameTags(List<TagName> productNameTags) {
        this.productNameTags = productNameTags;
    }

    public String getHaveBuyFlag() {
        return haveBuyFlag;
    }

    public void setHaveBuyFlag(String haveBuyFlag) {
        this.haveBuyFlag = haveBuyFlag;
    }

    public String getCourseAreaTitle() {
        return courseAreaTitle;
    }

    public void setCourseAreaTitle(String courseAreaTitle) {
        this.courseAreaTitle = courseAreaTitle;
    }

    public String getCourseAreas() {
        return courseAreas;
    }

    public void setCourseAreas(String courseAreas) {
        this.courseAreas = courseAreas;
    }

    public String getEnterSchoolExamFlag() {
        return enterSchoolExamFlag;
    }

    public void setEnterSchoolExamFlag(String enterSchoolExamFlag) {
        this.enterSchoolExamFlag = enterSchoolExamFlag;
    }

    public String getEnterSchoolExamDate() {
        return enterSchoolExamDate;
    }

    public void setEnterSchoolExamDate(String enterSchoolExamDate) {
        this.enterSchoolExamDate = enterSchoolExamDate;
    }

    public String getOutSchoolExamFlag() {
        return outSchoolExamFlag;
    }

    public void setOutSchoolExamFlag(String outSchoolExamFlag) {
        this.outSchoolExamFlag = outSchoolExamFlag;
    }

    public String getOutSchoolExamDate() {
        return outSchoolExamDate;
    }

    public void setOutSchoolExamDate(String outSchoolExamDate) {
        this.outSchoolExamDate = outSchoolExamDate;
    }

    public String getAuthenticationBuyFlag() {
        return authenticationBuyFlag;
    }

    public void setAuthenticationBuyFlag(String authenticationBuyFlag) {
        this.authenticationBuyFlag = authenticationBuyFlag;
    }

    public String getBrandTips() {
        return brandTips;
    }

    public void setBrandTips(String brandTips) {
        this.brandTips = brandTips;
    }

    public String getAllowBuyFlag() {
        return allowBuyFlag;
    }

    public void setAllowBuyFlag(String allowBuyFlag) {
        this.allowBuyFlag = allowBuyFlag;
    }

    public String getLearnOnLineType() {
        return learnOnLineType;
    }

    public void setLearnOnLineType(String learnOnLineType) {
        this.learnOnLineType = learnOnLineType;
    }

    public String getLearnAddress() {
        return learnAddress;
    }

    public void setLearnAddress(String learnAddress) {
        this.learnAddress = learnAddress;
    }

    public String getHaveBuyCourseFlag() {
        return haveBuyCourseFlag;
    }

    public void setHaveBuyCourseFlag(String haveBuyCourseFlag) {
        this.haveBuyCourseFlag = haveBuyCourseFlag;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getClassesStartDate() {
        return classesStartDate;
    }

    public void setClassesStartDate(String classesStartDate) {
        this.classesStartDate = classesStartDate;
    }

    public String getGroupUuid() {
        return groupUuid;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }

    public String getHaveVirtualGoodsFlag() {
        return haveVirtualGoodsFlag;
    }

    public void setHaveVirtualGoodsFlag(String haveVirtualGoodsFlag) {
        this.haveVirtualGoodsFlag = haveVirtualGoodsFlag;
    }

    public String getRelVirtualProductUuid() {
        return relVirtualProductUuid;
    }

    public void setRelVirtualProductUuid(String relVirtualProductUuid) {
        this.relVirtualProductUuid = relVirtualProductUuid;
    }

    public String getRelVirtualProductImg() {
        return relVirtualProductImg;
    }

    public void setRelVirtualProductImg(String relVirtualProductImg) {
        this.relVirtualProductImg = relVirtualProductImg;
    }



    public VirtualGoodsDescBean getVirtualGoodsDesc() {
        return virtualGoodsDesc;
    }

    public void setVirtualGoodsDesc(VirtualGoodsDescBean virtualGoodsDesc) {
        this.virtualGoodsDesc = virtualGoodsDesc;
    }

    public List<BookTagBean> getBookTag() {
        return bookTag;
    }

    public void setBookTag(List<BookTagBean> bookTag) {
        this.bookTag = bookTag;
    }

    public String getPriceDescribe() {
        return priceDescribe;
    }

    public void setPriceDescribe(String priceDescribe) {
        this.priceDescribe = priceDescribe;
    }

    /**
     * Returns the code as stored. stateInfo is a separate field, and nothing here keeps the two
     * consistent.
     */
    public String getState() {
        return state;
    }

    /**
     * Accepts any string, with no check against the codes listed at the field.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
    }



    /**
     * Returns the raw string code, so callers must compare it with equals against the codes listed
     * at the field. Comparing with == or as an int would not match reliably.
     */
    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getPublicationType() {
        return publicationType;
    }

    public void setPublicationType(String publicationType) {
        this.publicationType = publicationType;
    }

    public String getThisFocus() {
        // Unlike most getters, this one turns null into an empty string, so callers can use the
        // result without a null check. toString still prints the raw field: with the field null,
        // this returns "" but toString shows thisFocus='null'.
        return (null == thisFocus) ? "" : thisFocus;
    }

    public void setThisFocus(String thisFocus) {
        this.thisFocus = thisFocus;
    }

    public String getAuthorDesc() {
        return authorDesc;
    }

    public void setAuthorDesc(String authorDesc) {
        this.authorDesc = authorDesc;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getBookIntroduction() {
        // Follows the same null-to-empty rule as getThisFocus. An empty string set explicitly also
        // comes back empty, so the two cases can't be told apart.
        return (null == bookIntroduction) ? "" : bookIntroduction;
    }

    public void setBookIntroduction(String bookIntroduction) {
        this.bookIntroduction = bookIntroduction;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public String getIssueNo() {
        return issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public ProdPriceBean getPriceData() {
        return priceData;
    }

    /**
     * Replaces the reference. The passed bean is shared, not copied, so later changes to it show
     * here.
     */
    public void setPriceData(ProdPriceBean priceData) {
        this.priceData = priceData;
    }

    /* 商品库存 */
    private String showStoreCountFlag;
    /**
     * These are ints, so an absent count reads as 0 rather than null. No check keeps either count
     * non-negative or surplusCount at or below storeCount.
     */
    private int storeCount;
    private int surplusCount;

    /**
     * The three stock fields are declared after the other members, and none of them appears in
     * toString.
     */
    public String getShowStoreCountFlag() {
        return showStoreCountFlag;
    }

    public void setShowStoreCountFlag(String showStoreCountFlag) {
        this.showStoreCountFlag = showStoreCountFlag;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public int getSurplusCount() {
        return surplusCount;
    }

    public void setSurplusCount(int surplusCount) {
        this.surplusCount = surplusCount;
    }

    /**
     * Concatenates the fields into one string, quoting string fields and printing null as null.
     * Lists and nested beans use their own toString, and standard list implementations print each
     * element, so a product with many tags or awards gives a long line.
     */
    @Override
    public String toString() {
        return "ProductData{" +
                "description='" + description + '\'' +
                ", productImg='" + productImg + '\'' +
                ", productName='" + productName + '\'' +
                ", productUuid='" + productUuid + '\'' +
                ", groupUuid='" + groupUuid + '\'' +
                ", priceData=" + priceData +
                ", virtualGoodsDesc=" + virtualGoodsDesc +
                ", issueNo='" + issueNo + '\'' +
                ", press='" + press + '\'' +
                ", bookIntroduction='" + bookIntroduction + '\'' +
                ", publishedDate='" + publishedDate + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", classesStartDate='" + classesStartDate + '\'' +
                ", priceDescribe='" + priceDescribe + '\'' +
                ", thisFocus='" + thisFocus + '\'' +
                ", authorDesc='" + authorDesc + '\'' +
                ", author='" + author + '\'' +
                ", channel='" + channel + '\'' +
                ", publicationType='" + publicationType + '\'' +
                ", haveVirtualGoodsFlag='" + haveVirtualGoodsFlag + '\'' +
                ", relVirtualProductUuid='" + relVirtualProductUuid + '\'' +
                ", relVirtualProductImg='" + relVirtualProductImg + '\'' +
                ", detailType='" + detailType + '\'' +
                ", haveBuyCourseFlag='" + haveBuyCourseFlag + '\'' +
                ", learnOnLineType='" + learnOnLineType + '\'' +
                ", learnAddress='" + learnAddress + '\'' +
                ", state='" + state + '\'' +
                ", stateInfo='" + stateInfo + '\'' +
                ", allowBuyFlag='" + allowBuyFlag + '\'' +
                ", bookTag=" + bookTag +
                ", courseTag=" + courseTag +
                ", brandTips='" + brandTips + '\'' +
                ", authenticationBuyFlag='" + authenticationBuyFlag + '\'' +
                ", enterSchoolExamFlag='" + enterSchoolExamFlag + '\'' +
                ", enterSchoolExamDate='" + enterSchoolExamDate + '\'' +
                ", outSchoolExamFlag='" + outSchoolExamFlag + '\'' +
                ", outSchoolExamDate='" + outSchoolExamDate + '\'' +
                ", courseAreaTitle='" + courseAreaTitle + '\'' +
                ", courseAreas='" + courseAreas + '\'' +
                ", haveBuyFlag='" + haveBuyFlag + '\'' +
                ", productNameTags=" + productNameTags +
                ", authorList=" + authorList +
                ", awardsRecordList=" + awardsRecordList +
                ", eduCoruseType='" + eduCoruseType + '\'' +
                ", issueUnit='" + issueUnit + '\'' +
                ", carDesc=" + carDesc +
                '}';
    }
}
