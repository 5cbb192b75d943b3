package com.netease.nim.yunduo.ui.mine.version;

/**
 * Gson fills these fields by name, so renaming one breaks the mapping to the response JSON. icpUrl
 * becomes the page opened on the filing row click.
 */
public class WebSitIBean {
    private String copyright;
    private String icpNum;
    private String icpTitle;
    private String icpUrl;
    private String siteCompany;

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getIcpNum() {
        return icpNum;
    }

    public void setIcpNum(String icpNum) {
        this.icpNum = icpNum;
    }

    public String getIcpTitle() {
        return icpTitle;
    }

    public void setIcpTitle(String icpTitle) {
        this.icpTitle = icpTitle;
    }

    public String getSiteCompany() {
        return siteCompany;
    }

    public void setSiteCompany(String siteCompany) {
        this.siteCompany = siteCompany;
    }

    public String getIcpUrl() {
        return icpUrl;
    }

    public void setIcpUrl(String icpUrl) {
        this.icpUrl = icpUrl;
    }
}
