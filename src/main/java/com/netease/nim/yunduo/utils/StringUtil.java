package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String checks and conversions the app's screens share.
 */
public class StringUtil {

    /** True for null, "" and the text "null" that JSON fields sometimes carry. */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * One field of a device time "yyyy-MM-dd HH:mm:ss": unit is "year", "month", "day", "hour",
     * "min" or "sec". A field the time lacks, or an unknown unit, gives 0.
     */
    public static int getTimeint(String time, String unit) {
        if (time == null) {
            return 0;
        }
        String[] parts = time.trim().split("\\D+");
        int index;
        switch (unit) {
            case "year":
                index = 0;
                break;
            case "month":
                index = 1;
                break;
            case "day":
                index = 2;
                break;
            case "hour":
                index = 3;
                break;
            case "min":
                index = 4;
                break;
            case "sec":
                index = 5;
                break;
            default:
                return 0;
        }
        if (index >= parts.length) {
            return 0;
        }
        return convertToInt(parts[index], 0);
    }

    /**
     * Prefix of the push alias set for a user, so aliases of this app don't collide with others
     * on the push service.
     */
    public static String getAliasPrefix() {
        return "jgxw_";
    }

    /**
     * An amount in fen as yuan with two decimals: "1250" gives "12.50". Text that is no number
     * gives "0.00".
     */
    public static String intToDoubleFormat(String fen) {
        try {
            return new BigDecimal(fen.trim()).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * The same for an amount held as a number.
     */
    public static String intToDoubleFormat(float fen) {
        return intToDoubleFormat(String.valueOf(fen));
    }

    public static String intToDoubleFormat(double fen) {
        return intToDoubleFormat(String.valueOf(fen));
    }

    /**
     * The number in str, or def when str is null or not a number.
     */
    public static int convertToInt(Object str, int def) {
        if (str == null) {
            return def;
        }
        try {
            return Integer.parseInt(str.toString().trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(str.toString().trim());
            } catch (NumberFormatException e1) {
                return def;
            }
        }
    }

    /** The IM account of the logged-in user: the customer uuid. */
    public static String getYunXinAccid() {
        return SPUtils.getInstance("sp_user").getString("sp_customerUuid");
    }

    /**
     * The digits of str, in order: "共12期" gives "12". Null gives "".
     */
    public static String InterceptNumber(String str) {
        if (str == null) {
            return "";
        }
        Matcher matcher = Pattern.compile("[^0-9]").matcher(str);
        return matcher.replaceAll("").trim();
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String toString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            inputStream.close();
        }
        return out.toString("UTF-8");
    }

    /**
     * Keeps the first front and the last end characters and stars the rest: a mobile number
     * "13812345678" with 3, 3 gives "138*****678". A string too short to hide anything is
     * returned as it is.
     */
    public static String changeToStar(String str, int front, int end) {
        if (str == null || str.length() <= front + end) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, front));
        for (int i = front; i < str.length() - end; i++) {
            sb.append('*');
        }
        sb.append(str.substring(str.length() - end));
        return sb.toString();
    }

    /**
     * Whether a verification code typed in is well formed: 4 to 6 digits.
     */
    public static boolean checkCode(String code, Context context) {
        return code != null && code.trim().matches("\\d{4,6}");
    }

    /**
     * The text to show for a refused submit. Its message is usually JSON with a "message" field;
     * plain text, or JSON without one, is shown as it came. A database "Incorrect string value"
     * error becomes a fixed notice that the input has unrecognisable characters.
     */
    public static String submitFailText(String raw) {
        JSONObject object = null;
        if (raw.contains("message")) {
            try {
                object = JSON.parseObject(raw);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String message = object == null ? null : object.getString("message");
        if (message == null) {
            return raw;
        }
        return message.contains("Incorrect string value") ? "提交内容包含不可识别字符" : message;
    }
}
