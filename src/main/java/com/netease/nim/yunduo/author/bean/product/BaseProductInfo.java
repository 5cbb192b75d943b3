/*
 * Bundles a ProductData, a PromotionsBean and a list of LiveFileBean entries with string fields
 * about live streams and recorded video. All fields are private, with plain getters and setters
 * that neither check nor copy anything. Status and count values are held as strings, so callers
 * compare them as text. toString prints every field and uses the nested objects' and the list's
 * own toString.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.util.List;

public class BaseProductInfo {

    private ProductData productData;
    private String weixinRunUrl;
    private PromotionsBean promotions;
    private List<LiveFileBean> liveFileList;
    private String authorId;
   /* 媒体直播流id */
    private String mediaLiveId;


    /**
     * buyCount : 购买人数
     * haveVideoFlag : 00：无视频00传值时走有视频 01有视频
     * liveFileId : 直播开始时生成ID，直播结束默认为“”
     * liveRoomId : 直播开始生成id，直播结束为“”
     * liveStatus : 00：直播未开始 01：直播开始
     * videoFileId : 直播结束生成视频链接PAAS点播上传成功返回ID，上传阿里云成功后返回链接
     */

    private String buyCount;
    private String haveVideoFlag;
    private String liveFileId;
    private String liveRoomId;
    private String liveStatus;
    private String videoFileId;
    /**
     * Kept apart from liveRoomId, liveFileId and mediaLiveId. toString prints all four under their
     * own names, which lets them be told apart in logged output.
     */
    private String liveId;
    private String rtmppullUrl;
    /* 观看人数 */
    private String audienceAmount;


    /**
     * Returns null until setProductData runs, so callers reading nested product fields must check
     * for null first.
     */
    public ProductData getProductData() {
        return productData;
    }

    public String getMediaLiveId() {
        return mediaLiveId;
    }

    public void setMediaLiveId(String mediaLiveId) {
        this.mediaLiveId = mediaLiveId;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object. The result is null if the list was never set.
     */
    public List<LiveFileBean> getLiveFileList() {
        return liveFileList;
    }

    public void setLiveFileList(List<LiveFileBean> liveFileList) {
        this.liveFileList = liveFileList;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAudienceAmount() {
        return audienceAmount;
    }

    public void setAudienceAmount(String audienceAmount) {
        this.audienceAmount = audienceAmount;
    }

    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public void setRtmppullUrl(String rtmppullUrl) {
        this.rtmppullUrl = rtmppullUrl;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getHaveVideoFlag() {
        return haveVideoFlag;
    }

    /**
     * Stores whatever string is given. The codes described in the comment above the fields are not
     * checked here.
     */
    public void setHaveVideoFlag(String haveVideoFlag) {
        this.haveVideoFlag = haveVideoFlag;
    }

    public String getLiveFileId() {
        return liveFileId;
    }

    public void setLiveFileId(String liveFileId) {
        this.liveFileId = liveFileId;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getVideoFileId() {
        return videoFileId;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setProductData(ProductData productData) {
        this.productData = productData;
    }

    public String getWeixinRunUrl() {
        return weixinRunUrl;
    }

    public void setWeixinRunUrl(String weixinRunUrl) {
        this.weixinRunUrl = weixinRunUrl;
    }

    public PromotionsBean getPromotions() {
        return promotions;
    }

    public void setPromotions(PromotionsBean promotions) {
        this.promotions = promotions;
    }

    /**
     * Builds the text by concatenation, so a null field prints as null. String fields are wrapped
     * in single quotes, while productData, promotions and liveFileList are printed through their
     * own toString without quotes. Printing productData in turn calls ProductData.toString, which
     * expands its own nested beans and lists.
     */
    @Override
    public String toString() {
        return "BaseProductInfo{" +
                "productData=" + productData +
                ", weixinRunUrl='" + weixinRunUrl + '\'' +
                ", promotions=" + promotions +
                ", liveFileList=" + liveFileList +
                ", authorId='" + authorId + '\'' +
                ", mediaLiveId='" + mediaLiveId + '\'' +
                ", buyCount='" + buyCount + '\'' +
                ", haveVideoFlag='" + haveVideoFlag + '\'' +
                ", liveFileId='" + liveFileId + '\'' +
                ", liveRoomId='" + liveRoomId + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", videoFileId='" + videoFileId + '\'' +
                ", liveId='" + liveId + '\'' +
                ", rtmppullUrl='" + rtmppullUrl + '\'' +
                ", audienceAmount='" + audienceAmount + '\'' +
                '}';
    }
}
