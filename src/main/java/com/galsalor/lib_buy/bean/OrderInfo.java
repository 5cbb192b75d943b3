/*
 * Describes one order as a set of header strings (share, renew, type, template, category, money,
 * amount, invoice model), a list of XnorderDetailVoBean lines and one LogisticsOrderMainBean.
 * Nothing here computes or checks values, so totals and lines are only as consistent as the caller
 * makes them.
 */
package com.galsalor.lib_buy.bean;

import java.util.List;

public class OrderInfo  {

    private String shareId;
    private String renewId;
    /**
     * isRenew is a string, not a boolean, so any test of it is a text comparison.
     */
    private String isRenew;
    private String orderType;
    private String templateId;
    private String orderCategory;
    /**
     * orderMoney and orderAmount are separate strings, and nothing here relates one to the other
     * or to the detail lines.
     */
    private String orderMoney;
    private String orderAmount;

    /**
     * The field name begins with a capital X, and a mapper that reads field names would see that
     * exact spelling, so renaming the field changes the mapped key.
     */
    private List<XnorderDetailVoBean> XnorderDetailVo;
    private String invoiceModel;
    private LogisticsOrderMainBean logisticsOrderMain;

    public LogisticsOrderMainBean getLogisticsOrderMain() {
        return logisticsOrderMain;
    }

    public void setLogisticsOrderMain(LogisticsOrderMainBean logisticsOrderMain) {
        this.logisticsOrderMain = logisticsOrderMain;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getRenewId() {
        return renewId;
    }

    public void setRenewId(String renewId) {
        this.renewId = renewId;
    }

    public String getIsRenew() {
        return isRenew;
    }

    public void setIsRenew(String isRenew) {
        this.isRenew = isRenew;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public List<XnorderDetailVoBean> getXnorderDetailVo() {
        return XnorderDetailVo;
    }

    public void setXnorderDetailVo(List<XnorderDetailVoBean> XnorderDetailVo) {
        // The setter stores the given list reference itself, so later changes to that list show
        // through the getter.
        this.XnorderDetailVo = XnorderDetailVo;
    }

    public String getInvoiceModel() {
        return invoiceModel;
    }

    public void setInvoiceModel(String invoiceModel) {
        this.invoiceModel = invoiceModel;
    }

    /**
     * A static nested class, so detail lines can be created without an enclosing OrderInfo.
     */
    public static class XnorderDetailVoBean {

        private String goodsId;
        private String chargeSettingUuid;
        private String durationType;
        /**
         * Each line carries its own vchAmt string, which is separate from anything on the order
         * header.
         */
        private String vchAmt;

        public String getVchAmt() {
            return vchAmt;
        }

        public void setVchAmt(String vchAmt) {
            this.vchAmt = vchAmt;
        }

        public String getChargeSettingUuid() {
            return chargeSettingUuid;
        }

        public void setChargeSettingUuid(String chargeSettingUuid) {
            this.chargeSettingUuid = chargeSettingUuid;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getDurationType() {
            return durationType;
        }

        public void setDurationType(String durationType) {
            this.durationType = durationType;
        }
    }
}
