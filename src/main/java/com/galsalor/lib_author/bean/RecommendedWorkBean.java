/*
 * Carries one recommended product as read-only data with getters only. All prices are kept as the
 * strings received, so any sum or formatting needs parsing by the caller.
 */
package com.galsalor.lib_author.bean;

import java.io.Serializable;

/**
 * A product the author recommends: uuid, name, picture, description and its prices (retail,
 * member, voucher) with the special-price mark.
 */
public class RecommendedWorkBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String productUuid;
    private String productName;
    private String productImg;
    private String description;
    /**
     * The three prices are independent strings; nothing here checks that they are present or
     * numeric, so each may be null.
     */
    private String unityPrice;
    private String memberPrice;
    private String voucherPrice;
    private String specialPriceMark;

    public String getProductUuid() {
        return productUuid;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getDescription() {
        return description;
    }

    public String getUnityPrice() {
        return unityPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public String getVoucherPrice() {
        return voucherPrice;
    }

    public String getSpecialPriceMark() {
        return specialPriceMark;
    }
}
