package com.galsalor.lib_buy.bean;

/**
 * A newspaper brand (journal) as the order screen shows it: its name and square cover.
 */
public class JournalBrandBean {
    private String uuid;
    private String brandName;
    private String squareImage;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSquareImage() {
        return squareImage;
    }

    public void setSquareImage(String squareImage) {
        this.squareImage = squareImage;
    }
}
