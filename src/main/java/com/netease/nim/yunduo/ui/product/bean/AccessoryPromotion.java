package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the spec dialog hands back once the user confirms: the promotions and accessories chosen.
 */
public class AccessoryPromotion implements Serializable {
    private static final long serialVersionUID = 1L;

    public ArrayList<RequestPromotions> requestPromotions;
    public ArrayList<RequestAccessory> requestAccessory;

    public AccessoryPromotion(ArrayList<RequestPromotions> requestPromotions, ArrayList<RequestAccessory> requestAccessory) {
        this.requestPromotions = requestPromotions;
        this.requestAccessory = requestAccessory;
    }
}
