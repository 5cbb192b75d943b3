/*
 * Lists the payment channel names and checks whether a given string matches one of them exactly.
 */
package com.netease.nim.yunduo.ui.order;

public enum PayTypeEnum {

    WXPAY,
    WXSFT,
    ICBC,
    ALIPAY,
    ALIZFT,
    IOS,
    HELP,
    BALANCE,
    VOUCHER,
    TEST;

    /**
     * 查看字符串是否存在在相关枚举中
     *
     * @param name 支付方式
     * @return 支付方式是否存在
     */
    public static boolean contains(String name) {
        boolean exist = false;
        for (PayTypeEnum ite : PayTypeEnum.values()) {
            // The match is case-sensitive, and a null name matches nothing because equals returns
            // false for null.
            if (ite.name().equals(name)) {
                exist = true;
                break;
            }
        }
        return exist;
    }
}
