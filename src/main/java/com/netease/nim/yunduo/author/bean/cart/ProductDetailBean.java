/*
 * Carries one product's cart fields. Most are strings behind getters and setters, one is a checked
 * flag, and five fields are public with no accessors. The class also supports a shallow copy
 * through clone. Quantity and the prices are kept as text, so any arithmetic must parse them
 * first.
 */
package com.netease.nim.yunduo.author.bean.cart;

import com.netease.nim.yunduo.ui.cart.CartAccessory;

import java.util.ArrayList;

public class ProductDetailBean implements Cloneable{
    private String quantity;
    private String productId;
    private String stockState;
    private String productName;
    private String productImage;
    private String price;
    private String groupId;
    private String reducePrice;
    private String voucherPrice;
    private String shelvesState;
    private String orgUuid;
    /**
     * Selection state held locally. Because the field name starts with "is", its accessors are
     * isChecked and setChecked rather than getIsChecked.
     */
    private boolean isChecked;
    /**
     * These public fields have no accessors. A clone shares their references, so the copy and the
     * original point at the same accessory list and tagData object.
     */
    public ArrayList<CartAccessory> accessory;
    public TagDataBean tagData;
    public String spec;
    public String unitCnt;
    public String suitCnt;


    public String getOrgUuid() {
        return orgUuid;
    }

    public void setOrgUuid(String orgUuid) {
        this.orgUuid = orgUuid;
    }



    /**
     * Delegates to Object.clone, which copies each field value as is, so strings and the public
     * references are shared, not duplicated. The Cloneable marker on the class is what keeps
     * Object.clone from throwing CloneNotSupportedException. Being protected, the method is
     * callable only from this package or subclasses.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(String voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    public String getReducePrice() {
        return reducePrice;
    }

    public void setReducePrice(String reducePrice) {
        this.reducePrice = reducePrice;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Stored as text with no check that the value is numeric or positive.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getShelvesState() {
        return shelvesState;
    }

    public void setShelvesState(String shelvesState) {
        this.shelvesState = shelvesState;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getStockState() {
        return stockState;
    }

    public void setStockState(String stockState) {
        this.stockState = stockState;
    }
}
