package com.netease.nim.yunduo.author.bean.cart;

import java.io.Serializable;
import java.util.List;

/**
 * The specs chosen for a product in the cart: their names, and the group they belong to (to change
 * them).
 */
public class TagDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> tagNames;
    private String tagGroup;

    public List<String> getTagNames() {
        return tagNames;
    }

    public void setTagNames(List<String> tagNames) {
        this.tagNames = tagNames;
    }

    public String getTagGroup() {
        return tagGroup;
    }

    public void setTagGroup(String tagGroup) {
        this.tagGroup = tagGroup;
    }
}
