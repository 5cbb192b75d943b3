/*
 * Holds one pick-up day or time slot as a key and value pair, plus a check flag for the slot that
 * is picked.
 */
package com.galsalor.lib_common.bean.order;

import java.io.Serializable;

/**
 * A day or time slot to pick for a pick-up.
 */
public class LogisticsTimeBean implements Serializable {
    private String key;
    private String value;
    /**
     * False until setCheck is called; keeping a single slot checked is left to the code that holds
     * the list.
     */
    private boolean check;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
