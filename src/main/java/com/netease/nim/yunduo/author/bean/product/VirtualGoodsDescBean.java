/*
 * Holds the descriptive fields of a virtual product as plain strings, plus one list of image
 * strings, each with its own getter and setter. Every accessor only reads or writes its own field,
 * so there is no validation, defaulting, conversion or cross-field logic. A field never set stays
 * null. Counts, flags and times are all kept as text, so any caller needing numbers, booleans or
 * dates must parse them and handle null and malformed values itself.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.util.List;

public class VirtualGoodsDescBean {

    /**
     * Returns the stored list reference itself, so a caller that changes the returned list changes
     * this bean's contents; it is null until a list has been set.
     */
    public List<String> getMaxImagesList() {
        return maxImagesList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up through the getter; passing null clears the field.
     */
    public void setMaxImagesList(List<String> maxImagesList) {
        this.maxImagesList = maxImagesList;
    }

    /**
     * Like every other text field here, this one is stored as given, and the getter returns null
     * until something sets it.
     */
    private String productStoreAddress;

    private List<String> maxImagesList;

    public String getProductStoreAddress() {
        return productStoreAddress;
    }

    public void setProductStoreAddress(String productStoreAddress) {
        this.productStoreAddress = productStoreAddress;
    }

    public String getPdfCloverFileUrl() {
        return pdfCloverFileUrl;
    }

    public void setPdfCloverFileUrl(String pdfCloverFileUrl) {
        this.pdfCloverFileUrl = pdfCloverFileUrl;
    }

    public String getPurchaseCopy() {
        return purchaseCopy;
    }

    public void setPurchaseCopy(String purchaseCopy) {
        this.purchaseCopy = purchaseCopy;
    }
    /**
     * The class only stores this link and never opens, checks or fetches it.
     */
    private String pdfCloverFileUrl;//云朵锁定pdf
    private String purchaseCopy;//认购文案


    /**
     * image3DFileUrl : 3D云朵值图片
     * metaverseFileUrl : 元宇宙商品的链接
     * documentFileName : 文档名称
     * documentFileUrl : 文档链接
     */

    private String image3DFileUrl;
    /**
     * Both link fields are opaque strings; no format or scheme is enforced when they are set.
     */
    private String metaverseFileUrl;
    private String documentFileName;
    private String documentFileUrl;
    /**
     * Held as a string rather than a number, so a reader must parse it; null or non-numeric text
     * is passed through untouched.
     */
    private String limitCountNumber;
    private String compare;
    private String description;
    private String createUserName;
    private String usageText;
    /**
     * Flag-like fields such as this one are plain text, and the class attaches no meaning to
     * particular values.
     */
    private String delFlag;
    private String uuid;
    private String cycle;
    private String productName;
    private String productUuid;
    private String trait;
    private String company;
    private String createUserImage;
    private String usages;
    private String notice;
    private String orgIssuerUuid;
    /**
     * Time fields here carry no fixed format or time zone in this class; whatever text is set is
     * returned unchanged.
     */
    private String publishTime;
    private String createUserCusomerUuid;
    /**
     * No code here ties this flag to limitCountNumber, so setting one leaves the other as it was.
     */
    private String limitCountFlag;
    private String history;
    private String orgIssuerName;
    /**
     * Another count kept as text; arithmetic on it needs a parse step that can fail on null or
     * non-digit input.
     */
    private String xnStockCount;
    private String efficacy;
    private String terminalType;
    private String saleTimeFlag;
    private String component;
    private String relevantText;
    private String onSaleTime;
    private String useDefult;
    private String opeTime;
    private String oper;
    private String noticeText;

    /**
     * All getters and setters from here down follow one pattern: read or assign a single field
     * with no side effects, so call order between them does not matter.
     */
    public String getImage3DFileUrl() {
        return image3DFileUrl;
    }

    public void setImage3DFileUrl(String image3DFileUrl) {
        this.image3DFileUrl = image3DFileUrl;
    }

    public String getMetaverseFileUrl() {
        return metaverseFileUrl;
    }

    public void setMetaverseFileUrl(String metaverseFileUrl) {
        this.metaverseFileUrl = metaverseFileUrl;
    }

    public String getDocumentFileName() {
        return documentFileName;
    }

    public void setDocumentFileName(String documentFileName) {
        this.documentFileName = documentFileName;
    }

    public String getDocumentFileUrl() {
        return documentFileUrl;
    }

    public void setDocumentFileUrl(String documentFileUrl) {
        this.documentFileUrl = documentFileUrl;
    }

    public String getLimitCountNumber() {
        return limitCountNumber;
    }

    public void setLimitCountNumber(String limitCountNumber) {
        this.limitCountNumber = limitCountNumber;
    }

    public String getCompare() {
        return compare;
    }

    public void setCompare(String compare) {
        this.compare = compare;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getUsageText() {
        return usageText;
    }

    public void setUsageText(String usageText) {
        this.usageText = usageText;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * The uuid and productUuid are separate fields; setting either one never updates the other.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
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

    public String getTrait() {
        return trait;
    }

    public void setTrait(String trait) {
        this.trait = trait;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCreateUserImage() {
        return createUserImage;
    }

    public void setCreateUserImage(String createUserImage) {
        this.createUserImage = createUserImage;
    }

    public String getUsages() {
        return usages;
    }

    public void setUsages(String usages) {
        this.usages = usages;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getOrgIssuerUuid() {
        return orgIssuerUuid;
    }

    public void setOrgIssuerUuid(String orgIssuerUuid) {
        this.orgIssuerUuid = orgIssuerUuid;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCreateUserCusomerUuid() {
        return createUserCusomerUuid;
    }

    public void setCreateUserCusomerUuid(String createUserCusomerUuid) {
        this.createUserCusomerUuid = createUserCusomerUuid;
    }

    public String getLimitCountFlag() {
        return limitCountFlag;
    }

    public void setLimitCountFlag(String limitCountFlag) {
        this.limitCountFlag = limitCountFlag;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public String getOrgIssuerName() {
        return orgIssuerName;
    }

    public void setOrgIssuerName(String orgIssuerName) {
        this.orgIssuerName = orgIssuerName;
    }

    public String getXnStockCount() {
        return xnStockCount;
    }

    public void setXnStockCount(String xnStockCount) {
        this.xnStockCount = xnStockCount;
    }

    public String getEfficacy() {
        return efficacy;
    }

    public void setEfficacy(String efficacy) {
        this.efficacy = efficacy;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getSaleTimeFlag() {
        return saleTimeFlag;
    }

    public void setSaleTimeFlag(String saleTimeFlag) {
        this.saleTimeFlag = saleTimeFlag;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getRelevantText() {
        return relevantText;
    }

    public void setRelevantText(String relevantText) {
        this.relevantText = relevantText;
    }

    public String getOnSaleTime() {
        return onSaleTime;
    }

    public void setOnSaleTime(String onSaleTime) {
        this.onSaleTime = onSaleTime;
    }

    public String getUseDefult() {
        return useDefult;
    }

    public void setUseDefult(String useDefult) {
        this.useDefult = useDefult;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    /**
     * The notice and noticeText fields are independent; neither accessor reads or fills in the
     * other.
     */
    public String getNoticeText() {
        return noticeText;
    }

    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
    }
}
