/*
 * Holds the list of company invoice titles as public fields with no logic.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The companies the user made invoices out to.
 */
public class Invoice implements Serializable {
    private static final long serialVersionUID = 1L;

    public ArrayList<Company> company;

    public static class Company implements Serializable {
        private static final long serialVersionUID = 1L;
        public String id;
        public String name;
        public String code;
        public String address;
        public String telNumber;
        public String bankName;
        public String bankCode;
        public String flag;
        /**
         * List selection state; it starts false and is not tied to any other field.
         */
        public boolean isSelect;
    }
}
