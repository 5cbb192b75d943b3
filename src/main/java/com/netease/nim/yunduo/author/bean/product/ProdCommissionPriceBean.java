/*
 * Holds a commission range as four strings, set through setters after the default constructor
 * runs. Nothing compares the lowest and highest amounts, so min may exceed max, or either may be
 * null.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * The commission a staff member earns on a product: label, lowest and highest amounts and what
 * goes between them.
 */
public class ProdCommissionPriceBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * The amounts are text. Computing with them needs parsing, which fails on null or non-numeric
     * values.
     */
    private String commissionMinIncomeAmt;
    private String commissionMaxIncomeAmt;
    /**
     * Stored as given, possibly empty. This class never joins it with the amounts.
     */
    private String separator;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCommissionMinIncomeAmt() {
        return commissionMinIncomeAmt;
    }

    public void setCommissionMinIncomeAmt(String commissionMinIncomeAmt) {
        this.commissionMinIncomeAmt = commissionMinIncomeAmt;
    }

    public String getCommissionMaxIncomeAmt() {
        return commissionMaxIncomeAmt;
    }

    public void setCommissionMaxIncomeAmt(String commissionMaxIncomeAmt) {
        this.commissionMaxIncomeAmt = commissionMaxIncomeAmt;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }
}
