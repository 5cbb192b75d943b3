// Stand-in for the beauty component's ItemInfo (com.tencent.liteav.demo.beauty.model): one
// adjustable item of a beauty tab, with its level.
package com.tencent.liteav.demo.beauty.model;

public class ItemInfo {
    private final String itemName;
    private int itemLevel;

    public ItemInfo(String itemName, int itemLevel) {
        this.itemName = itemName;
        this.itemLevel = itemLevel;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemLevel() {
        return itemLevel;
    }

    public void setItemLevel(int itemLevel) {
        this.itemLevel = itemLevel;
    }
}
