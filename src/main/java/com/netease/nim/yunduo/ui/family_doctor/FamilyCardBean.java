package com.netease.nim.yunduo.ui.family_doctor;

/**
 * A service card of the family doctor: icon, name, description, price and whether it is the one
 * chosen ("1").
 */
public class FamilyCardBean {
    private final int icon;
    private final String name;
    private final String description;
    private final String price;
    private final String selected;

    public FamilyCardBean(int icon, String name, String description, String price, String selected) {
        this.icon = icon;
        this.name = name;
        this.description = description;
        this.price = price;
        this.selected = selected;
    }
}
