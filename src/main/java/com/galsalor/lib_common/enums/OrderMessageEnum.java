/*
 * Order modules, each with a module name and key; the six full constants also carry request and
 * order-type strings. getModuleEnum and getOrderTypeEnum scan the constants in declaration order
 * and return the first whose moduleName or orderType equals the argument, or null if none does.
 * SIGNUP and REPORT use the two-argument constructor, so they keep empty strings and version -1
 * and can only be found by module name.
 */
package com.galsalor.lib_common.enums;

import android.text.TextUtils;

public enum OrderMessageEnum {
    MALL("order_mall", "phy", "phy", "PHY", 0, "mall", "mall"),
    VID("mine_video", "vid", "vid", "VID", 1,"VID", "virtual"),
    EDU("order_course", "edu", "edu", "EDU", 0, "EDU", "mall"),
    VIR("order_virtual","vir", "vir", "VIR", 1, "virtual", "virtual"),
    NFT("order_comprehensive","nft", "nft", "NFT", 0, "NFT", "mall"),
    VIP_CARD("vip_card_order","vip_card", "vip_card", "VIP_CARD", 0, "VIP_CARD", "mall"),
    SIGNUP("order_signup", "signup"),
    REPORT("mine_report", "report");

    private String moduleName;
    private String mineKey;

    private String moduleId = "";///对应服务器接口订单参数appUuid
    private String orderKind = "";//对应服务器接口订单参数orderKind
    private String orderType = "";///对应m_order表中的orderType 也是本地消息 switchKeyName 的redis key

    private String orderOneType = "";///对应本地消息 switchKeyName 的redis key

    /**
     * -1 marks a constant built with the two-argument constructor; the full constants set 0 or 1.
     */
    private int version = -1;


    OrderMessageEnum(String moduleName, String mineKey) {
        this.moduleName = moduleName;
        this.mineKey = mineKey;
    }

    OrderMessageEnum(String moduleName, String mineKey, String moduleId, String orderKind, int version,String orderType, String orderOneType){
        this.moduleName = moduleName;
        this.mineKey = mineKey;
        this.moduleId = moduleId;
        this.orderKind = orderKind;
        this.version = version;
        this.orderType = orderType;
        this.orderOneType = orderOneType;
    }



    public String getModuleName() {
        return moduleName;
    }

    public String getMineKey() {
        return mineKey;
    }


    public String getOrderType() {
        return orderType;
    }

    public String getOrderOneType() {
        return orderOneType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getOrderKind() { return orderKind;}

    public int getVersion() {
        return version;
    }

    /**
     * A null argument returns null, since equals(null) is false for every constant.
     */
    public static OrderMessageEnum getModuleEnum(String moduleName) {
        for (OrderMessageEnum type : OrderMessageEnum.values()) {
            if (!TextUtils.isEmpty(type.getModuleName())) {
                if (type.getModuleName().equals(moduleName)) {
                    return type;
                }
            }
        }
        return null;
    }

    /**
     * Skips constants with an empty orderType, so SIGNUP and REPORT never match. The match is
     * case-sensitive: "virtual" gives VIR, "VID" gives VID, and "vid" gives null.
     */
    public static OrderMessageEnum getOrderTypeEnum(String orderType) {
        for (OrderMessageEnum type : OrderMessageEnum.values()) {
            if (!TextUtils.isEmpty(type.getOrderType())) {
                if (type.getOrderType().equals(orderType)) {
                    return type;
                }
            }
        }
        return null;
    }
}
