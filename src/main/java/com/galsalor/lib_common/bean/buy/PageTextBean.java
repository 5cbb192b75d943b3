/*
 * Holds the texts of a purchase page as six String fields with plain getters and setters and no
 * checks, each null until set. VipCardBean carries one of these as its pageText.
 */
package com.galsalor.lib_common.bean.buy;

import java.io.Serializable;

/**
 * Texts of a purchase page: title, icon, column title and slogan, agreement.
 */
public class PageTextBean implements Serializable {
    private String pageTitle;
    /**
     * Kept as a string; nothing here loads or checks it.
     */
    private String pageIcon;
    private String columnTitle;
    private String columnSlogan;
    /**
     * agreementName and agreementUrl are separate fields; setting one does not require or fill the
     * other.
     */
    private String agreementName;
    private String agreementUrl;

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageIcon() {
        return pageIcon;
    }

    public void setPageIcon(String pageIcon) {
        this.pageIcon = pageIcon;
    }

    public String getColumnTitle() {
        return columnTitle;
    }

    public void setColumnTitle(String columnTitle) {
        this.columnTitle = columnTitle;
    }

    public String getColumnSlogan() {
        return columnSlogan;
    }

    public void setColumnSlogan(String columnSlogan) {
        this.columnSlogan = columnSlogan;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }
}
