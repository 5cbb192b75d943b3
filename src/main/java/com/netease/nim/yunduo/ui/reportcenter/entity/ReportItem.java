/*
 * Holds one entry of the report centre: the order and category it belongs to, its time, a nested
 * product summary and the list of actions offered on it. Both classes are Serializable, and the
 * nested class must stay so because ReportItem holds it as a field; any field left unset stays
 * null.
 */
package com.netease.nim.yunduo.ui.reportcenter.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A report of the report centre: its order, category, time, product and buttons.
 */
public class ReportItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderId;
    private String reportCategory;
    private String reportTime;
    /**
     * Null until set, so readers must check it before reading the product's name or image.
     */
    private ProductInfo productInfo;
    /**
     * Null until setReportButton runs, so callers iterating the buttons must check for null first.
     */
    private List<ReportButton> reportButton;

    /**
     * Static, so it carries no reference to an enclosing ReportItem and can be built and
     * serialized on its own.
     */
    public static class ProductInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        private String productid;
        private String productName;
        private String productIntro;
        private String productImg;

        public String getProductid() {
            return productid;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductIntro() {
            return productIntro;
        }

        public void setProductIntro(String productIntro) {
            this.productIntro = productIntro;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReportCategory() {
        return reportCategory;
    }

    public void setReportCategory(String reportCategory) {
        this.reportCategory = reportCategory;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public List<ReportButton> getReportButton() {
        return reportButton;
    }

    public void setReportButton(List<ReportButton> reportButton) {
        this.reportButton = reportButton;
    }
}
