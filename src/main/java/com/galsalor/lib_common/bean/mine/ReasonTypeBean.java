/*
 * Holds one reason choice as a code, its display name and a selected state.
 */
package com.galsalor.lib_common.bean.mine;

import java.io.Serializable;

/**
 * A complaint reason to choose from.
 */
public class ReasonTypeBean implements Serializable {
    private String reasonType;
    private String reasonTypeName;
    /**
     * select reads false until set and changes only through setSelect. Nothing here clears other
     * reasons when one is selected, so any one-at-a-time rule lives outside this class.
     */
    private boolean select;

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    public String getReasonTypeName() {
        return reasonTypeName;
    }

    public void setReasonTypeName(String reasonTypeName) {
        this.reasonTypeName = reasonTypeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
