/*
 * Static helpers that turn epoch timestamps (seconds or milliseconds) and fixed-layout date
 * strings into display text, and back. getTimeStatus maps a millisecond timestamp to a relative
 * label such as minutes, hours, days, weeks, months or years ago. Each label is first looked up
 * with LocalCacheUtils.getLanguageKVSName under the "common" group and falls back to an app string
 * resource when that lookup is empty. The time* and Newtime* methods each pull a single day, hour,
 * minute or second field out of a duration in seconds, and the Newtime* variants zero-pad it to
 * two digits. No state is kept between calls: every method builds its own SimpleDateFormat or
 * Calendar, so they can be called in any order.
 */
package com.galsalor.lib_common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    /**
     * Right-pads the input with zeros to exactly 14 characters, so "20240629" becomes
     * "20240629000000", and truncates longer input to its first 14 characters; null or empty input
     * yields "".
     */
    public static String formatTimestamp(String in) {
        if (in == null || "".equals(in)) {
            return "";
        }
        String tmpTs = in + "00000000000000";
        return new StringBuffer(tmpTs).substring(0, 14);
    }

    /**
     * 获取时间状态
     */
    public static String getTimeStatus(String time, Context context) {
        String colorStatus;
        // The literal text "null" is treated like a missing value, so a stringified null from
        // serialized data produces "" instead of a parse error.
        if (TextUtils.isEmpty(time) || time.equals("null")) {
            return "";
        } else {
            // Expects a millisecond epoch value; non-numeric text makes Long.parseLong throw
            // NumberFormatException, which is not caught here.
            long timeStamp = Long.parseLong(time);
            Long curTime = System.currentTimeMillis();//当前时间
            Long todayTime = 0L; //今日时间
            //初始化今日时间 即当天0点
            try {
                // Finds today's midnight in the default time zone by formatting now as yyyy-MM-dd
                // and parsing it back, which drops the time of day; todayTime anchors the
                // yesterday and two-days windows below.
                Date date = new Date(curTime);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = format.format(date);
                Date parse = format.parse(dateStr);
                todayTime = parse.getTime();
            } catch (ParseException e) {
                // Parsing text this format just produced is not expected to fail, so any
                // ParseException is rethrown unchecked rather than returned as a label.
                RuntimeException runtimeException = new RuntimeException(e);
                throw runtimeException;
            }
            //标准毫秒级时间戳
            if (timeStamp >= todayTime && curTime - timeStamp < 24 * 60 * 60 * 1000) {
                // This branch needs the timestamp on today's date and less than 24 hours old; a
                // future timestamp gives a negative difference, passes every check here and is
                // shown with the just-now label.
                if (curTime - timeStamp < 60 * 1000) {
                    //一分钟
                    colorStatus = LocalCacheUtils.getLanguageKVSName("common", "time_now");
                    // Each label follows the same order: the localized cache value first, then the
                    // bundled string resource when the cache returns null or empty.
                    if (TextUtils.isEmpty(colorStatus)) colorStatus = context.getString(R.string.text_time_now);
                } else if (curTime - timeStamp < 60 * 60 * 1000) {
                    //一小时
                    colorStatus = LocalCacheUtils.getLanguageKVSName("common", "time_mins_ago");
                    if (TextUtils.isEmpty(colorStatus)) colorStatus = context.getString(R.string.text_time_mins_ago);
                    // The count is prepended to the label using integer division, so a difference
                    // of 330000 ms gives 330000 / 1000 / 60 = 5 and the text "5" followed by the
                    // minutes label.
                    colorStatus = (curTime - timeStamp) / 1000 / 60 + colorStatus;
                } else {
                    //1天即24小时
                    colorStatus = LocalCacheUtils.getLanguageKVSName("common", "time_hrs_ago");
                    if (TextUtils.isEmpty(colorStatus)) colorStatus = context.getString(R.string.text_time_hrs_ago);
                    // Hours are truncated, not rounded: 3 h 59 min ago (14340000 ms) shows 3.
                    colorStatus = (curTime - timeStamp) / 1000 / 60 / 60 + colorStatus;
                }
            }
            //昨天
            else if (timeStamp >= todayTime - 1000 * 60 * 60 * 24) {
                // Reached when the timestamp is before today's midnight but at or after the
                // previous midnight (todayTime minus 86400000 ms), so the label depends on
                // calendar day, not on elapsed hours.
                colorStatus = LocalCacheUtils.getLanguageKVSName("common", "time_yesterday");
                if (TextUtils.isEmpty(colorStatus)) colorStatus = context.getString(R.string.text_time_yesterday);
            }
            //当前时间2天前
            else if (timeStamp >= todayTime - 1000 * 60 * 60 * 48) {
                // Covers the day before yesterday, from two midnights back up to the previous
                // midnight.
                colorStatus = LocalCacheUtils.getLanguageKVSName("common", "time_2days_ago");
                if (TextUtils.isEmpty(colorStatus)) colorStatus = context.getString(R.string.text_time_2days_ago);
            }
            //1周
            else if (curTime - timeStamp < 60 * 60 * 1000 * 24 * 7) {
                // From here on the windows measure elapsed time from now, not calendar days; 3.5
                // days ago gives 302400000 / 86400000 = 3, shown as "3" plus the days label; the
                // 7-day constant (604800000) still fits in an int.
                colorStatus = LocalCacheUtils.getLanguageKVSName("common", "time_day_ago");
                if (TextUtils.isEmpty(colorStatus))
                    colorStatus = context.getString(R.string.text_time_day_ago);
                colorStatus = (curTime - timeStamp) / 1000 / 60 / 60 / 24 + colorStatus;
            }
            //一个月
            else if (curTime - timeStamp < 60L * 60 * 1000 * 24 * 30) {
                // The 30-day bound starts with 60L because 2592000000 ms exceeds the int range;
                // weeks are elapsed days divided by 7, so 10 days ago gives 864000000 / 7 /
                // 86400000 = 1.
                colorStatus = LocalCacheUtils.getLanguageKVSName("common", "time_wks_ago");
                if (TextUtils.isEmpty(colorStatus))
                    colorStatus = context.getString(R.string.text_time_wks_ago);
                colorStatus = (curTime - timeStamp) / 7 / 1000 / 60 / 60 / 24 + colorStatus;
            }
            //一年
            else if (curTime - timeStamp < 60L * 60 * 1000 * 24 * 365) {
                // Months are counted as 30-day blocks, so 65 days ago gives 2.
                colorStatus = LocalCacheUtils.getLanguageKVSName("common", "time_mths_ago");
                if (TextUtils.isEmpty(colorStatus))
                    colorStatus = context.getString(R.string.text_time_mths_ago);
                colorStatus = (curTime - timeStamp) / 30 / 1000 / 60 / 60 / 24 + colorStatus;
            }
            //百年
            else if (curTime - timeStamp < 60L * 60 * 1000 * 24 * 365 * 100) {
                // Years are counted as 365-day blocks with leap days ignored, so 400 days ago
                // gives 1.
                colorStatus = LocalCacheUtils.getLanguageKVSName("common", "time_yrs_ago");
                if (TextUtils.isEmpty(colorStatus))
                    colorStatus = context.getString(R.string.text_time_yrs_ago);
                colorStatus = (curTime - timeStamp) / 365 / 1000 / 60 / 60 / 24 + colorStatus;
            } else {
                // Timestamps 100 or more years old fall back to an absolute date and time,
                // formatted with the China locale in the default time zone.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(timeStamp);
            }
            return colorStatus;
        }

    }

    /**
     * 将createTime 从毫秒转换 小时 分钟
     */
    public static String getTime(long createTime) {
        // Formats a millisecond epoch value as a 24-hour clock time in the default time zone;
        // SimpleDateFormat.format accepts the boxed long as a Number.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(createTime);
    }


    /**
     * 截取字符串的前8位
     */
    public static String toYearAndMonth(String time) {
        if (TextUtils.isEmpty(time)) return "";
        // Keeps the first 8 characters, so "2024-06-29 10:00:00" gives "2024-06-"; a non-empty
        // string shorter than 8 characters throws StringIndexOutOfBoundsException.
        return time.substring(0, 8);
    }

    /**
     * 从日期字符串中得到月份
     */
    public static String toMonth(String time) {
        // Expects text like "2024-06-29 10:00:00"; the parse error is only printed, not returned.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date d = null;
        try {
            d = f.parse(time);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; June gives "6" with no padding.
        int month = c.get(Calendar.MONTH) + 1;
        return String.valueOf(month);
    }

    public static String date2TimeStamp(String date_str) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Reads the text as local time and returns epoch seconds as text, dropping
            // milliseconds; any failure, including null or a different layout, is printed and ""
            // is returned.
            return String.valueOf(sdf.parse(date_str).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 秒级时间戳转 yyyy-MM-dd HH:mm:ss
     */
    public static String timeStamp2Date(long s) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Input is in seconds and Date takes milliseconds, hence the multiply by 1000; the result
        // is shown in the default time zone.
        Date date = new Date(s * 1000);
        return sdf.format(date);
    }

    /**
     * 毫秒级时间戳转 yyyy-MM-dd HH:mm:ss
     */
    public static String getStrTime(Long time) {
        // Unboxing a null Long here throws NullPointerException.
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }


    public static String toDay(String date) {
        // Takes characters 8 and 9, the day of month in "yyyy-MM-dd..." text, so "2024-06-29"
        // gives "29"; shorter input throws.
        return date.substring(8, 10);
    }

    public static String formatDateToChinese(String dateString) {
        try {
            // Parse the input string to a Date object
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Parsing uses the default locale, while the output uses Locale.CHINA so EEE gives a
            // Chinese short weekday name; any parse failure returns "".
            Date date = inputFormat.parse(dateString);

            // Format the Date object to "2024年06月29日 周六"
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日 EEE", Locale.CHINA);
            String formattedDate = outputFormat.format(date);

            return formattedDate;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * YYYY-MM-DD
     */
    public static String toDate2(String date) {
        // The first 10 characters of a "yyyy-MM-dd HH:mm:ss" string are its date part; shorter
        // input throws.
        return date.substring(0, 10);
    }

    /**
     * yyyy年MM月dd日
     */
    public static String toDate(String date) {
        // The first hyphen becomes 年 and every later one 月, then 10 characters are kept:
        // "2024-06-29 10:00:00" becomes "2024年06月29", since each inserted character replaces one
        // hyphen and the length is unchanged.
        return date.replaceFirst("-", "年").replace("-", "月").substring(0, 10);
    }

    /**
     * yyyy.MM.dd
     */
    public static String toDate1(String date) {
        if (TextUtils.isEmpty(date)) return "";
        // Both replacements turn every hyphen into a dot, so "2024-06-29 10:00:00" gives
        // "2024.06.29"; empty input returns "" before substring can throw.
        return date.replaceFirst("-", ".").replace("-", ".").substring(0, 10);
    }

    /**
     * 获取时间差
     */
    public static void getTimeDifference(long start, long end) {
        // Both millisecond inputs are formatted to whole seconds and parsed back, so sub-second
        // parts drop out before the difference is taken; the split result is only logged and
        // nothing is returned.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String startdate = simpleDateFormat.format(start);
        String enddate = simpleDateFormat.format(end);

        // 时间差计算
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // 获取两个时间的毫秒时间差异
            Date d1 = df.parse(startdate);
            Date d2 = df.parse(enddate);

            // The difference is start minus end, split by remainders; for 90061000 ms it gives day
            // 1, hour 1 and minute 1, while leftover seconds are not logged; the day constant
            // 86400000 still fits in an int.
            long diff = d1.getTime() - d2.getTime();
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = (diff - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long min = (diff - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
            Log.i("viewDataFill", "会员剩余: " + day + "天" + hour + "小时" + min + "分");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 时间戳转月份
     */
    public static int getMonth(Long time) {
        // The input is in seconds; formatting to yyyy-MM-dd and parsing back gives that day's
        // local midnight, and if the parse fails d keeps the current date.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        long l = time * 1000;
        String str = f.format(l);
        try {
            d = f.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Zero-based MONTH plus 1 returns 1 to 12.
        int month = c.get(Calendar.MONTH) + 1;
        return month;
    }

    /**
     * 时间戳转day
     */
    public static int getDay(Long time) {
        // Same round trip as getMonth; a failed parse leaves d at the current date.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        long l = time * 1000;
        String str = f.format(l);
        try {
            d = f.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // DAY_OF_MONTH is already 1-based, so no adjustment is needed.
        int day = c.get(Calendar.DAY_OF_MONTH);

        return day;
    }

    /**
     * 时间戳抓取 时分
     */
    public static String Hourmin(String timestr) {
        SimpleDateFormat sdformat = new SimpleDateFormat("HH:mm");
        // The text must be whole seconds within int range or parseInt throws; widening to long
        // before multiplying by 1000 keeps large second counts from overflowing.
        int i = Integer.parseInt(timestr);
        String times = sdformat.format(new Date((long) i * 1000L));  //单位秒
        return times;
    }

    /**
     * 转化字符串 天
     */
    public static String timeSky(long s) {
        // ms is the seconds left after whole days and f the seconds left after whole hours; the
        // sibling methods below reuse this same split.
        long ms = s % 86400;
        long f = s % 3600;
        long d = 0;
        if (s >= 3600 * 24) {
            //${天}天${时}时${分}分${秒}秒
            long day = s / (60 * 60 * 24);
            d = day;

            if (ms != 0) {
                //余数
                s -= day * (60 * 60 * 24);
                //24H后天数
                if (s >= 3600 && s < (60 * 60 * 24)) {
                    //剩余时间多余一小时，不足一天
                    int hour = (int) (s / (60 * 60));
                    if (f != 0) {
                        if (f >= 60) {
                            int min = (int) (f / 60);
                            int sec = (int) (f % 60);
                        }
                    }
                } else {
                    if (s < 3600) {
                        //剩余时间少于一小时小于一天
                        int min = (int) (s / 60);
                        int sec = (int) (s % 60);

                    }
                }
            }
        } else if (s >= 3600 && s < (60 * 60 * 24)) {
            //大于一小时 小于 一天
            int hour = (int) (s / (60 * 60));
            if (f != 0) {   //判断被抵消时间
                if (f >= 60) {
                    int min = (int) (f / 60);
                    int sec = (int) (f % 60);
                }
            }
        } else {
            //剩余时间少于一小时小于一天
            if (s < 3600) {
                long min1 = s / 60;
                int sec1 = (int) (s % 60);
            }
        }
        // Days under 10 are padded, so 1 gives "01" and anything under 86400 s gives "00"; 10 or
        // more prints as is.
        return d < 10 ? "0" + d + "" : d + "";
    }

    /**
     * 转化字符串 时
     */
    public static String timeHour(long s) {
        // Returns the hour within the day of a duration in seconds, so 90061 gives "1"; the count
        // stays 0 for exact whole days (ms is 0), for a day remainder under an hour, and for any
        // total under 3600.
        long ms = s % 86400;
        long f = s % 3600;
        long hourd = 0;
        if (s >= 3600 * 24) {
            //${天}天${时}时${分}分${秒}秒
            long day = s / (60 * 60 * 24);

            if (ms != 0) {
                //余数
                s -= day * (60 * 60 * 24);
                //24H后天数
                if (s >= 3600 && s < (60 * 60 * 24)) {
                    //剩余时间多余一小时，不足一天
                    int hour = (int) (s / (60 * 60));
                    // Reached only when the remainder after whole days is at least one hour; 90061
                    // leaves 3661, which gives hour 1.
                    hourd = hour;
                    if (f != 0) {
                        if (f >= 60) {
                            int min = (int) (f / 60);
                            int sec = (int) (f % 60);
                        }
                    }
                } else {
                    if (s < 3600) {
                        //剩余时间少于一小时小于一天
                        int min = (int) (s / 60);
                        int sec = (int) (s % 60);
                    }
                }
            }
        } else if (s >= 3600 && s < (60 * 60 * 24)) {
            //大于一小时 小于 一天
            int hour = (int) (s / (60 * 60));
            // Durations between one hour and one day take the hour directly, so 7200 gives 2.
            hourd = hour;
            if (f != 0) {   //判断被抵消时间
                if (f >= 60) {
                    int min = (int) (f / 60);
                    int sec = (int) (f % 60);
                }
            }
        } else {
            //剩余时间少于一小时小于一天
            if (s < 3600) {
                long min1 = s / 60;
                int sec1 = (int) (s % 60);
            }
        }
        // Both arms of this choice build the same text, so hours are not padded: 5 gives "5".
        return hourd < 10 ? "" + hourd + "" : hourd + "";
    }

    /**
     * Same hour extraction as timeHour, but with two-digit padding in the result, so 3661 gives
     * "01" and 0 gives "00".
     */
    public static String NewtimeHour(long s) {
        long ms = s % 86400;
        long f = s % 3600;
        long hourd = 0;
        if (s >= 3600 * 24) {
            //${天}天${时}时${分}分${秒}秒
            long day = s / (60 * 60 * 24);

            if (ms != 0) {
                //余数
                s -= day * (60 * 60 * 24);
                //24H后天数
                if (s >= 3600 && s < (60 * 60 * 24)) {
                    //剩余时间多余一小时，不足一天
                    int hour = (int) (s / (60 * 60));
                    hourd = hour;
                    if (f != 0) {
                        if (f >= 60) {
                            int min = (int) (f / 60);
                            int sec = (int) (f % 60);
                        }
                    }
                } else {
                    if (s < 3600) {
                        //剩余时间少于一小时小于一天
                        int min = (int) (s / 60);
                        int sec = (int) (s % 60);
                    }
                }
            }
        } else if (s >= 3600 && s < (60 * 60 * 24)) {
            //大于一小时 小于 一天
            int hour = (int) (s / (60 * 60));
            hourd = hour;
            if (f != 0) {   //判断被抵消时间
                if (f >= 60) {
                    int min = (int) (f / 60);
                    int sec = (int) (f % 60);
                }
            }
        } else {
            //剩余时间少于一小时小于一天
            if (s < 3600) {
                long min1 = s / 60;
                int sec1 = (int) (s % 60);
            }
        }
        // Values under 10 get a leading zero; 10 to 23 print as is.
        return hourd < 10 ? "0" + hourd + "" : hourd + "";
    }

    /**
     * 转化字符串 分
     */
    public static String timeMinute(long s) {
        // Returns the minute within the hour; f is taken before s is reduced, which still matches
        // the reduced remainder because a day is a whole number of hours: 90061 has f = 61, giving
        // minute 1.
        long ms = s % 86400;
        long f = s % 3600;
        long min2 = 0;
        if (s >= 3600 * 24) {
            //${天}天${时}时${分}分${秒}秒
            long day = s / (60 * 60 * 24);

            if (ms != 0) {
                //余数
                s -= day * (60 * 60 * 24);
                //24H后天数
                if (s >= 3600 && s < (60 * 60 * 24)) {
                    //剩余时间多余一小时，不足一天
                    int hour = (int) (s / (60 * 60));
                    if (f != 0) {
                        if (f >= 60) {
                            int min = (int) (f / 60);
                            // f of 60 or more gives its whole minutes; when f is under 60 the
                            // minute stays 0, so 3605 gives "0".
                            min2 = min;
                            int sec = (int) (f % 60);
                        }
                    }
                } else {
                    if (s < 3600) {
                        //剩余时间少于一小时小于一天
                        int min = (int) (s / 60);
                        // A remainder under an hour after whole days yields its minutes directly,
                        // so 86400 + 125 gives 2.
                        min2 = min;
                        int sec = (int) (s % 60);
                    }
                }
            }
        } else if (s >= 3600 && s < (60 * 60 * 24)) {
            //大于一小时 小于 一天
            int hour = (int) (s / (60 * 60));
            if (f != 0) {   //判断被抵消时间
                if (f >= 60) {
                    int min = (int) (f / 60);
                    min2 = min;
                    int sec = (int) (f % 60);
                }
            }
        } else {
            //剩余时间少于一小时小于一天
            if (s < 3600) {
                long min1 = s / 60;
                // Totals under an hour take their minutes directly, so 125 gives 2.
                min2 = min1;
                int sec1 = (int) (s % 60);
            }
        }
        // Both arms build the same unpadded text, so 2 gives "2".
        return min2 < 10 ? "" + min2 + "" : min2 + "";
    }

    /**
     * Same minute extraction as timeMinute, but padded: 125 gives "02" and an exact hour gives
     * "00".
     */
    public static String NewtimeMinute(long s) {
        long ms = s % 86400;
        long f = s % 3600;
        long min2 = 0;
        if (s >= 3600 * 24) {
            //${天}天${时}时${分}分${秒}秒
            long day = s / (60 * 60 * 24);

            if (ms != 0) {
                //余数
                s -= day * (60 * 60 * 24);
                //24H后天数
                if (s >= 3600 && s < (60 * 60 * 24)) {
                    //剩余时间多余一小时，不足一天
                    int hour = (int) (s / (60 * 60));
                    if (f != 0) {
                        if (f >= 60) {
                            int min = (int) (f / 60);
                            min2 = min;
                            int sec = (int) (f % 60);
                        }
                    }
                } else {
                    if (s < 3600) {
                        //剩余时间少于一小时小于一天
                        int min = (int) (s / 60);
                        min2 = min;
                        int sec = (int) (s % 60);
                    }
                }
            }
        } else if (s >= 3600 && s < (60 * 60 * 24)) {
            //大于一小时 小于 一天
            int hour = (int) (s / (60 * 60));
            if (f != 0) {   //判断被抵消时间
                if (f >= 60) {
                    int min = (int) (f / 60);
                    min2 = min;
                    int sec = (int) (f % 60);
                }
            }
        } else {
            //剩余时间少于一小时小于一天
            if (s < 3600) {
                long min1 = s / 60;
                min2 = min1;
                int sec1 = (int) (s % 60);
            }
        }
        // Minutes under 10 get a leading zero.
        return min2 < 10 ? "0" + min2 + "" : min2 + "";
    }

    /**
     * 转化字符串 秒
     */
    public static String timeSecond(long s) {
        // Returns the second within the minute, so 90061 gives "1", 59 gives "59" and any exact
        // multiple of 60 gives "0".
        long ms = s % 86400;
        long f = s % 3600;
        long secondq = 0;
        if (s >= 3600 * 24) {
            //${天}天${时}时${分}分${秒}秒
            long day = s / (60 * 60 * 24);

            if (ms != 0) {
                //余数
                s -= day * (60 * 60 * 24);
                //24H后天数
                if (s >= 3600 && s < (60 * 60 * 24)) {
                    //剩余时间多余一小时，不足一天
                    int hour = (int) (s / (60 * 60));
                    if (f != 0) {
                        if (f >= 60) {
                            int min = (int) (f / 60);
                            int sec = (int) (f % 60);
                            if (sec != 0) {
                                secondq = sec;
                            }
                        } else {
                            // When f is under 60 and not 0 it is itself the seconds value, so 3605
                            // gives 5.
                            secondq = f;
                        }
                    }
                } else {
                    if (s < 3600) {
                        //剩余时间少于一小时小于一天
                        int min = (int) (s / 60);
                        int sec = (int) (s % 60);
                        if (sec != 0) {
                            // After whole days, a remainder under an hour gives its seconds: 86400
                            // + 125 gives 5.
                            secondq = sec;
                        }
                    }
                }
            }
        } else if (s >= 3600 && s < (60 * 60 * 24)) {
            //大于一小时 小于 一天
            int hour = (int) (s / (60 * 60));
            if (f != 0) {   //判断被抵消时间
                if (f >= 60) {
                    int min = (int) (f / 60);
                    int sec = (int) (f % 60);
                    if (sec != 0) {
                        secondq = sec;
                    }
                } else {
                    secondq = f;
                }
            }
        } else {
            //剩余时间少于一小时小于一天
            if (s < 3600) {
                long min1 = s / 60;
                int sec1 = (int) (s % 60);
                if (sec1 != 0) {
                    // Totals under an hour take s % 60, so 125 gives 5; an exact 0 leaves secondq
                    // at 0.
                    secondq = sec1;
                }
            }
        }
        // Both arms build the same unpadded text.
        return secondq < 10 ? "" + secondq + "" : secondq + "";
    }

    /**
     * Same second extraction as timeSecond, but padded: 5 gives "05".
     */
    public static String NewtimeSecond(long s) {
        long ms = s % 86400;
        long f = s % 3600;
        long secondq = 0;
        if (s >= 3600 * 24) {
            //${天}天${时}时${分}分${秒}秒
            long day = s / (60 * 60 * 24);

            if (ms != 0) {
                //余数
                s -= day * (60 * 60 * 24);
                //24H后天数
                if (s >= 3600 && s < (60 * 60 * 24)) {
                    //剩余时间多余一小时，不足一天
                    int hour = (int) (s / (60 * 60));
                    if (f != 0) {
                        if (f >= 60) {
                            int min = (int) (f / 60);
                            int sec = (int) (f % 60);
                            if (sec != 0) {
                                secondq = sec;
                            }
                        } else {
                            secondq = f;
                        }
                    }
                } else {
                    if (s < 3600) {
                        //剩余时间少于一小时小于一天
                        int min = (int) (s / 60);
                        int sec = (int) (s % 60);
                        if (sec != 0) {
                            secondq = sec;
                        }
                    }
                }
            }
        } else if (s >= 3600 && s < (60 * 60 * 24)) {
            //大于一小时 小于 一天
            int hour = (int) (s / (60 * 60));
            if (f != 0) {   //判断被抵消时间
                if (f >= 60) {
                    int min = (int) (f / 60);
                    int sec = (int) (f % 60);
                    if (sec != 0) {
                        secondq = sec;
                    }
                } else {
                    secondq = f;
                }
            }
        } else {
            //剩余时间少于一小时小于一天
            if (s < 3600) {
                long min1 = s / 60;
                int sec1 = (int) (s % 60);
                if (sec1 != 0) {
                    secondq = sec1;
                }
            }
        }
        // Seconds under 10 get a leading zero, so 0 gives "00".
        return secondq < 10 ? "0" + secondq + "" : secondq + "";
    }


    //时间转换成秒
    public static long formatTurnSecond(String TR) {
        // Parses "H:M:S" text by its first two colons: "01:02:03" gives 1 * 3600 + 2 * 60 + 3 =
        // 3723; with fewer than two colons a negative index reaches substring and it throws, and
        // non-numeric parts make parseInt throw.
        int countHour = TR.indexOf(":");
        int i = countHour + 1;
        int countMinutes = TR.indexOf(":", i);
        return (Integer.parseInt(TR.substring(0, countHour)) * 3600)
                + (Integer.parseInt(TR.substring(i, countMinutes)) * 60)
                + (Integer.parseInt(TR.substring(countMinutes + 1)));
    }

    /**
     * 毫秒转时分秒
     */
    public static String millisecondsConvertToHMS(long milliseconds) {
        // Milliseconds are truncated to whole seconds first, so 1999 ms counts as 1 s.
        long totalSec = milliseconds / 1000;
        // Hours do not wrap at 24, so 90061000 ms gives "25:01:01"; hours of 100 or more print in
        // full.
        long hour = totalSec / 3600;
        String hourStr = "";
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = "" + hour;
        }
        long min = totalSec % 3600 / 60;
        String minStr = "";
        if (min < 10) {
            minStr = "0" + min;
        } else {
            minStr = "" + min;
        }
        long sec = totalSec % 60;
        String secStr = "";
        if (sec < 10) {
            secStr = "0" + sec;
        } else {
            secStr = "" + sec;
        }
        return hourStr + ":" + minStr + ":" + secStr;
    }

    /**
     * 秒数转为 时:分:秒 字符串
     */
    public static String change(int time) {
        int hour;
        int minute;
        int second;


        // Before the branch, second holds the seconds past the last whole hour; the branches then
        // split it into minutes and seconds.
        second = time % 3600;

        if (time >= 3600) {
            // For an hour or more: 3725 gives hour 1 and a remainder of 125, which becomes minute
            // 2 and second 5; 3605 keeps minute 0 and second 5; exactly 3600 gives 0 and 0.
            hour = time / 3600;

            if (second != 0) {
                if (second >= 60) {
                    minute = second / 60;
                    second = second % 60;
                    if (second == 0) {
                        second = 0;
                    }
                } else {
                    minute = 0;
                }
            } else {
                second = 0;
                minute = 0;
            }
        } else {
            hour = 0;
            // Under an hour, minutes and seconds come straight from the total, so 125 gives 0, 2
            // and 5.
            minute = time / 60;
            second = time % 60;
            if (second == 0) {
                second = 0;
            }
        }

        // Fields are not padded, so 3725 gives "1:2:5".
        return hour + ":" + minute + ":" + second;
    }

    /**
     * 将 Date 类型转换为 yyyy-MM-dd 格式的字符串
     */
    public static String formatDateToYMD(Date date) {
        // Formats with the default locale and time zone, giving yyyy-MM-dd text such as
        // "2024-06-29".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的字符串 转换为月份的英文缩写
     */

    public static String getMonthAbbreviation(String dateString) {
        // Reads "yyyy-MM-dd HH:mm:ss" text with the default locale but names the month in English,
        // then uppercases it, so "2024-06-29 10:00:00" gives "JUN".
        try {
            // Define the input format
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Parse the input string to a Date object
            Date date = inputFormat.parse(dateString);
            // Define the output format for the month abbreviation
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
            // Format the Date object to the month abbreviation
            String monthAbbreviation = outputFormat.format(date);
            // Convert the abbreviation to uppercase
            return monthAbbreviation.toUpperCase();
        } catch (Exception e) {
            // Any failure, a null or a wrongly laid out string included, returns the text "Invalid
            // Date" instead of throwing.
            e.printStackTrace();
            return "Invalid Date";
        }
    }
}
