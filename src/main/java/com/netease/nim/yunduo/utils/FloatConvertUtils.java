package com.netease.nim.yunduo.utils;

import java.math.BigDecimal;

/**
 * Amounts between yuan (the text the server sends, "12.50") and fen (whole numbers to add up
 * without rounding errors).
 */
public class FloatConvertUtils {

    /** Yuan as fen: "12.5" gives 1250. Text that is no number gives 0. */
    public static int floatToIntFormat(String yuan) {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The same for an amount held as a number: 12.5f gives 1250. */
    public static int floatToIntFormat(float yuan) {
        return floatToIntFormat(String.valueOf(yuan));
    }

    /** Fen as yuan with two decimals: "1250" gives "12.50". Text that is no number gives "0.00". */
    public static String intToDoubleFormat(String fen) {
        try {
            return new BigDecimal(fen.trim()).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }
}
