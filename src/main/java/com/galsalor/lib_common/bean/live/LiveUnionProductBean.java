/*
 * Holds the product behind a linked live item: its identity and name, images, the broadcast window
 * as display strings plus a separate unix form, the preview video and file ids, on-demand playback
 * data in a VideoPlayInfoBean, purchase and subscription flags, a document link, the publication
 * type and the price. Except for playInfo and the int subscriptionAlreadyFlag, every field is a
 * String, including times, flags and price, so parsing and comparing them is left to callers.
 * LiveUnionBean and RelationUnionBean reach it through their product field, and the bean does no
 * validation.
 */
package com.galsalor.lib_common.bean.live;

import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;

public class LiveUnionProductBean  {

    private String description;
    private String productUuid; //产品标识
    private String productName; //产品名
    private String detailType;

    private String productImg; //产品图片

    private String beginTime;  //开播时间
    private String endTime;    //截止时间
    /**
     * Stored apart from beginTime and as text, so it must be parsed (for example with
     * Long.parseLong) before any time arithmetic.
     */
    private String beginTimeUnix;
    private String preheatVideoId; //宣传视频id
    private String preheatFileId; //预告片id
    private String preheatVideoFirstImage;//预告话首图
    private String firstImage;//首图
    /**
     * Null until set; callers reading playback data must check it first.
     */
    private VideoPlayInfoBean playInfo; //点播，视频播放相关信息
    private String fileId;//视频点播课程id
    private String mediaStatus; //视频状态
    private String timeLength;  //视频时长
    /**
     * A String, so test it with "1".equals(...) and not with an int comparison; an unset bean
     * holds null, which matches neither "0" nor "1".
     */
    private String orderAlreadyFlag; //是否购买 0:未购买  1:已经购买
    private String docUrl; //文件资料下载地址
    /**
     * Compare these codes as strings, for example "8".equals(publicationType); == on strings tests
     * identity, not content.
     */
    private String publicationType;//8:付费  7:免费  6:点播  5:VIP
    /**
     * Kept as text; any arithmetic on the price needs a parse and a decision on how to treat null.
     */
    private String unityPrice;//价格
    /**
     * The explicit 0 equals the int default anyway, so a bean that is never set reads as not
     * subscribed.
     */
    private int subscriptionAlreadyFlag = 0;//是否预约     0:未预约    1:已预约

    public VideoPlayInfoBean getPlayInfo() {
        return playInfo;
    }

    public void setPlayInfo(VideoPlayInfoBean playInfo) {
        this.playInfo = playInfo;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public String getBeginTimeUnix() {
        return beginTimeUnix;
    }

    public void setBeginTimeUnix(String beginTimeUnix) {
        this.beginTimeUnix = beginTimeUnix;
    }

    public String getPreheatVideoId() {
        return preheatVideoId;
    }

    public void setPreheatVideoId(String preheatVideoId) {
        this.preheatVideoId = preheatVideoId;
    }

    public String getPreheatFileId() {
        return preheatFileId;
    }

    public void setPreheatFileId(String preheatFileId) {
        this.preheatFileId = preheatFileId;
    }

    public String getPreheatVideoFirstImage() {
        return preheatVideoFirstImage;
    }

    public void setPreheatVideoFirstImage(String preheatVideoFirstImage) {
        this.preheatVideoFirstImage = preheatVideoFirstImage;
    }


    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public String getOrderAlreadyFlag() {
        return orderAlreadyFlag;
    }

    public void setOrderAlreadyFlag(String orderAlreadyFlag) {
        this.orderAlreadyFlag = orderAlreadyFlag;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public String getPublicationType() {
        return publicationType;
    }

    public void setPublicationType(String publicationType) {
        this.publicationType = publicationType;
    }

    public String getUnityPrice() {
        return unityPrice;
    }

    public void setUnityPrice(String unityPrice) {
        this.unityPrice = unityPrice;
    }

    public int getSubscriptionAlreadyFlag() {
        return subscriptionAlreadyFlag;
    }

    public void setSubscriptionAlreadyFlag(int subscriptionAlreadyFlag) {
        this.subscriptionAlreadyFlag = subscriptionAlreadyFlag;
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


    /**
     * Nothing here keeps it in step with the detailType of the LiveUnionBean or RelationUnionBean
     * that holds this product.
     */
    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }



}
