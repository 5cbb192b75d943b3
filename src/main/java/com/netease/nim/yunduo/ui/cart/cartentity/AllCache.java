/*
 * Holds one shared list of cart data, oriData, in a lazily created single instance returned by
 * getInstances; callers read and change the list directly.
 */
package com.netease.nim.yunduo.ui.cart.cartentity;

import com.netease.nim.yunduo.ui.cart.CartProductListBean2;

import java.util.ArrayList;
import java.util.List;

public class AllCache {
    private AllCache() {
    }

    public List<CartProductListBean2> oriData = new ArrayList<>();

    private static AllCache instance;

    public static AllCache getInstances() {
        if (instance == null) {
            instance = new AllCache();
        }
        return instance;
    }

}
