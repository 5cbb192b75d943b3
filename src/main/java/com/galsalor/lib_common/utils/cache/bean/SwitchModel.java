package com.galsalor.lib_common.utils.cache.bean;

import java.io.Serializable;

/**
 * One app switch: its key name, its state ("1" on) and its text (a title, number or URL).
 */
public class SwitchModel implements Serializable {
    private String switchKeyName;
    private String switchState;
    private String switchDesc;

    public String getSwitchKeyName() {
        return switchKeyName;
    }

    public void setSwitchKeyName(String switchKeyName) {
        this.switchKeyName = switchKeyName;
    }

    public String getSwitchState() {
        return switchState;
    }

    public void setSwitchState(String switchState) {
        this.switchState = switchState;
    }

    public String getSwitchDesc() {
        return switchDesc;
    }

    public void setSwitchDesc(String switchDesc) {
        this.switchDesc = switchDesc;
    }
}
