package com.elravo.sdk.util;

import android.text.format.Time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间日期
 */
public final class TimeUtils {

    public static final int MICROS_PER_SECOND = 1000 * 1000;
    public static final int MILLIS_PER_SECOND = 1000;
    public static final int SECONDS_PER_MINUTE = 60;
    public static final int MINUTES_PER_HOUR = 60;
    public static final int HOURS_PER_DAY = 24;

    /**
     * The long cast makes each product below long arithmetic. MILLIS_PER_DAY works out to 24 * 60
     * * 60 * 1000 = 86,400,000.
     */
    public static final long MILLIS_PER_MINUTE = (long)SECONDS_PER_MINUTE * MILLIS_PER_SECOND;
    public static final long MILLIS_PER_HOUR = (long)MINUTES_PER_HOUR * MILLIS_PER_MINUTE;
    public static final long MILLIS_PER_DAY = (long)HOURS_PER_DAY * MILLIS_PER_HOUR;
    public static final long MILLIS_PER_5_MINUTES = 5L * MILLIS_PER_MINUTE;

    private static final TimeZone GMT_ZONE = TimeZone.getTimeZone("GMT");

    /**
     * 获取当前时间。
     */
    public static Time now() {
        // new Time() uses the default time zone, and setToNow fills every field with the current
        // moment.
        Time t = new Time();
        t.setToNow();
        return t;
    }

    /**
     * 获取当前时间经过 @plusMinutes 分钟之后的时间。
     */
    public static Time addMinutesToNow(int plusMinutes) {
        Time time = now();
        addMinutes(time, plusMinutes);
        return time;
    }

    /**
     * 获取当前时间经过 @plusSeconds 秒之后的时间。
     */
    public static Time addSecondsToNow(int plusSeconds) {
        Time time = now();
        addSeconds(time, plusSeconds);
        return time;
    }

    /**
     * 为某个 [Time] 对象增加 s 秒
     */
    public static void addSeconds(Time time, int s) {
        // The field may leave its range here. For example, second 50 + 20 = 70, and
        // normalize(true) carries that into the next minute at second 10, adjusting the date as
        // well. Passing true ignores isDst and recomputes it.
        time.second += s;
        time.normalize(true);
    }

    /**
     * 获取当前时间经过 @plusHours 小时之后的时间。
     */
    public static Time addHoursToNow(int plusHours) {
        Time time = now();
        addHours(time, plusHours);
        return time;
    }

    /**
     * 创建表示 时分秒 的 [Time] 对象，不包含具体的年份。
     *
     * @param hour   小时
     * @param minute 分钟
     * @param second 秒
     */
    public static Time createTimeOfDay(int hour, int minute, int second) {
        Time finalTime = new Time();
        // Year, month and day keep the Time constructor defaults. Hour, minute and second are
        // stored as given, with no normalize call.
        finalTime.hour = hour;
        finalTime.minute = minute;
        finalTime.second = second;
        return finalTime;
    }

    /**
     * 为某个 [Time] 对象增加几分钟。
     *
     * @param time [Time] 对象。
     * @param min 要增加的分钟数。
     */
    public static void addMinutes(Time time, int min) {
        time.minute += min;
        time.normalize(true);
    }

    /**
     * 当前时间距离一个时间点的秒数，正数表示该时间点在过去。
     *
     * @param register 比较的时间。
     * @return 返回时间间隔秒数。
     */
    public static int secondsSinceNow(Time register) {
        // The argument order gives now minus register, so a time in the past yields a positive
        // count.
        return TimeUtils.secondsBetween(TimeUtils.now(), register);
    }

    /**
     * 创建表示一个日期的 [Time] 对象。时分秒默认为零。
     *
     * @param year 年份。
     * @param month 月份。
     * @param day 天数（1 - 31）。
     */
    public static Time createDate(int year, int month, int day) {
        Time finalTime = new Time();
        // Month is stored as given. Time months are 0-based, so March is 2. Fields are not
        // normalized here.
        finalTime.year = year;
        finalTime.month = month;
        finalTime.monthDay = day;
        return finalTime;
    }

    /**
     * 设置 时分秒 。
     *
     * 返回与 [time] 相同的 [Time] 对象。
     *
     * @param time 被设置的时间对象。
     * @param hour 小时
     * @param min 分钟
     * @param sec 秒
     */
    public static Time setTimeOfDay(Time time, int hour, int min, int sec) {
        // Mutates the passed object in place. Out-of-range values stay until the next normalize.
        time.hour = hour;
        time.minute = min;
        time.second = sec;
        return time;
    }

