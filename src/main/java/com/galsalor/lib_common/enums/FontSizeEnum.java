/*
 * Four font-size presets, each holding a numeric type key and three sizes: title, abstractX and
 * context.
 */
package com.galsalor.lib_common.enums;

public enum FontSizeEnum {
    /**
     * Each step up adds 2 to every size.
     */
    SMALL(0,20,13,16),
    MIDDLE(1,22,15,18),
    BIG(2,24,17,20),
    MORE_BIG(3,26,19,22);

    private int type;
    private int title;
    private int abstractX;
    private int context;

    FontSizeEnum(int type, int title, int abstractX, int context) {
        this.type = type;
        this.title = title;
        this.abstractX = abstractX;
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public int getTitle() {
        return title;
    }

    public int getAbstractX() {
        return abstractX;
    }

    public int getContext() {
        return context;
    }

    /**
     * Maps a type key back to its preset, e.g. valueOf(2) gives BIG; any key outside 0–3 returns
     * null.
     */
    public static FontSizeEnum valueOf(int type){
        for (FontSizeEnum f : FontSizeEnum.values()) {
            if(f.getType() == type){
                return f;
            }
        }
        return null;
    }
}
