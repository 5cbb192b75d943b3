/*
 * Describes one search filter with a key, a single-choice flag and its options. Unlike most beans
 * here it is not Serializable, and its Option entries cannot be changed after construction.
 */
package com.galsalor.lib_video_edit.bean;

import java.util.List;

/**
 * One condition of picture search: its key, whether only one option may be chosen, and the
 * options (value and label).
 */
public class ImageConditionBean {

    private String key;
    /**
     * False until set; the class itself does not enforce the choice limit.
     */
    private boolean single;
    private List<Option> options;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    /**
     * Immutable: both fields are final and are set only by the constructor, with no setters.
     */
    public static class Option {
        private final String value;
        private final String label;

        public Option(String value, String label) {
            this.value = value;
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }
}
