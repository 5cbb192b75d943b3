package com.netease.nim.yunduo.entity;

import java.io.Serializable;

/**
 * What a shared product link carries (the "v3.0" JSON in it): the product, the channel and store
 * it was shared from, the customer who recommended it and the promotion. type is "awards" for a
 * link shared from an evaluation.
 */
public class AnalysisShareBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String productUuid;
    private String channelId;
    private String channelType;
    private String store;
    private String storeType;
    private String recommendCustomerUuid;
    private String promotionId;
    private String from;
    private String type;

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getRecommendCustomerUuid() {
        return recommendCustomerUuid;
    }

    public void setRecommendCustomerUuid(String recommendCustomerUuid) {
        this.recommendCustomerUuid = recommendCustomerUuid;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
