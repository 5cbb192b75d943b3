/*
 * Models the "other reports" section as a three-level tree. The outer object holds a show flag, a
 * title and a list of CategoryModel. Each CategoryModel holds its name and a list of ProductModel,
 * and each ProductModel describes one product's report. The outer class and both nested classes
 * implement Serializable, so the whole tree can be serialized. Serializing it would fail if an
 * element class were not Serializable.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The "other reports" part of the report list: whether it shows, its title, and the categories of
 * products with their reports.
 */
public class ReportOtherModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * showHealthReport is a primitive and defaults to false when unset.
     */
    private boolean showHealthReport;
    private String healthReportTitle;
    /**
     * data is null until set, so check it before reading categories.
     */
    private List<CategoryModel> data;

    /**
     * The nested classes are static, so they can be created and serialized without an outer
     * ReportOtherModel instance.
     */
    public static class CategoryModel implements Serializable {
        /**
         * Each nested class has its own fixed serialVersionUID, kept independently of the outer
         * one.
         */
        private static final long serialVersionUID = 1L;
        /**
         * categoryName has only a getter; no method in this class assigns it.
         */
        private String categoryName;
        /**
         * list may be null, and it holds products in the order they were set.
         */
        private List<ProductModel> list;

        public String getCategoryName() {
            return categoryName;
        }

        public List<ProductModel> getList() {
            return list;
        }

        public void setList(List<ProductModel> list) {
            this.list = list;
        }
    }

    public static class ProductModel implements Serializable {
        private static final long serialVersionUID = 1L;
        private String uuid;
        private String orderUuid;
        private String productName;
        private String image;
        private String efficacy;
        /**
         * usages and usageText are separate fields; nothing here derives either from the other.
         */
        private String usages;
        private String usageText;
        /**
         * reportType and belongsPlatform are text codes, so compare them with equals.
         */
        private String reportType;
        private String belongsPlatform;
        private String opeTime;
        /**
         * expirationTime is text, while expiration is a separate boolean. Nothing here keeps the
         * two consistent, and the boolean defaults to false.
         */
        private String expirationTime;
        private boolean expiration;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getOrderUuid() {
            return orderUuid;
        }

        public void setOrderUuid(String orderUuid) {
            this.orderUuid = orderUuid;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getEfficacy() {
            return efficacy;
        }

        public void setEfficacy(String efficacy) {
            this.efficacy = efficacy;
        }

        public String getUsages() {
            return usages;
        }

        public void setUsages(String usages) {
            this.usages = usages;
        }

        public String getUsageText() {
            return usageText;
        }

        public void setUsageText(String usageText) {
            this.usageText = usageText;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public String getBelongsPlatform() {
            return belongsPlatform;
        }

        public void setBelongsPlatform(String belongsPlatform) {
            this.belongsPlatform = belongsPlatform;
        }

        public String getOpeTime() {
            return opeTime;
        }

        public void setOpeTime(String opeTime) {
            this.opeTime = opeTime;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public boolean isExpiration() {
            return expiration;
        }

        public void setExpiration(boolean expiration) {
            this.expiration = expiration;
        }
    }

    public boolean isShowHealthReport() {
        return showHealthReport;
    }

    public void setShowHealthReport(boolean showHealthReport) {
        this.showHealthReport = showHealthReport;
    }

    public String getHealthReportTitle() {
        return healthReportTitle;
    }

    public void setHealthReportTitle(String healthReportTitle) {
        this.healthReportTitle = healthReportTitle;
    }

    public List<CategoryModel> getData() {
        return data;
    }

    public void setData(List<CategoryModel> data) {
        this.data = data;
    }
}
