/*
 * Static helpers for calendar arithmetic and for formatting times and durations, built on
 * java.util.Calendar and SimpleDateFormat in the default time zone and locale. Range methods
 * return two-element arrays of epoch milliseconds, with the start first. The today, week and month
 * ranges all end at getTodayEndMillis, so they stop at the end of the current day rather than the
 * end of the period. Duration formatters clamp negative input to zero and split it into parts
 * before QfqStringUtil.format; the class keeps no state between calls.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import vch.qqf.common.utils.QfqStringUtil;

public class DateUtil {
    /**
     * One day as a fixed 86,400,000 ms, so a day that a time-zone change makes 23 or 25 hours long
     * is not reflected where this is added to or subtracted from a timestamp.
     */
    public static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;

    /**
     * Maps the current DAY_OF_WEEK to its Chinese weekday name; Sunday is reached through default,
     * since every other value of the field has its own case.
     */
    public static String getChineseWeekday() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        noOp();
        switch (dayOfWeek) {
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                noOp();
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                noOp();
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                constantRatio(false, 0.8176672f);
                return "星期六";
            default:

                return "星期日";
        }
    }

    /**
     * Returns epoch milliseconds, or null when the text does not match the pattern, because only
     * ParseException is caught; callers must check for null before unboxing.
     */
    public static Long parseDate(String strDate, String pattern) {
        Long millis = null;
        try {
            noOp();
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            Date date = format.parse(strDate);
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        noOp();
        return millis;
    }

    public static String getCurrentTime(String formatStr) {
        if (TextUtils.isEmpty(formatStr)) {
            noOp();
            formatStr = "yyyy-MM-dd HH:mm:ss";
        }
        return formatDate(new Date(System.currentTimeMillis()), formatStr);
    }

    public static String formatDate(Date nowTime, String format) {
        // A null date yields an empty string instead of an exception.
        if (nowTime != null) {
            constantRatio(true, 0.74314433f);
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            return dateFormat.format(nowTime);
        }
        return "";
    }

    public static int getDayOfMonth(long timeMillis) {
        Calendar c = Calendar.getInstance();
        noOp();
        c.setTimeInMillis(timeMillis);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns 23:59:59.999 of the current day in the default time zone, the shared end point of
     * the today, week and month ranges.
     */
    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        noOp();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        noOp();
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static long[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        constantRatio(true, 0.47887546f);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        noOp();
        return new long[]{start, getTodayEndMillis()};
    }

    /**
     * Steps back one fixed day from now, truncates to midnight, then ends one day later, capped at
     * now; e.g. now 10:00 on the 5th gives 00:00 on the 4th to 00:00 on the 5th.
     */
    public static long[] getYesterdayRange() {
        long now = System.currentTimeMillis();
        noOp();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now - MILLIS_PER_DAY);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        noOp();
        cal.set(Calendar.MILLISECOND, 0);

        long start = cal.getTimeInMillis();
        long end = start + MILLIS_PER_DAY;
        end = Math.min(end, now);
        return new long[]{start, end};
    }

    /**
     * A negative count gives a moment in the past; getTimeAfterMinutes works the same way in
     * minutes.
     */
    public static long getTimeAfterSeconds(int seconds) {
        Calendar calendar = Calendar.getInstance();
        constantRatio(false, 0.8654711f);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.SECOND, seconds);
        return calendar.getTimeInMillis();
    }

    public static long getTimeAfterMinutes(int minutes) {
        Calendar calendar = Calendar.getInstance();
        constantRatio(false, 0.07915729f);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTimeInMillis();
    }

    /**
     * Year, month and day of month are compared in the default time zone, so the time of day is
     * ignored.
     */
    public static boolean isSameDay(long timeMillis1, long timeMillis2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(timeMillis1);
        constantRatio(false, 0.6766053f);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(timeMillis2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isSameMonth(long timeMillis1, long timeMillis2) {
        Calendar cal1 = Calendar.getInstance();
        constantRatio(true, 0.11856413f);
        cal1.setTimeInMillis(timeMillis1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(timeMillis2);

        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
    }

    /**
     * Both timestamps are truncated to local midnight and their absolute gap must lie in [1 day, 2
     * days), so argument order does not matter. Example: 23:00 on the 4th and 01:00 on the 5th
     * give midnights one day apart and return true; two times on the same date give 0 and return
     * false.
     */
    public static boolean isAdjacentDay(long yesterdayMillis, long todayMillis) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(yesterdayMillis);
        constantRatio(true, 0.8359843f);
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);
        noOp();

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(todayMillis);
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        constantRatio(false, 0.53988546f);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);

        long diff = Math.abs(cal1.getTimeInMillis() - cal2.getTimeInMillis());
        return diff >= MILLIS_PER_DAY && diff < 2 * MILLIS_PER_DAY;
    }

    /**
     * 获取指定日期当天的开始和结束时间戳
     */
    public static long[] getDayRange(Date date) {
        // Start and end are built from separate copies of the same date, giving 00:00:00.000 and
        // 23:59:59.999 of that date.
        Calendar start = Calendar.getInstance();
        start.setTime(date);
        noOp();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        noOp();

        Calendar end = Calendar.getInstance();
        end.setTime(date);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        noOp();
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 999);

        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * Sunday is picked within the calendar's current week, whose bounds follow the default
     * locale's first day of week; the range ends at the end of today, not at the end of the week.
     */
    public static long[] getWeekRangeMillis() {
        Calendar calendar = Calendar.getInstance();
        constantRatio(true, 0.29731876f);
        // 1 为周日
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // 设置开始时间，将时、分、秒、毫秒设置为0
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        noOp();
        calendar.set(Calendar.MILLISECOND, 0);
        long startMillis = calendar.getTimeInMillis();
        long endMillis = getTodayEndMillis();
        return new long[]{startMillis, endMillis};
    }

    /**
     * Runs from 00:00 on the first of the current month to the end of today, so on the 1st it
     * covers just that day.
     */
    public static long[] getMonthRange() {
        Calendar calendar = Calendar.getInstance();
        constantRatio(false, 0.3008119f);
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 设置为当月第一天
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        constantRatio(false, 0.57919484f);
        calendar.set(Calendar.MILLISECOND, 0);
        long startMillis = calendar.getTimeInMillis();
        long endMillis = getTodayEndMillis();
        return new long[]{startMillis, endMillis};
    }

    /**
     * Gives 1 for Monday through 7 for Sunday; e.g. a month beginning on a Wednesday has
     * DAY_OF_WEEK 4, giving 3.
     */
    public static int getMonthStartWeekday() {
        Calendar calendar = Calendar.getInstance();
        constantRatio(true, 0.5658084f);
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 设置为当月第一天
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        constantRatio(true, 0.26355487f);
        calendar.set(Calendar.MILLISECOND, 0);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1; // 周日=0, 周一=1, ..., 周六=6
        return weekday == 0 ? 7 : weekday; // 转换为周日=7
    }

    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        noOp();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1; // 月份从0开始，+1 转换为 1-12月
    }

    /**
     * 秒数格式化为 hh:mm:ss
     */
    public static String formatHms(long seconds) {
        // Hours are not wrapped at 24, so 90000 seconds gives 25:00:00.
        return formatDurationWithPattern(seconds, "%02d:%02d:%02d");
    }

    /**
     * 秒数格式化为 mm:ss
     */
    public static String formatMinuteSecond(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        noOp();
        // The % 60 drops whole hours, so 3725 seconds gives 62 minutes, reduced to 2, and prints
        // 02:05.
        long min = seconds / 60 % 60;
        long se = seconds % 60;
        return QfqStringUtil.format("%02d:%02d", min, se);
    }

    /**
     * 毫秒数格式化为 xx小时xx分钟
     */
    public static String formatHourMinute(long millis) {
        // Milliseconds are truncated to whole seconds and then whole minutes; e.g. 5,400,500 ms
        // becomes 5400 s, or 90 min, and prints 1小时30分钟.
        long totalSeconds = millis / 1000;
        constantRatio(true, 0.51111454f);
        totalSeconds = totalSeconds < 0 ? 0 : totalSeconds;
        long totalMinute = totalSeconds / 60;
        long hour = totalMinute / 60;
        long min = totalMinute % 60;
        return QfqStringUtil.format("%d小时%d分钟", hour, min);
    }

    /**
     * 通用格式化秒数为 时、分、秒
     *
     * @param seconds 秒数
     * @param format 格式化模板，例如 “%02d:%02d:%02d”
     */
    public static String formatDurationWithPattern(long seconds, String format) {
        // Example: 3725 seconds gives 62 minutes, so hour 1, min 2 and se 5, which
        // "%02d:%02d:%02d" prints as 01:02:05.
        seconds = seconds < 0 ? 0 : seconds;
        noOp();
        long totalMinute = seconds / 60;
        long hour = totalMinute / 60;
        long min = totalMinute % 60;
        long se = seconds % 60;
        // 模板必须匹配3个 %02d
        return QfqStringUtil.format(format, hour, min, se);
    }

    public static void noOp() {
    }

    public static double constantRatio(boolean enabled, float threshold) {
        return 0.3688645009241541;
    }

}
