/*
 * Converts between epoch-millisecond timestamps, Date objects and formatted strings, and builds
 * relative labels such as elapsed or remaining time, countdown clocks and chat-style message
 * times. Every method is static, and most create a fresh SimpleDateFormat per call in the device's
 * default locale and time zone unless a Locale is passed. The message-time methods take weekday
 * and yesterday labels from LocalCacheUtils and fall back to Android string resources when a label
 * is empty. They hand final formatting to getTime and convertToFormattedDate.
 */
package com.galsalor.lib_common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * Shared formatter slot. getCurrentDateString, getDateLongToString and two getStringToDate
     * overloads each assign a new instance before reading it, so no pattern carries over from one
     * call to the next.
     */
    private static SimpleDateFormat formatter;

    /**
     * Parses in the default time zone. Unlike most parsers here, a ParseException propagates to
     * the caller instead of being printed and swallowed.
     */
    public static long dateToStamp(String dateTime) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(dateTime);
        return date.getTime();
    }

    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException
     * before anything is formatted.
     */
    public static String getCurrentDateString(String format) {
        Date date = new Date();
        formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    public static Date getCurrentDateToDate(){
        return new Date(System.currentTimeMillis());
    }

    public static String getDateLongToString(long time, String format) {
        Date date = new Date(time);
        formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    public static String getDate(String times) {
        String timess;
        // A null argument becomes an empty string, which Long.parseLong rejects, so null and
        // non-numeric input both end in NumberFormatException.
        if (times == null)
            timess = "";
        else
            timess = times;
        SimpleDateFormat data = new SimpleDateFormat("yyyy-MM-dd");

        return data.format(new Date(Long.parseLong(timess)));

    }

    public static String getDateTime(String times) {
        String timess;
        if (times == null)
            timess = "";
        else
            timess = times;
        // Same conversion as getDate but keeps the time of day to the second.
        SimpleDateFormat data = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return data.format(new Date(Long.parseLong(timess)));
    }

    public static String getDateTime(long time) {
        SimpleDateFormat data = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return data.format(new Date(time));
    }

    public static String getDateTime(long time,String format) {
        SimpleDateFormat data = new SimpleDateFormat(format);
        return data.format(new Date(time));
    }

    public static String getDateTime(String times, String randv) {
        String timess;
        if (times == null)
            timess = "";
        else
            timess = times;
        // Dotted year.month.day output, otherwise the same parsing path and NumberFormatException
        // behaviour as getDate.
        SimpleDateFormat data = new SimpleDateFormat("yyyy.MM.dd");

        return data.format(new Date(Long.parseLong(timess)));

    }

    /**
     * Re-formats a date string from the caller's pattern to 'yyyy-MM-dd'.
     */
    public static String getYMDDate(String str, SimpleDateFormat formatter) {
        Date date = new Date();
        try {
            // If parsing fails, the stack trace is printed and the pre-set new Date() is kept, so
            // the result silently becomes today's date.
            date = formatter.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new SimpleDateFormat(
                "yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String getDateTimess(String times) {
        String timess;
        if (times == null)
        {
            timess = "";
        }
        else
            {
                timess = times;
            }

        // Same result as getDateTime(String); null still reaches Long.parseLong as an empty string
        // and throws.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(timess)));
    }

    public static String getDateTimeZh(String t_times) {
        String times;
        if (t_times == null){
            times = "";
        }
        else{
            times = t_times;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // Unlike the other string formatters, null or empty input returns an empty string before
        // any parsing; a non-numeric string still throws NumberFormatException.
        if (times.equals(""))
            return "";
        else
            return simpleDateFormat.format(new Date(Long.parseLong(times)));
    }

    /** * 将长整型时间戳转换为Date对象
     *
     */
    public static Date getDateLongToDate(long time) {
        return new Date(time);
    }

    /**
     * Parses 'yyyy-MM-dd' as midnight in the default zone and returns epoch millis.
     */
    public static long getStringToDate(String time) {
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Pre-set so that a parse failure returns the current time instead of throwing.
        Date date = new Date();
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * The parameter shadows the static field, so the caller's formatter is used and the shared
     * field is left untouched; a parse failure again yields the current time.
     */
    public static long getStringToDate(String time, SimpleDateFormat formatter) {
        Date date = new Date();
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String getStringToDate(String time, String formatSet) {
        // Parsing always uses the fixed 'yyyy年MM月dd' pattern, and the resulting millis are
        // returned as a decimal string.
        formatter = new SimpleDateFormat("yyyy年MM月dd");
        Date date = new Date();
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime() + "";
    }

    /**
     * Returns true when one is at or before two, so equal instants count as true; either string
     * failing to parse gives false.
     */
    public static boolean StringToDateCompare(String one, String two, String format) {
        SimpleDateFormat formatlocal = new SimpleDateFormat(format);
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = formatlocal.parse(one);
            date2 = formatlocal.parse(two);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return date1.getTime() <= date2.getTime();
    }

    public static int getCompareDays(String one, String two, String format) {
        SimpleDateFormat formatlocal = new SimpleDateFormat(format);
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = formatlocal.parse(one);
            date2 = formatlocal.parse(two);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        // The long division truncates to whole days before the double conversion, so 36 hours
        // (129,600,000 / 86,400,000) gives 1, and -36 hours also gives 1 after Math.abs. Parse
        // failure returns 0.
        double value = ((date1.getTime() - date2.getTime()) / (60 * 60 * 24 * 1000));
        return (int) Math.abs(value);
    }

    public static float getCompareDaysFloat(String one, String two, String format) {
        SimpleDateFormat formatlocal = new SimpleDateFormat(format);
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = formatlocal.parse(one);
            date2 = formatlocal.parse(two);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0f;
        }
        // The millisecond gap times ten is divided as a long, which truncates toward zero before
        // Math.round runs. Example: 30 hours is 108,000,000 ms; times 10, divided by 86,400,000
        // gives 12 (from 12.5), so 1.2 is returned. The sign is kept.
        long value = Math.round(((date1.getTime() - date2.getTime())*10) / (24 * 60 * 60 * 1000));
        return ((float)value/10);
    }

    public static long getCompareDaysLong(String one, String two, String format) {
        SimpleDateFormat formatlocal = new SimpleDateFormat(format);
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = formatlocal.parse(one);
            date2 = formatlocal.parse(two);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        // Signed gap, positive when one is later. A parse failure returns 0L, the same value as
        // equal instants.
        return date1.getTime() - date2.getTime();
    }

    /**
     * 计算两个时间相差几天
     */
    public static int getDistanceDays(long timestampA,long timestampB){
        // Truncated absolute day count; for example, 47 hours apart (169,200,000 ms) gives 1.
        double value = ((timestampA - timestampB) / (60 * 60 * 24 * 1000));
        return (int) Math.abs(value);
    }

    /**
     * Describes the time left until a future timestamp in the largest unit that fits, truncating
     * the count.
     */
    public static String getDistanceTime(long longDateTime){
        long time = longDateTime - System.currentTimeMillis();
        // Timestamps already past return the sentinel string "-1" rather than a label.
        if(time < 0){
            return "-1";
        }
        // Upper bounds are inclusive. Exactly 60,000 ms left gives '60秒', 90,000 ms gives '1分钟',
        // and 25 hours gives '1天'.
        if(time <= 1000 * 60){//秒
            return  time / 1000 + "秒";
        }else if(time <= 1000 * 60 * 60){//分钟
            return time / (1000 * 60) + "分钟";
        }else if(time <= 1000 * 60 * 60 * 24){//小时
            return  time / (1000 * 60  * 60  ) + "小时";
        }else {//天
            return time / (1000 * 60 * 60 * 24  ) + "天";
        }
    }

    /**
     * Describes elapsed time since a past timestamp. Up to one minute, including a future
     * timestamp whose difference is negative, gives '刚刚'.
     */
    public static String timeDistance(long longDateTime){
        long time = System.currentTimeMillis() - longDateTime;
        if(time <= 1000 * 60){//秒
            return  "刚刚";
        }else if(time <= 1000 * 60 * 60){//分钟
            return time / (1000 * 60) + "分钟";
        }else if(time <= 1000 * 60 * 60 * 24){//小时
            return  time / (1000 * 60  * 60  ) + "小时";
        }else if(time <= 1000L * 60 * 60 * 24 * 100){
            return time / (1000 * 60 * 60 * 24  ) + "天前";
        }else {
            return "long long ago";
        }
    }

    public static String getStandardDate(String times){
        // Non-numeric input throws NumberFormatException from Long.parseLong before delegating.
        return getStandardDate(Long.parseLong(times));
    }

    public static String getStandardDateToTime(String times){
        return getStandardDateToTime(Long.parseLong(times));
    }

   // 获取本地时间戳，对比当前时间变化，格式化刚刚，X分钟之前。。。
    public static String getStandardDate(long timestamp) {

        StringBuffer sb = new StringBuffer();

        // Positive for past timestamps; a future timestamp makes t negative and ends in '刚刚'.
        long t = System.currentTimeMillis()-timestamp;

        // Here 'hours' holds whole seconds, because t/1000 is already a long division. In the
        // float lines, the divisions by 60, 24 and 30 are long divisions that truncate first, and
        // only the final /1000.0f keeps a fraction, which ceil then rounds up.
        long hours = (long)Math.ceil((t/1000));//秒前
        long minutes = (long)Math.ceil((t/60/1000.0f));// 分钟前
        long hours1 = (long)Math.ceil((t/60/60/1000.0f));// 小时
        long day1 = (long)Math.ceil((t/24/60/60/1000.0f));// 天前
        // Just past 30 days, this becomes ceil(1.0x) = 2, so the month label starts at '2个月'. At
        // exactly 30 days the quotient is 1.0 and stays 1.
        long days = (long)Math.ceil((t/30/24/60/60/1000.0f));// 月前

        // Units are tested from largest to smallest, and each needs a count of at least 2, so a
        // count of 1 falls through to the next finer unit. For t = 90,000 ms: seconds 90, minutes
        // ceil(1.5) = 2, hours1 1, day1 1, days 0, so the minutes branch yields '2分钟前'.
        if (days - 1 > 0) {
            sb.append(days + "个月");
        } else if (day1 - 1 > 0) {
            sb.append(day1 + "天");
        } else if(hours1-1>0){
            // day1 stays 1 for up to a full day, so hours1 can reach 24 here; that case is shown
            // as '1天' instead of '24小时'.
            if(hours1>=24){
                sb.append("1天");
            }else{
                sb.append(hours1 + "小时");
            }
        } else if (minutes - 1 > 0) {
            // With hours1 at most 1, minutes tops out at 60 in this branch, and 60 is shown as
            // '1小时'.
            if(minutes==60){
                sb.append( "1小时");
            }else{
                sb.append( minutes + "分钟");
            }
        } else if (hours - 1 > 0) {
            // Minutes at most 1 limits t to about 60 seconds, so the seconds count reaches at most
            // 60, which is shown as '1分钟'.
            if (hours == 60)
                sb.append("1分钟");
            else
                sb.append( hours + "秒");
        } else {
            // Reached when the seconds count is 1 or less, meaning t is under 2000 ms, or when t
            // is negative.
            sb.append("刚刚");
        }
        // Every label except '刚刚' gets the '前' suffix.
        if( !sb.toString().equals("刚刚")){
            sb.append("前");
        }
        return sb.toString();
    }

    public static String getStandardDateToTime(long timestamp){
        StringBuffer sb = new StringBuffer();

        // Computes the same buckets as getStandardDate; only the final return differs.
        long t = System.currentTimeMillis()-timestamp;
        long hours = (long)Math.ceil((t/1000));//秒前
        long minutes = (long)Math.ceil((t/60/1000.0f));// 分钟前
        long hours1 = (long)Math.ceil((t/60/60/1000.0f));// 小时
        long day1 = (long)Math.ceil((t/24/60/60/1000.0f));// 天前
        long days = (long)Math.ceil((t/30/24/60/60/1000.0f));// 月前

        if (days - 1 > 0) {
            sb.append(days + "个月");
        } else if (day1 - 1 > 0) {
            sb.append(day1 + "天");
        } else if(hours1-1>0){
            if(hours1>=24){
                sb.append("1天");
            }else{
                sb.append(hours1 + "小时");
            }
        } else if (minutes - 1 > 0) {
            if(minutes==60){
                sb.append( "1小时");
            }else{
                sb.append( minutes + "分钟");
            }
        } else if (hours - 1 > 0) {
            if (hours == 60)
                sb.append("1分钟");
            else
                sb.append( hours + "秒");
        } else {
            sb.append("刚刚");
        }
        if( !sb.toString().equals("刚刚")){
            sb.append("前");
        }

        // Once day1 exceeds 1, the relative label built above is discarded and the timestamp's
        // absolute 'MM-dd HH:mm' is returned instead.
        if(day1>1){
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
            return mSimpleDateFormat.format(new Date(timestamp));
        }else{
            return sb.toString();
        }
    }


    /**
     * Formats a millisecond duration as zero-padded HH:mm:ss with hours not capped at 24. Example:
     * 3,725,000 ms is 3725 s, giving 1 h with 125 s left, then 2 min and 5 s, so '01:02:05'.
     */
    public static String getCountTimeByLong(long finishTime) {
        // Sub-second remainders are truncated. A negative duration fails every >= test, so all
        // fields stay 0 and the result is '00:00:00'.
        int totalTime = (int) (finishTime / 1000);//秒
        int hour = 0, minute = 0, second = 0;

        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            totalTime = totalTime - 3600 * hour;
        }
        if (60 <= totalTime) {
            minute = totalTime / 60;
            totalTime = totalTime - 60 * minute;
        }
        if (0 <= totalTime) {
            second = totalTime;
        }
        StringBuilder sb = new StringBuilder();
        if (hour < 10) {
            sb.append("0").append(hour).append(":");
        } else {
            sb.append(hour).append(":");
        }
        if (minute < 10) {
            sb.append("0").append(minute).append(":");
        } else {
            sb.append(minute).append(":");
        }
        if (second < 10) {
            sb.append("0").append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    /**
     * Like getCountTimeByLong but removes whole days first and prints them unpadded before
     * HH:mm:ss. For example, 90,061,000 ms is 90,061 s: 1 day with 3661 s left, then 1 h, 1 min
     * and 1 s, giving '1:01:01:01'.
     */
    public static String getCountDayByLong(long finishTime) {
        int totalTime = (int) (finishTime / 1000);//秒
        int day = 0, hour = 0, minute = 0, second = 0;

        if (24 * 3600 <= totalTime) {
            day = totalTime / (24 * 3600);
            totalTime = totalTime - (24 * 3600) * day;
        }
        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            totalTime = totalTime - 3600 * hour;
        }
        if (60 <= totalTime) {
            minute = totalTime / 60;
            totalTime = totalTime - 60 * minute;
        }
        if (0 <= totalTime) {
            second = totalTime;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(day).append(":");
        if (hour < 10) {
            sb.append("0").append(hour).append(":");
        } else {
            sb.append(hour).append(":");
        }
        if (minute < 10) {
            sb.append("0").append(minute).append(":");
        } else {
            sb.append(minute).append(":");
        }
        if (second < 10) {
            sb.append("0").append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }


    /**
     * Shows only the minutes and seconds within the current hour, because whole hours are
     * discarded; 3,725,000 ms gives '02:05'.
     */
    public static String getCountMinuteByLong(long finishTime) {
        int totalTime = (int) (finishTime / 1000);//秒
        int minute = 0, second = 0;
        if (3600 <= totalTime) {
            totalTime = totalTime - 3600 * (totalTime / 3600);//去掉整小时
        }
        if (60 <= totalTime) {
            minute = totalTime / 60;//分钟
            totalTime = totalTime - 60 * minute;
        }
        if (0 <= totalTime) {
            second = totalTime;//秒
        }
        StringBuilder sb = new StringBuilder();
        if (minute < 10) {
            sb.append("0").append(minute).append(":");
        } else {
            sb.append(minute).append(":");
        }
        if (second < 10) {
            sb.append("0").append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    /**
     * Turns a 'yyyy-MM-dd HH:mm:ss' string into a day-level label: today, yesterday, a weekday
     * name or a full date. Parsing happens before the try, so a malformed string throws
     * ParseException to the caller, while failures inside the try are logged and return an empty
     * string.
     */
    public static String getTimeMessageString(Context mContext, String times) throws ParseException {
        long dateToStamp = dateToStamp(times);
        String sunday = LocalCacheUtils.getLanguageKVSName("message", "sunday");
        String saturday = LocalCacheUtils.getLanguageKVSName("message", "saturday");
        String friday = LocalCacheUtils.getLanguageKVSName("message", "friday");
        String thursday = LocalCacheUtils.getLanguageKVSName("message", "thursday");
        String wednesday = LocalCacheUtils.getLanguageKVSName("message", "wednesday");
        String tuesday = LocalCacheUtils.getLanguageKVSName("message", "tuesday");
        String monday = LocalCacheUtils.getLanguageKVSName("message", "monday");
        String today = LocalCacheUtils.getLanguageKVSName("message", "today");
        String yestoday = LocalCacheUtils.getLanguageKVSName("message", "yestoday");
        // Ordered Sunday first to match Calendar.DAY_OF_WEEK, which runs from SUNDAY = 1 to
        // SATURDAY = 7, hence the -1 at lookup. A cached label that is null or empty falls back to
        // the bundled string resource.
        String wStrs[]={TextUtils.isEmpty(sunday) ?mContext.getString(R.string.text_sunday):sunday,
                TextUtils.isEmpty(monday) ?mContext.getString(R.string.text_monday):monday,
                TextUtils.isEmpty(tuesday)?mContext.getString(R.string.text_tuesday):tuesday,
                TextUtils.isEmpty(wednesday)?mContext.getString(R.string.text_wednesday):wednesday,
                TextUtils.isEmpty(thursday)?mContext.getString(R.string.text_thursday):thursday,
                TextUtils.isEmpty(friday) ?mContext.getString(R.string.text_friday) :friday,
                TextUtils.isEmpty(saturday)?mContext.getString(R.string.text_saturday):saturday};
        try {
            String diffTime;
            Calendar currentCalendar = Calendar.getInstance();
            Calendar sendCalendar = Calendar.getInstance();
            sendCalendar.setTimeInMillis(dateToStamp);
            // The int product 8*24*3600*1000 is 691,200,000, which stays below the int limit
            // before the 1L widens it to long.
            long eightDaysAgo = System.currentTimeMillis() - (8 * 24 * 3600 * 1000 * 1L);
            // Only the day-of-month fields are subtracted, so the month is ignored. With today on
            // the 2nd and a send time on the 28th of the previous month, the value is -26, and the
            // default branch prints a full date.
            int distanceDays = currentCalendar.get(Calendar.DAY_OF_MONTH) - sendCalendar.get(Calendar.DAY_OF_MONTH);
            // Within the eight-day window, only a difference of 2 to 6 shows a weekday name; 7 or
            // a negative difference falls to the date branch.
            if (dateToStamp > eightDaysAgo) {
                switch (distanceDays) {
                    case 0:// 当天
                        diffTime =TextUtils.isEmpty(today)?mContext.getString(R.string.text_today):today;
                        break;
                    case 1:// 昨天
                        diffTime =TextUtils.isEmpty(yestoday)?mContext.getString(R.string.text_yestoday):yestoday;
                        break;
                    case 2:// 一周内第三天
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        diffTime = wStrs[sendCalendar.get(Calendar.DAY_OF_WEEK) - 1];
                        break;
                    default:// 显示日期
                        // Chinese UI gets 'yyyy年MM月dd'; other languages get the English 'MMMM dd,
                        // yyyy' form.
                        if(LocalCacheUtils.isChinese(mContext)){
                            diffTime =  getTime(dateToStamp,"yyyy年MM月dd");
                        }else{
                            diffTime =  convertToFormattedDate(dateToStamp);
                        }
                        break;
                }
            } else {// 显示日期
                if(LocalCacheUtils.isChinese(mContext)){
                    diffTime =  getTime(dateToStamp,"yyyy年MM月dd");
                }else{
                    diffTime =  convertToFormattedDate(dateToStamp);
                }

            }
            return diffTime;
        } catch (Exception e) {
            Logs.e("getTimeString", e.getMessage());
        }
        return "";
    }

    /**
     * Uses the same day bucketing as getTimeMessageString, but from an epoch-millisecond Long.
     * Today shows only 'HH:mm', and dates outside the recent window show 'yy/MM/dd'. A null
     * argument is unboxed at setTimeInMillis inside the try, so the NullPointerException is logged
     * and an empty string is returned.
     */
    public static String getTimeEndWeekString(Context mContext, Long times) {
        String sunday = LocalCacheUtils.getLanguageKVSName("message", "sunday");
        String saturday = LocalCacheUtils.getLanguageKVSName("message", "saturday");
        String friday = LocalCacheUtils.getLanguageKVSName("message", "friday");
        String thursday = LocalCacheUtils.getLanguageKVSName("message", "thursday");
        String wednesday = LocalCacheUtils.getLanguageKVSName("message", "wednesday");
        String tuesday = LocalCacheUtils.getLanguageKVSName("message", "tuesday");
        String monday = LocalCacheUtils.getLanguageKVSName("message", "monday");
        String yestoday = LocalCacheUtils.getLanguageKVSName("message", "yestoday");
        String wStrs[]={TextUtils.isEmpty(sunday) ?mContext.getString(R.string.text_sunday):sunday,
                TextUtils.isEmpty(monday) ?mContext.getString(R.string.text_monday):monday,
                TextUtils.isEmpty(tuesday)?mContext.getString(R.string.text_tuesday):tuesday,
                TextUtils.isEmpty(wednesday)?mContext.getString(R.string.text_wednesday):wednesday,
                TextUtils.isEmpty(thursday)?mContext.getString(R.string.text_thursday):thursday,
                TextUtils.isEmpty(friday) ?mContext.getString(R.string.text_friday) :friday,
                TextUtils.isEmpty(saturday)?mContext.getString(R.string.text_saturday):saturday};
        try {
            String diffTime;
            Calendar currentCalendar = Calendar.getInstance();
            Calendar sendCalendar = Calendar.getInstance();
            sendCalendar.setTimeInMillis(times);
            long eightDaysAgo = System.currentTimeMillis() - (8 * 24 * 3600 * 1000 * 1L);
            int distanceDays = currentCalendar.get(Calendar.DAY_OF_MONTH) - sendCalendar.get(Calendar.DAY_OF_MONTH);
            if (times > eightDaysAgo) {
                switch (distanceDays) {
                    case 0:// 当天
                        diffTime =  getTime(times, "HH:mm");
                        break;
                    case 1:// 昨天
                        diffTime =TextUtils.isEmpty(yestoday)?mContext.getString(R.string.text_yestoday):yestoday;
                        break;
                    case 2:// 一周内第三天
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        diffTime = wStrs[sendCalendar.get(Calendar.DAY_OF_WEEK) - 1];
                        break;
                    default:// 显示日期
                        diffTime =  getTime(times, "yy/MM/dd");
                        break;
                }
            } else {// 显示日期
                diffTime =  getTime(times, "yy/MM/dd");

            }
            return diffTime;
        } catch (Exception e) {
            Logs.e("getTimeString", e.getMessage());
        }
        return "";
    }

    /**
     * Chat-style timestamp that always includes the time of day. A null sendTime fails inside the
     * try and returns an empty string.
     */
    public static  String getTimeString(Context mContext, Long sendTime) {
        String sunday = LocalCacheUtils.getLanguageKVSName("message", "sunday");
        String saturday = LocalCacheUtils.getLanguageKVSName("message", "saturday");
        String friday = LocalCacheUtils.getLanguageKVSName("message", "friday");
        String thursday = LocalCacheUtils.getLanguageKVSName("message", "thursday");
        String wednesday = LocalCacheUtils.getLanguageKVSName("message", "wednesday");
        String tuesday = LocalCacheUtils.getLanguageKVSName("message", "tuesday");
        String monday = LocalCacheUtils.getLanguageKVSName("message", "monday");
        String yestoday = LocalCacheUtils.getLanguageKVSName("message", "yestoday");
        String wStrs[]={TextUtils.isEmpty(sunday)?mContext.getString(R.string.text_sunday):sunday,
                TextUtils.isEmpty(monday)?mContext.getString(R.string.text_monday):monday,
                TextUtils.isEmpty(tuesday)?mContext.getString(R.string.text_tuesday):tuesday,
                TextUtils.isEmpty(wednesday)?mContext.getString(R.string.text_wednesday):wednesday,
                TextUtils.isEmpty(thursday)?mContext.getString(R.string.text_thursday):thursday,
                TextUtils.isEmpty(friday)?mContext.getString(R.string.text_friday):friday,
                TextUtils.isEmpty(saturday)?mContext.getString(R.string.text_saturday):saturday};

        try {
            String diffTime;
            // 判断是否当前年，显示年，月，日
            // 今天的日历
            Calendar currentCalendar = Calendar.getInstance();
            //参照的日历
            Calendar sendCalendar = Calendar.getInstance();
            sendCalendar.setTimeInMillis(sendTime);
            // 不同年份显示年份
            if (currentCalendar.get(Calendar.YEAR) != sendCalendar.get(Calendar.YEAR)) {
                // Unpadded month and day with two spaces before the time, so month 3, day 5 prints
                // as '3/5'.
                diffTime = getTime(sendTime, "yyyy/M/d  HH:mm");
            } else if (currentCalendar.get(Calendar.MONTH) != sendCalendar.get(Calendar.MONTH)) {
                diffTime = getTime(sendTime, "yyyy/M/d  HH:mm");
            } else {
                int distanceDays = currentCalendar.get(Calendar.DAY_OF_MONTH) - sendCalendar.get(Calendar.DAY_OF_MONTH);
                // A difference of 0 gives 'HH:mm', 1 gives the yesterday label plus time, and 2 to
                // 6 give the weekday name plus time. A difference of 7 or more, or a negative
                // value from a later day, gives the full date.
                switch (distanceDays) {
                    case 0:// 当天
                        diffTime =  getTime(sendTime, "HH:mm");
                        break;
                    case 1:// 昨天
                        diffTime =  (TextUtils.isEmpty(yestoday)?mContext.getString(R.string.text_yestoday):yestoday) + " " + getTime(sendTime, "HH:mm");
                        break;
                    case 2:// 一周内第三天
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        diffTime = wStrs[sendCalendar.get(Calendar.DAY_OF_WEEK) - 1] + " " + getTime(sendTime, "HH:mm");
                        break;
                    default:// 显示日期
                        diffTime =  getTime(sendTime, "yyyy/M/d  HH:mm");
                        break;
                }
            }
            return diffTime;
        } catch (Exception e) {
            Logs.e("getTimeString", e.getMessage());
        }
        return "";
    }

    /**
     * Locale.ENGLISH keeps the full month name in English whatever the device locale; the day is
     * two digits and the year four.
     */
    public static String convertToFormattedDate(long timestamp) {
        String formattedDate = "";
        try {
            // 创建SimpleDateFormat对象来指定日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
            // 将时间戳转换为Date对象
            Date date = new Date(timestamp);
            // 使用SimpleDateFormat对象格式化Date对象
            formattedDate = sdf.format(date);
            return formattedDate;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from creating the formatter or formatting returns the literal 'Invalid
            // Date' instead of throwing.
            return "Invalid Date";
        }
    }

    /**
     * 把毫秒转化成日期
     *
     * @param millSec 毫秒数
     * @param stringFormat 日期格式，例如：MM/ dd/yyyy HH:mm:ss
     */
    public static String getTime(long millSec,String stringFormat) {
        // Wraps the millis via getDateLongToDate and formats through dateFormat, which uses the
        // default locale and time zone.
        return dateFormat(getDateLongToDate(millSec), stringFormat);
    }

    /**
     * 把Date对象按指定格式转换成字符串
     *
     * @param dateInDateFormat 要格式化的日期
     * @param stringFormat 日期格式
     */
    public static String dateFormat(Date dateInDateFormat, String stringFormat) {
        // A new formatter is created per call instead of using the shared static field, so this
        // path never changes that field.
        DateFormat df = new SimpleDateFormat(stringFormat);
        return df.format(dateInDateFormat);
    }


}