    /**
     * 设置 年月日。
     *
     * 返回与 [time] 相同的 [Time] 对象。
     *
     * @param time 被设置的时间对象。
     * @param yyyy 年
     * @param mm 月
     * @param dd 日(1 - 31)
     */
    public static Time setDate(Time time, int yyyy, int mm, int dd) {
        time.year = yyyy;
        time.month = mm;
        time.monthDay = dd;
        return time;
    }

    /**
     * 为某个 [Time] 对象增加几个小时。
     *
     * @param time [Time] 对象。
     * @param hours 要增加的小时数。
     */
    public static void addHours(Time time, int hours) {
        time.hour += hours;
        time.normalize(true);
    }

    /**
     * 比较两个 [Time] 对象的 时/分/秒，忽略日期信息。
     *
     * @param tod1 一个 [Time] 对象。
     * @param tod2 另外一个 [Time] 对象。
     */
    public static int compareTimeOfDay(Time tod1, Time tod2) {
        // Only the sign is meant to be compared, as with a Comparator. The magnitude is the
        // difference of the first differing field, so 10:05:00 vs 10:02:30 gives 3.
        int value = tod1.hour - tod2.hour;
        if (value == 0) {
            value = tod1.minute - tod2.minute;
            if (value == 0) {
                value = tod1.second - tod2.second;
            }
        }
        return value;
    }

    /**
     * 两个时间相差多少秒
     */
    public static int secondsBetween(Time time1, Time time2) {
        // The result is time1 minus time2, truncated toward zero, so 1,999 ms gives 1. The int
        // cast wraps for gaps beyond about 68 years (2,147,483,647 s).
        long t1 = time1.toMillis(true);
        long t2 = time2.toMillis(true);
        long seconds = (t1 - t2) / (long)MILLIS_PER_SECOND;
        return (int) seconds;
    }

    /**
     * 为某个 [Time] 对象增加几天。
     *
     * @param time [Time] 对象。
     * @param days 要增加的天数。
     */
    public static void addDays(Time time, int days) {
        // monthDay may exceed the month length. For example, January 30 + 5 = 35, which normalize
        // rolls to February 4.
        time.monthDay += days;
        time.normalize(true);
    }

    /**
     * 获取设备时区
     */
    public static String timeZoneName() {
        try {
            // getTime() gives the same instant whatever the calendar zone. The "z" pattern prints
            // it in the formatter's default zone. Any failure returns "unknown".
            Date date = Calendar.getInstance(GMT_ZONE, Locale.getDefault()).getTime();
            return new SimpleDateFormat("z", Locale.getDefault()).format(date);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return "unknown";
    }

    /**
     * 判断传入的两个毫秒时间戳是否为同一天（GMT），同一天定义为年、月、日都相同
     */
    public static boolean isSameDay(long minute1, long minute2) {
        // Both timestamps are read in GMT, so two moments on the same local day can differ here
        // when the device zone is not GMT.
        GregorianCalendar a = new GregorianCalendar(GMT_ZONE);
        a.setTimeInMillis(minute1);
        GregorianCalendar b = new GregorianCalendar(GMT_ZONE);
        b.setTimeInMillis(minute2);

        boolean isSameDay = (a.get(Calendar.YEAR) == b.get(Calendar.YEAR)) &&    // 判断年
                (a.get(Calendar.MONTH) == b.get(Calendar.MONTH)) &&   // 判断月
                (a.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH));  //判断日
        return isSameDay;
    }

    public static String formatCompactTimestamp(long timestamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        calendar.setTimeInMillis(timestamp);
        // Locale.US keeps the 14 digits ASCII whatever the device locale. Any exception falls back
        // to the raw milliseconds as a decimal string.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        try {
            if(calendar.getTime() != null){
                return format.format(calendar.getTime());
            }
        } catch (Throwable t) {
        }
        return String.valueOf(timestamp);
    }

    public static String formatTimestamp(long timestamp, String formatStr){
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        calendar.setTimeInMillis(timestamp);
        // An invalid formatStr throws IllegalArgumentException here, outside the try, so it
        // reaches the caller.
        SimpleDateFormat format = new SimpleDateFormat(formatStr, Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        try {
            if(calendar.getTime() != null){
                return format.format(calendar.getTime());
            }
        } catch (Throwable t) {
        }
        return String.valueOf(timestamp);
    }

}
