/*
 * Carries one company search result as four strings (two identifiers, a name and a tax code) with
 * direct getters and setters.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;

/**
 * A company found by name, with its tax code.
 */
public class CompanyBean implements Serializable {
    /**
     * id and companyId are separate fields, read and set independently, and nothing here keeps
     * them in step; all four fields read null until set.
     */
    private String id;
    private String companyId;
    private String companyName;
    private String taxCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }
}
