/*
 * Turns counts into short display strings, either by passing a string form to StringUtil (PY) or
 * by scaling into 千 or 万 units (CH). The CH branch uses numberFormat to coerce the input into a
 * Long. It falls back to the input's own string when conversion fails or the value is below 1000;
 * any other type also gets that string. relativeNumberNewFormat follows the same steps without the
 * trailing + and calls StringUtil.stringNewToW instead.
 */
package com.galsalor.lib_common.utils;

import android.util.Log;

import java.math.BigDecimal;

/**
 * 数字相对化格式转换
 */
public class RelativeNumberFormatTool {

    //拼音
    public static final String PY = "PY";


    /***中文*/
    public static final String CH = "CH";


    private static final Long THOUSAND = 1000L;
    private static final Long TEN_THOUSAND = 10000L;
    private static final Long ONE_HUNDRED_MILLION = 100000000L;

    /**
     * @param o    ：待相对化的数字
     * @param type ：CH 返回中文结尾符 千、万；PY 返回拼音结尾符
     * @return
     */
    public static String relativeNumberFormat(Object o, String type) {

        // type must be non-null, because equals is called on it.
        if (type.equals(PY)) {
            String str = String.valueOf(o);
            if (str.contains(".0") && !str.contains("w")) {
                // Strips a trailing run of zeros after the dot, so "12.0" becomes "12". "12.05"
                // does not end in zeros, so it is left as it is.
                str = str.replaceAll("\\.0+$", "");
            }
            if (str.contains("w")) {

                return str;
            } else {

                return StringUtil.stringToW(str);
            }

        } else if (type.equals(CH)) {
            Long p = RelativeNumberFormatTool.numberFormat(o);
            String returnStr = null;
            if (p == null) {
                return "" + o;
            } else if (p.compareTo(ONE_HUNDRED_MILLION) == 1 || p.compareTo(ONE_HUNDRED_MILLION) == 0) {
                return "9999万+";
            } else if (p.compareTo(TEN_THOUSAND) == 1 || p.compareTo(TEN_THOUSAND) == 0) {
                // Divides without rounding, so 15000 gives "1.5万+", 20000 gives "2.0万+" and 12345
                // gives "1.2345万+".
                Double pp = p * 1.0 / TEN_THOUSAND;
                returnStr = pp + "万+";

            } else if (p.compareTo(THOUSAND) == 1 || p.compareTo(THOUSAND) == 0) {
                Double pp = p * 1.0 / THOUSAND;
                returnStr = pp + "千+";

            }
            // Values under 1000 leave returnStr null and fall through to the raw input string.
            if (returnStr != null) {
                return returnStr;
            }
        }

        return "" + o;
    }


    /**
     * @param o    ：待相对化的数字
     * @param type ：CH 返回中文结尾符 千、万；PY 返回拼音结尾符
     * @return
     */
    public static String relativeNumberNewFormat(Object o, String type) {

        if (type.equals(PY)) {
            String str = String.valueOf(o);
            if (str.contains(".0") && !str.contains("w")) {
                str = str.replaceAll("\\.0+$", "");
            }
            if (str.contains("w")) {

                return str;
            } else {

                return StringUtil.stringNewToW(str);
            }

        } else if (type.equals(CH)) {
            Long p = RelativeNumberFormatTool.numberFormat(o);
            String returnStr = null;
            if (p == null) {
                return "" + o;
            } else if (p.compareTo(ONE_HUNDRED_MILLION) == 1 || p.compareTo(ONE_HUNDRED_MILLION) == 0) {
                return "9999万";
            } else if (p.compareTo(TEN_THOUSAND) == 1 || p.compareTo(TEN_THOUSAND) == 0) {
                Double pp = p * 1.0 / TEN_THOUSAND;
                returnStr = pp + "万";

            } else if (p.compareTo(THOUSAND) == 1 || p.compareTo(THOUSAND) == 0) {
                Double pp = p * 1.0 / THOUSAND;
                returnStr = pp + "千";

            }
            if (returnStr != null) {
                return returnStr;
            }
        }

        return "" + o;
    }


    /**
     * Converts the supported types to Long, dropping any fraction from a BigDecimal or Double. A
     * string must be a whole number for Long.valueOf, so "12.5" is logged and gives null. Null, an
     * empty string and any other type, such as Float, also give null.
     */
    public static Long numberFormat(Object o) {
        if (o == null || "".equals(o)) {
            return null;
        } else if (o instanceof BigDecimal) {
            return ((BigDecimal) o).longValue();
        } else if (o instanceof Integer) {
            return ((Integer) o).longValue();
        } else if (o instanceof Long) {
            return (Long) o;
        } else if (o instanceof Double) {
            Double d = (Double) o;
            return new Double(d).longValue();
        } else if (o instanceof String) {
            try {
                return Long.valueOf("" + o);
            } catch (Exception e) {
                Log.i("字符串数字转换失败，请检查！" + e.getMessage(), e.getMessage());
                return null;
            }
        }
        return null;
    }

}
