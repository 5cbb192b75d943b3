/*
 * Holds the results read from a waybill picture: the waybill number, a sender that carries only a
 * mobile, and the delivery company as a LogisCodeBean; any of them can be null when nothing was
 * set.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * What is read off the picture of a waybill: its number, the sender and the delivery company.
 */
public class RecognitionPicBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String waybill;
    private Sender sender;
    /**
     * The field is named logicCompany with accessors getLogicCompany and setLogicCompany; use that
     * spelling when mapping data by name.
     */
    private LogisCodeBean logicCompany;

    public static class Sender implements Serializable {
        private static final long serialVersionUID = 1L;
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    public String getWaybill() {
        return waybill;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public LogisCodeBean getLogicCompany() {
        return logicCompany;
    }

    public void setLogicCompany(LogisCodeBean logicCompany) {
        this.logicCompany = logicCompany;
    }
}
