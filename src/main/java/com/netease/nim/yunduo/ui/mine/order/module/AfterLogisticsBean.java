/*
 * Serializable bean that nests two small DTO types: pay-method options, each with a key, a display
 * value and a check flag, and product entries holding only an id. The destination reuses
 * AddressData, so any field added there appears here too. Setters pass values through unchanged
 * and store lists by reference, so later edits to a list passed in show through the getter.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * The pick-up of goods sent back: who pays (label), the ways to pay, where to, and the products.
 */
public class AfterLogisticsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pickupPayer;
    /**
     * The label and pickupPayer are set separately, so nothing ties the label to the payer value.
     */
    private String pickupPayerLabel;
    private List<PickupPayMethodDTO> pickupPayMethod;
    private AddressData to;
    private List<ProductInfoDTO> productInfo;

    public static class PickupPayMethodDTO implements Serializable {
        /**
         * Each nested class pins its own serialVersionUID, since Java serialization checks it for
         * each class separately.
         */
        private static final long serialVersionUID = 1L;
        private String key;
        private String value;
        /**
         * Each option keeps its own flag, and nothing here clears the others when one is set, so
         * more than one option can be checked at once.
         */
        private boolean check;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    public static class ProductInfoDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        private String productId;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

    public String getPickupPayer() {
        return pickupPayer;
    }

    public void setPickupPayer(String pickupPayer) {
        this.pickupPayer = pickupPayer;
    }

    public String getPickupPayerLabel() {
        return pickupPayerLabel;
    }

    public void setPickupPayerLabel(String pickupPayerLabel) {
        this.pickupPayerLabel = pickupPayerLabel;
    }

    public List<PickupPayMethodDTO> getPickupPayMethod() {
        return pickupPayMethod;
    }

    public void setPickupPayMethod(List<PickupPayMethodDTO> pickupPayMethod) {
        this.pickupPayMethod = pickupPayMethod;
    }

    public AddressData getTo() {
        return to;
    }

    public void setTo(AddressData to) {
        this.to = to;
    }

    public List<ProductInfoDTO> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<ProductInfoDTO> productInfo) {
        this.productInfo = productInfo;
    }
}
