/*
 * Describes one button of a live room as a key and a display text.
 */
package com.galsalor.lib_common.bean.videolive;

import java.io.Serializable;

/**
 * A button of a live room (key and text).
 */
public class ButtonBean implements Serializable {
    /**
     * The key identifies the button to code that handles it, while buttonName is only the text
     * shown, so the two can change independently.
     */
    private String buttonKey;
    private String buttonName;

    public String getButtonKey() {
        return buttonKey;
    }

    public void setButtonKey(String buttonKey) {
        this.buttonKey = buttonKey;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }
}
