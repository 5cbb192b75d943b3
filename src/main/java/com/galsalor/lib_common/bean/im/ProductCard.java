/*
 * Describes a product shown as a card in a chat: id, name, currency, market price, two image
 * fields, the organisation uuid, an isFrom number and the customer-service teams. Like OrderCard
 * it is only fields with getters and setters.
 */
package com.galsalor.lib_common.bean.im;

import java.io.Serializable;
import java.util.List;

/**
 * Product card sent in a customer-service chat.
 */
public class ProductCard implements Serializable {
    private String id;
    private String name;
    private String currency;
    /**
     * marketprice is a String kept apart from currency, so showing a price means joining the two,
     * and any arithmetic needs parsing.
     */
    private String marketprice;
    /**
     * imageurl and image are two independent fields; nothing here picks one or falls back to the
     * other.
     */
    private String imageurl;
    private String image;
    private String orgUuid;
    /**
     * isFrom defaults to 0 when absent, the same as OrderCard's field.
     */
    private int isFrom;
    /**
     * The list is shared by reference through its getter and setter and is null until set.
     */
    private List<AllCustSvcBean> allCustSvc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOrgUuid() {
        return orgUuid;
    }

    public void setOrgUuid(String orgUuid) {
        this.orgUuid = orgUuid;
    }

    public int getIsFrom() {
        return isFrom;
    }

    public void setIsFrom(int isFrom) {
        this.isFrom = isFrom;
    }

    public List<AllCustSvcBean> getAllCustSvc() {
        return allCustSvc;
    }

    public void setAllCustSvc(List<AllCustSvcBean> allCustSvc) {
        this.allCustSvc = allCustSvc;
    }
}
