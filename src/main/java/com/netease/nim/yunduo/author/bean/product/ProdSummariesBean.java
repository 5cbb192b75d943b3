/*
 * Groups a name and a label with an ordered list of ProdStoryPersonBean parts; each setter stores
 * what it is given and each getter hands back that same reference.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;
import java.util.List;

/**
 * The story of a product: name, label and its parts.
 */
public class ProdSummariesBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String label;
    /**
     * Kept by reference: getGroups returns this very list, so changes made through it show in the
     * bean; it stays null until setGroups is called.
     */
    private List<ProdStoryPersonBean> groups;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<ProdStoryPersonBean> getGroups() {
        return groups;
    }

    public void setGroups(List<ProdStoryPersonBean> groups) {
        this.groups = groups;
    }
}
