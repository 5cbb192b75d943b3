package com.galsalor.lib_common.utils;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers: null checks, counters kept as text, number and time formatting.
 */
public class StringUtil {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * True for null, "", blanks only and the text "null".
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Drops a trailing ".0…" from a score: "12.0" gives "12", "12.5" stays "12.5". Null or empty
     * gives "0".
     */
    public static String stringKeepInt(String str) {
        if (isNull(str)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(str.trim()).stripTrailingZeros();
            return value.toPlainString();
        } catch (NumberFormatException e) {
            return str;
        }
    }

    /**
     * A count kept as text, plus one; null or empty counts as 0. Text that is not a whole number
     * (such as "1.2w") cannot be raised and gives "0", so callers keep what they show.
     */
    public static String isIntegerAddOne(String str) {
        if (!isNull(str) && !isInteger(str)) {
            return "0";
        }
        return isIntegerAddOne(str, true);
    }

    /**
     * Plus one when add is true, otherwise minus one (not below 0). Text that is not a whole
     * number is returned unchanged.
     */
    public static String isIntegerAddOne(String str, boolean add) {
        if (isNull(str)) {
            str = "0";
        }
        if (!isInteger(str)) {
            return str;
        }
        long value = Long.parseLong(str.trim());
        value = add ? value + 1 : Math.max(0, value - 1);
        return String.valueOf(value);
    }

    public static String isIntegerMinusOne(String str) {
        return isIntegerAddOne(str, false);
    }

    private static boolean isInteger(String str) {
        return str != null && str.trim().matches("-?\\d+");
    }

    /**
     * Counts of ten thousand and more in 万 units with one decimal: "15300" gives "1.5w". Smaller
     * or non-numeric text is returned unchanged.
     */
    public static String stringToW(String str) {
        if (!isInteger(str)) {
            return isNull(str) ? "0" : str;
        }
        long value = Long.parseLong(str.trim());
        if (value < 10000) {
            return String.valueOf(value);
        }
        BigDecimal w = new BigDecimal(value).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN);
        return w.stripTrailingZeros().toPlainString() + "w";
    }

    /**
     * Same as stringToW, with the Chinese unit: "15300" gives "1.5万".
     */
    public static String stringNewToW(String str) {
        String value = stringToW(str);
        return value.endsWith("w") ? value.substring(0, value.length() - 1) + "万" : value;
    }

    /**
     * The number in str, or def when str is null or not a whole number.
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

    /**
     * True when str holds only ASCII letters, digits, blanks and punctuation.
     */
    public static boolean isEnglish(String str) {
        if (str == null) {
            return false;
        }
        return str.matches("^[\\x20-\\x7E]*$");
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
     * Milliseconds as "HH:mm:ss.SSS", the time form ffmpeg takes: 83500 gives "00:01:23.500".
     */
    public static String longToTimeMs(long ms) {
        long hours = ms / 3600000;
        long minutes = (ms % 3600000) / 60000;
        long seconds = (ms % 60000) / 1000;
        long millis = ms % 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d.%03d", hours, minutes, seconds, millis);
    }

    /**
     * Countdown from now to the sale time ("yyyy-MM-dd HH:mm:ss" or milliseconds), as
     * "d天HH:mm:ss" (the day part only when there are whole days). "" once the time has come or
     * when it cannot be read.
     */
    public static String timeLongSaleToTime(String saleTime) {
        long time = toMillis(saleTime);
        if (time <= 0) {
            return "";
        }
        long remain = time - System.currentTimeMillis();
        if (remain <= 0) {
            return "";
        }
        long seconds = remain / 1000;
        long days = seconds / 86400;
        long hours = (seconds % 86400) / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        return days > 0 ? days + "天" + hms : hms;
    }

    /**
     * Sale time ("yyyy-MM-dd HH:mm:ss" or milliseconds) as "MM月dd日 HH:mm"; "" when unreadable.
     */
    public static String timeSaleToDate(String saleTime) {
        long time = toMillis(saleTime);
        if (time <= 0) {
            return "";
        }
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to milliseconds.
     */
    public static long dateToStamp(String date) throws ParseException {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date).getTime();
    }

    /**
     * Milliseconds (as text) to "yyyy-MM-dd"; text that is not a number is returned unchanged.
     */
    public static String dateStamp2Date(String stamp) {
        if (!isInteger(stamp)) {
            return stamp == null ? "" : stamp;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(stamp.trim())));
    }

    private static long toMillis(String time) {
        if (isNull(time)) {
            return 0;
        }
        if (isInteger(time)) {
            return Long.parseLong(time.trim());
        }
        try {
            return dateToStamp(time.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Prefix of the push alias set for a user, so aliases of this app don't collide with others
     * on the push service.
     */
    public static String getAliasPrefix() {
        return "jgxw_";
    }

    /**
     * Search hits arrive as span tags of class "jg-search"; they become font tags of the given
     * color, which Html.fromHtml can draw. Only the tags change, not the words between them.
     */
    public static String searchHitsToFont(String html, String color) {
        return html.replaceAll("<(/?)span\\b", "<$1font")
                .replaceAll("(<font\\b[^>]*\\s)class=", "$1color=")
                .replace("jg-search", color);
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

}
