/*
 * Holds one sign-up condition: a title, a subtitle, a required marker, an option type, the option
 * texts, the condition text and an identifier, each with a direct accessor pair.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * The conditions one must accept to sign up.
 */
public class SignupConditionBean implements Serializable {
    private String title;
    private String subtitle;
    /**
     * required and optionType are strings, so checks on them compare text; both read null until
     * set.
     */
    private String required;
    private String optionType;
    /**
     * Null until set and returned by reference, so callers must handle both the null case and an
     * empty list.
     */
    private List<String> options;
    private String condition;
    private String uuid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
