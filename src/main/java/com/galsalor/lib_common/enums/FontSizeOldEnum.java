/*
 * Older four-step font-size table holding a type key plus five sizes, read through getters and
 * looked up by key with valueOf(int).
 */
package com.galsalor.lib_common.enums;

public enum FontSizeOldEnum {
    /**
     * Each step up adds 2 to every size, and abstractX equals authorAddDate in every row.
     */
    SMALL(0,20,12,13,12,10),
    MIDDLE(1,22,14,15,14,12),
    BIG(2,24,16,17,16,14),
    MORE_BIG(3,26,18,19,18,16);

    private int type;
    private int title;
    private int abstractX;
    private int context;
    private int authorAddDate;
    private int authorOther;

    FontSizeOldEnum(int type, int title, int abstractX, int context, int authorAddDate, int authorOther) {
        this.type = type;
        this.title = title;
        this.abstractX = abstractX;
        this.context = context;
        this.authorAddDate = authorAddDate;
        this.authorOther = authorOther;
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

    public int getAuthorAddDate() {
        return authorAddDate;
    }

    public int getAuthorOther() {
        return authorOther;
    }

    /**
     * Returns null for a key with no row, e.g. valueOf(4); valueOf(0) gives SMALL.
     */
    public static FontSizeOldEnum valueOf(int type){
        for (FontSizeOldEnum f : FontSizeOldEnum.values()) {
            if(f.getType() == type){
                return f;
            }
        }
        return null;
    }
}
