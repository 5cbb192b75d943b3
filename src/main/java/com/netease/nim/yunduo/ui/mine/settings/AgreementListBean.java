/*
 * Holds one listed agreement as five read-only strings: with getters but no setters or
 * constructor, its fields are filled only by reflection or deserialization and otherwise stay
 * null.
 */
package com.netease.nim.yunduo.ui.mine.settings;

import java.io.Serializable;

/**
 * An agreement or policy the site lists for the account.
 */
public class AgreementListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String resourceName;
    private String resourceKey;
    private String key;
    private String value;
    private String appLinkUrl;

    public String getResourceName() {
        return resourceName;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getAppLinkUrl() {
        return appLinkUrl;
    }
}
