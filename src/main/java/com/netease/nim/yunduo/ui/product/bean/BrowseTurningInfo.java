/*
 * A serializable holder for one product's purchase details: its uuid, detail bean, buy count,
 * activity, buy option, tags, default image, price, name, detail type and purchase copy. It
 * contains only getters and setters, with no checks or derived values. BrowseTurningNewActivity
 * keeps one instance in a static field, set through setBrowseTurningInfo. It passes these values
 * to the product detail dialog, and it passes the uuid and buy count to the buy-now request.
 */
package com.netease.nim.yunduo.ui.product.bean;

import com.netease.nim.yunduo.author.bean.product.ProductDetailBean;

import java.io.Serializable;
import java.util.List;

public class BrowseTurningInfo implements Serializable {
    public String productUuid;
    public ProductDetailBean productDetailBean;
    /**
     * These fields are package-private, so only the getters and setters reach them from outside
     * the package; only productUuid and productDetailBean are public.
     */
    String buyCount;
    ProductActivityBean productActivityBean;
    ProductBuyOption productBuyOption;
    List<ProductTagsBean> productTagsBeans;
    String defaultImgUrl;
    /**
     * The field name starts with a capital letter, so setPrice assigns it without
     * this-qualification; getPrice and setPrice are its only accessors.
     */
    String Price;
    String productName;
    /**
     * BrowseTurningNewActivity compares this with "xn01", "xn02" and "xn03" by calling equals on
     * it, so it must be non-null once the detail dialog reports an AccessoryPromotion.
     */
    String detailType;
    String purchaseCopy;

    public ProductDetailBean getProductDetailBean() {
        return productDetailBean;
    }

    public void setProductDetailBean(ProductDetailBean productDetailBean) {
        this.productDetailBean = productDetailBean;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public ProductActivityBean getProductActivityBean() {
        return productActivityBean;
    }

    public void setProductActivityBean(ProductActivityBean productActivityBean) {
        this.productActivityBean = productActivityBean;
    }

    public ProductBuyOption getProductBuyOption() {
        return productBuyOption;
    }

    public void setProductBuyOption(ProductBuyOption productBuyOption) {
        this.productBuyOption = productBuyOption;
    }

    public List<ProductTagsBean> getProductTagsBeans() {
        return productTagsBeans;
    }

    public void setProductTagsBeans(List<ProductTagsBean> productTagsBeans) {
        this.productTagsBeans = productTagsBeans;
    }

    public String getDefaultImgUrl() {
        return defaultImgUrl;
    }

    public void setDefaultImgUrl(String defaultImgUrl) {
        this.defaultImgUrl = defaultImgUrl;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getPurchaseCopy() {
        return purchaseCopy;
    }

    public void setPurchaseCopy(String purchaseCopy) {
        this.purchaseCopy = purchaseCopy;
    }
}
