/*
 * Holds one kind of report message by its code together with its sub-codes, each paired with an
 * int count.
 */
package com.netease.nim.yunduo.ui.reportcenter.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A kind of report message with its codes, each with its count of unread messages.
 */
public class ReportMessageData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    /**
     * Null until setSubList runs; code summing the counts must handle that case.
     */
    private List<SubData> subList;

    public static class SubData implements Serializable {
        private static final long serialVersionUID = 1L;
        private String code;
        /**
         * Primitive int, so an entry whose count was never set reads as 0 rather than null.
         */
        private int value;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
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
