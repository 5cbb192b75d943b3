/*
 * Holds one model choice as id, name and icon strings plus a check flag, each behind a getter and
 * setter with no checks.
 */
package com.galsalor.lib_common.bean.ai;

import java.io.Serializable;

/**
 * An AI model to chat with.
 */
public class AiModelBean implements Serializable {
    private String id;
    private String name;
    private String icon;
    /**
     * Starts false; nothing here clears it on the other models when one is checked.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
