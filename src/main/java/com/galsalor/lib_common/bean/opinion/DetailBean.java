/*
 * Describes a report request: a search word, the report's link, a customer identifier and a nested
 * parameter object holding keyword lists, a days value and content types. The outer accessors read
 * and write their fields directly. The nested object is reached only through getParams, so code
 * must check it for null before reading any keyword list.
 */
package com.galsalor.lib_common.bean.opinion;

import java.io.Serializable;
import java.util.List;

/**
 * A public-opinion report request: its search parameters, word and report link.
 */
public class DetailBean implements Serializable {
    private String word;
    private String opinionReportUrl;
    private String customerUuid;
    /**
     * ParamsBean here is the nested static class below, not the form-field type of the same simple
     * name in bean.main. Being static, it holds no reference to the outer object. It implements
     * Serializable, which Java serialization needs for a DetailBean holding a non-null params to
     * be written.
     */
    private ParamsBean params;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getOpinionReportUrl() {
        return opinionReportUrl;
    }

    public void setOpinionReportUrl(String opinionReportUrl) {
        this.opinionReportUrl = opinionReportUrl;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * The report's keyword lists, time span and content types.
     */
    public static class ParamsBean implements Serializable {
        /**
         * The five keyword lists are separate and each is null until set. They are returned by
         * reference, so a caller that adds to one changes this object.
         */
        private List<String> brandKeywords;
        private List<String> categoryKeywords;
        private List<String> contentKeywords;
        private List<String> personageKeywords;
        private List<String> productKeywords;
        /**
         * days is a string, not a number, so a span such as "7" must be parsed before any date
         * arithmetic, and parsing fails on non-numeric text.
         */
        private String days;
        /**
         * contentTypes is one string rather than a list, and any separator inside it is not
         * handled here.
         */
        private String contentTypes;

        public List<String> getBrandKeywords() {
            return brandKeywords;
        }

        public void setBrandKeywords(List<String> brandKeywords) {
            this.brandKeywords = brandKeywords;
        }

        public List<String> getCategoryKeywords() {
            return categoryKeywords;
        }

        public void setCategoryKeywords(List<String> categoryKeywords) {
            this.categoryKeywords = categoryKeywords;
        }

        public List<String> getContentKeywords() {
            return contentKeywords;
        }

        public void setContentKeywords(List<String> contentKeywords) {
            this.contentKeywords = contentKeywords;
        }

        public List<String> getPersonageKeywords() {
            return personageKeywords;
        }

        public void setPersonageKeywords(List<String> personageKeywords) {
            this.personageKeywords = personageKeywords;
        }

        public List<String> getProductKeywords() {
            return productKeywords;
        }

        public void setProductKeywords(List<String> productKeywords) {
            this.productKeywords = productKeywords;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getContentTypes() {
            return contentTypes;
        }

        public void setContentTypes(String contentTypes) {
            this.contentTypes = contentTypes;
        }
    }
}
