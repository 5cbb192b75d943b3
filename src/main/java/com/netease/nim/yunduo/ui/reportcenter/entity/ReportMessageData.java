package com.netease.nim.yunduo.ui.reportcenter.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A kind of report message with its codes.
 */
public class ReportMessageData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private List<SubData> subList;

    public static class SubData implements Serializable {
        private static final long serialVersionUID = 1L;
        private String code;
        private String value;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<SubData> getSubList() {
        return subList;
    }

    public void setSubList(List<SubData> subList) {
        this.subList = subList;
    }
}
