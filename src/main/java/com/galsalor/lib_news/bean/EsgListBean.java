/*
 * Carries every score as a String, so totals and ratings are kept exactly as received and are
 * never parsed or compared here; ItemEsgDataViewHolder copies each field straight into one
 * TextView.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * ESG 评级表的一行：公司名称、代码、总分、评级与六项分项得分
 * （风险管理、商业道德、产品责任、劳工管理、能源消耗、环境管理）。
 */
public class EsgListBean implements Serializable {

    /**
     * Getters only, no setters; unset fields stay null, and the row holder shows them as blank
     * text.
     */
    private String companyName;
    private String companyCode;
    private String totalScore;
    private String rating;
    /**
     * The six sub-score fields keep the same order as the columns the row holder fills.
     */
    private String riskManagement;
    private String businessEthics;
    private String productResponsibility;
    private String laborManagement;
    private String energyConsumption;
    private String environmentalManagement;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getRating() {
        return rating;
    }

    public String getRiskManagement() {
        return riskManagement;
    }

    public String getBusinessEthics() {
        return businessEthics;
    }

    public String getProductResponsibility() {
        return productResponsibility;
    }

    public String getLaborManagement() {
        return laborManagement;
    }

    public String getEnergyConsumption() {
        return energyConsumption;
    }

    public String getEnvironmentalManagement() {
        return environmentalManagement;
    }
}
