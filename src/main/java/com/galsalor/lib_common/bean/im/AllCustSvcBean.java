/*
 * Pairs a customer-service team id with the text of the button that selects it. Both are plain
 * strings, and OrderCard and ProductCard each hold a list of these.
 */
package com.galsalor.lib_common.bean.im;

import java.io.Serializable;

/**
 * A customer-service team a chat can be handed to.
 */
public class AllCustSvcBean implements Serializable {
    private String custSvcTeamId;
    private String buttonText;

    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }

    public void setCustSvcTeamId(String custSvcTeamId) {
        this.custSvcTeamId = custSvcTeamId;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
