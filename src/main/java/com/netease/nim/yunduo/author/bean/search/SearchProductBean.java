/*
 * Carries one product entry for search results: text fields, flags and prices, together with a
 * nested virtual-description object, a list of name tags and a list of promotions. Almost every
 * accessor reads or writes its field unchanged. Four getters substitute defaults: liveStatus and
 * haveVideoFlag read as "0" when null, and issueNo and publishedDate read as "" when null or
 * empty. toString dumps the raw fields instead of going through those getters, so it can show null
 * where a getter would report a default. The class implements Serializable, which also requires
 * every object held in its nested and list fields to be serializable.
 */
package com.netease.nim.yunduo.author.bean.search;

import android.text.TextUtils;

import com.netease.nim.yunduo.ui.home.GoodPromotion;

import java.io.Serializable;
import java.util.List;

public class SearchProductBean implements Serializable {

    public String getShelveTimeStr() {
        return shelveTimeStr;
    }

    public void setShelveTimeStr(String shelveTimeStr) {
        this.shelveTimeStr = shelveTimeStr;
    }

    /**
     * Stored as ready-made text; the class does no date parsing or formatting on it.
     */
    private String shelveTimeStr;

    private String combinedPressNoName;
    /**
     * Kept as a string; the class never compares it to any value, so callers decide which values
     * count as set.
     */
    private String isCombinedPress;
    private String combinedPressPublishData;

    public String getCombinedPressNoName() {
        return combinedPressNoName;
    }

    public void setCombinedPressNoName(String combinedPressNoName) {
        this.combinedPressNoName = combinedPressNoName;
    }

    public String getIsCombinedPress() {
        return isCombinedPress;
    }

    public void setIsCombinedPress(String isCombinedPress) {
        this.isCombinedPress = isCombinedPress;
    }

    public String getCombinedPressPublishData() {
        return combinedPressPublishData;
    }

    public void setCombinedPressPublishData(String combinedPressPublishData) {
        this.combinedPressPublishData = combinedPressPublishData;
    }

    /**
     * A field of its own, not built from issueNo or publishedDate; changing those two never
     * updates this value.
     */
    public String getPressPublishTimeAndIssueNo() {
        return pressPublishTimeAndIssueNo;
    }

    public void setPressPublishTimeAndIssueNo(String pressPublishTimeAndIssueNo) {
        this.pressPublishTimeAndIssueNo = pressPublishTimeAndIssueNo;
    }

    /**
     * 出版社发行时间和期刊号
     */
    private String pressPublishTimeAndIssueNo;

    /**
     * Returns the raw string, null when unset, so callers must compare it as text and guard
     * against null.
     */
    public String getEduCoruseType() {
        return eduCoruseType;
    }

    public void setEduCoruseType(String eduCoruseType) {
        this.eduCoruseType = eduCoruseType;
    }

    //    1:教育课程，2:不是教育课程
    private String eduCoruseType;

    public String getIssueUnit() {
        return issueUnit;
    }

    public void setIssueUnit(String issueUnit) {
        this.issueUnit = issueUnit;
    }

    /**
     * issueUnit : 期
     */

    private String issueUnit;

    public VirtualProductDesc getVirtualProductDesc() {
        return virtualProductDesc;
    }

    /**
     * Stores the given object reference without copying it; null is accepted and simply leaves no
     * description.
     */
    public void setVirtualProductDesc(VirtualProductDesc virtualProductDesc) {
        this.virtualProductDesc = virtualProductDesc;
    }

    /**
     * 虚拟商品描述
     */
    private VirtualProductDesc virtualProductDesc;

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    // 报名截止日期
    private String applyEndDate;

    public String getCourseAreaTitle(){
        return courseAreaTitle;
    }

    /**
     * Returns the stored list itself, possibly null, and its elements are instances of the inner
     * tag class below.
     */
    public List<ProductNameTags> getProductNameTags(){
        return productNameTags;
    }

    public void setProductNameTags(List<ProductNameTags> productNameTags){
        this.productNameTags = productNameTags;
    }

    public void setCourseAreaTitle(String courseAreaTitle){
        this.courseAreaTitle = courseAreaTitle;
    }
    public String getCourseAreas(){
        return courseAreas;
    }

    public void setCourseAreas(String courseAreas){
        this.courseAreas = courseAreas;
    }
    /**
     * Both course-area fields are single strings; courseAreas is not split into a list here.
     */
    private String courseAreaTitle;
    private String courseAreas;
    // 学校名
    private String schoolName;

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    // 老师名
    private String teacherName;

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    // 开班时间
    private String classesStartDate;

    public String getClassesStartDate() {
        return classesStartDate;
    }

    public void setClassesStartDate(String classesStartDate) {
        this.classesStartDate = classesStartDate;
    }

    // 价格信息
    private String priceMsg;

    public String getPriceMsg() {
        return priceMsg;
    }

    public void setPriceMsg(String priceMsg) {
        this.priceMsg = priceMsg;
    }

    /**
     * Stock is text, so numeric checks such as "out of stock" need a parse step that copes with
     * null.
     */
    public String getStockCount() {
        return stockCount;
    }

    public void setStockCount(String stockCount) {
        this.stockCount = stockCount;
    }

    /**
     * 库存
     */
    private String stockCount;


    /**
     * The only primitive field: an unset itemType reads as 0, not null, and toString prints it
     * without quotes.
     */
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * 0:常购，1:普通预购，2:有货期预购
     */
    public String getPublicationType() {
        return publicationType;
    }

    public void setPublicationType(String publicationType) {
        this.publicationType = publicationType;
    }

    private String publicationType;
    /**
     * 0:未购买过,1:已购买过
     */
    private String orderAlreadyFlag;

    public String getOrderAlreadyFlag() {
        return orderAlreadyFlag;
    }

    public void setOrderAlreadyFlag(String orderAlreadyFlag) {
        this.orderAlreadyFlag = orderAlreadyFlag;
    }

    public String getSubscriptionAlreadyFlag() {
        return subscriptionAlreadyFlag;
    }

    public void setSubscriptionAlreadyFlag(String subscriptionAlreadyFlag) {
        this.subscriptionAlreadyFlag = subscriptionAlreadyFlag;
    }

    /**
     * 0:未征订过，1:已征订过
     */
    private String subscriptionAlreadyFlag;

    /**
     * Only null is replaced. For example, a null field returns "0", "2" returns "2", and an empty
     * string returns "" unchanged.
     */
    public String getLiveStatus() {
        return liveStatus == null ? "0" : liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * 直播状态 0：无 1：直播中 2：即将开始 3：直播结束
     */
    private String liveStatus;

    /**
     * Defaults exactly like getLiveStatus: null gives "0", and any other value, even an empty
     * string, is returned as stored.
     */
    public String getHaveVideoFlag() {
        return haveVideoFlag == null ? "0" : haveVideoFlag;
    }

    public void setHaveVideoFlag(String haveVideoFlag) {
        this.haveVideoFlag = haveVideoFlag;
    }

    /**
     * 录播状态 0：无 1:有
     */
    private String haveVideoFlag;

    /**
     * Unlike the live and video getters, this flag and wishSubscriptionFlag get no default and can
     * return null.
     */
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

    private String wishOrderFlag;
    private String wishSubscriptionFlag;


    public String getProductBuyCount() {
        return productBuyCount;
    }

    public void setProductBuyCount(String productBuyCount) {
        this.productBuyCount = productBuyCount;
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length text, so this never returns null.
     * For example, null gives "" and "" gives "", but " " is not empty and comes back as " ".
     */
    public String getIssueNo() {
        return TextUtils.isEmpty(issueNo) ? "" : issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    /**
     * Same rule as getIssueNo: null or zero-length becomes "", and any other text is returned
     * unchanged.
     */
    public String getPublishedDate() {
        return TextUtils.isEmpty(publishedDate) ? "" : publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    /**
     * 购买量
     */
    private String productBuyCount;
    /**
     * 期号
     */
    private String issueNo;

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

    /**
     * 出版社
     */
    private String press;
    /**
     * 出版日期
     */
    private String publishedDate;

    /**
     * 作者
     */
    private String author;
    /**
     * 图书简介
     */
    private String bookIntroduction;

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    /**
     * 图书类型：1：纸质书2：电子书
     * 期刊类型：1:纸质杂志2：电子杂志
     */
    private String detailType;

    /**
     * The promotions field is public, so other code can read or replace it directly without going
     * through these accessors.
     */
    public List<GoodPromotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<GoodPromotion> promotions) {
        this.promotions = promotions;
    }

    /**
     * 促销信息
     */
    public List<GoodPromotion> promotions;

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    /**
     * 商品佣金（可能为空）
     */
    private String commission;

    /**
     * The uuid is plain text; nothing checks its format or uniqueness.
     */
    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    private String productUuid;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    private String productName;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String description;

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    private String productImg;

    /**
     * The price state and price fields are independent; setting one does not recompute or clear
     * the other.
     */
    public String getUnityPriceState() {
        return unityPriceState;
    }

    public void setUnityPriceState(String unityPriceState) {
        this.unityPriceState = unityPriceState;
    }

    private String unityPriceState;

    public String getUnityPrice() {
        return unityPrice;
    }

    public void setUnityPrice(String unityPrice) {
        this.unityPrice = unityPrice;
    }

    private String unityPrice;

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    private String memberPrice;

    /**
     * Returns the raw code string from the existing comment's list of values; no mapping to a
     * price field happens here.
     */
    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * 价格类型：1：统一价格，2：特定价格，3：会员价，4：折扣金额，5：折扣比例，6：专属价
     */
    private String priceType;

    public String getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(String voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    /**
     * 抵用券金额
     */
    private String voucherPrice;

    public String getStaffPrice() {
        return staffPrice;
    }

    public void setStaffPrice(String staffPrice) {
        this.staffPrice = staffPrice;
    }

    /**
     * 员工价
     */
    private String staffPrice;

    public String getUnityPriceMark() {
        return unityPriceMark;
    }

    public void setUnityPriceMark(String unityPriceMark) {
        this.unityPriceMark = unityPriceMark;
    }

    /**
     * The mark fields are stored separately from the prices they sit beside and are never derived
     * from them.
     */
    private String unityPriceMark;

    public String getMemberPriceMark() {
        return memberPriceMark;
    }

    public void setMemberPriceMark(String memberPriceMark) {
        this.memberPriceMark = memberPriceMark;
    }

    private String memberPriceMark;

    public String getSpecialPriceMark() {
        return specialPriceMark;
    }

    public void setSpecialPriceMark(String specialPriceMark) {
        this.specialPriceMark = specialPriceMark;
    }

    private String specialPriceMark;

    public String getCommissionMark() {
        return commissionMark;
    }

    public void setCommissionMark(String commissionMark) {
        this.commissionMark = commissionMark;
    }

    private String commissionMark;

    /**
     * Concatenates every field in a fixed order, so a newly added field appears in the output only
     * if it is added to this method.
     */
    @Override
    public String toString() {
        // Raw fields are read directly, so liveStatus, haveVideoFlag, issueNo and publishedDate
        // print as null when unset, even though their getters return "0" or "". The nested
        // description and the lists print through their own toString.
        return "SearchProductBean{" +
            "productUuid='" + productUuid + '\'' +
            ", productName='" + productName + '\'' +
            ", description='" + description + '\'' +
            ", productImg='" + productImg + '\'' +
            ", unityPriceState='" + unityPriceState + '\'' +
            ", unityPrice='" + unityPrice + '\'' +
            ", priceMsg='" + priceMsg + '\'' +
            ", memberPrice='" + memberPrice + '\'' +
            ", priceType='" + priceType + '\'' +
            ", voucherPrice='" + voucherPrice + '\'' +
            ", staffPrice='" + staffPrice + '\'' +
            ", unityPriceMark='" + unityPriceMark + '\'' +
            ", memberPriceMark='" + memberPriceMark + '\'' +
            ", specialPriceMark='" + specialPriceMark + '\'' +
            ", commissionMark='" + commissionMark + '\'' +
            ", commission='" + commission + '\'' +
            ", orderAlreadyFlag='" + orderAlreadyFlag + '\'' +
            ", subscriptionAlreadyFlag='" + subscriptionAlreadyFlag + '\'' +
            ", liveStatus='" + liveStatus + '\'' +
            ", haveVideoFlag='" + haveVideoFlag + '\'' +
            ", wishOrderFlag='" + wishOrderFlag + '\'' +
            ", wishSubscriptionFlag='" + wishSubscriptionFlag + '\'' +
            ", productBuyCount='" + productBuyCount + '\'' +
            ", issueNo='" + issueNo + '\'' +
            ", press='" + press + '\'' +
            ", publishedDate='" + publishedDate + '\'' +
            ", author='" + author + '\'' +
            ", bookIntroduction='" + bookIntroduction + '\'' +
            ", detailType='" + detailType + '\'' +
            ", schoolName='" + schoolName + '\'' +
            ", teacherName='" + teacherName + '\'' +
            ", classesStartDate='" + classesStartDate + '\'' +
            ", publicationType='" + publicationType + '\'' +
            ", itemType=" + itemType +
            ", stockCount='" + stockCount + '\'' +
            ", courseAreaTitle='" + courseAreaTitle + '\'' +
            ", courseAreas='" + courseAreas + '\'' +
            ", applyEndDate='" + applyEndDate + '\'' +
            ", eduCoruseType='" + eduCoruseType + '\'' +
            ", issueUnit='" + issueUnit + '\'' +
            ", pressPublishTimeAndIssueNo='" + pressPublishTimeAndIssueNo + '\'' +
            ", combinedPressPublishData='" + combinedPressPublishData + '\'' +
            ", combinedPressNoName='" + combinedPressNoName + '\'' +
            ", isCombinedPress='" + isCombinedPress + '\'' +
            ", shelveTimeStr='" + shelveTimeStr + '\'' +
            ", virtualProductDesc=" + virtualProductDesc +
            ", productNameTags=" + productNameTags +
            ", promotions=" + promotions +
            '}';
    }

    /**
     * Each element is an instance of the inner class below, which carries a hidden reference to an
     * enclosing SearchProductBean.
     */
    private List<ProductNameTags> productNameTags;

    /**
     * A non-static inner class: creating one requires an outer SearchProductBean instance, and
     * serializing a tag also serializes that outer bean. It defines no toString, so tags show up
     * in default Object form inside the outer toString.
     */
    public class ProductNameTags implements Serializable{
        /**
         * The tag's only data; it is null until set.
         */
        private String tagName;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
