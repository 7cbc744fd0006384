/*
 * Formats an epoch-millisecond time with SimpleDateFormat in the fixed GMT+8 zone. If formatting
 * throws, it falls back to the plain decimal millisecond value. One overload uses a built-in
 * pattern and the other takes the pattern from the caller.
 */
package com.elravo.logger.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtil {
    public static String formatTime(final long timeInMillis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        calendar.setTimeInMillis(timeInMillis);
        SimpleDateFormat timeFormat = new SimpleDateFormat("", Locale.US);
        // The formatter takes its zone from the calendar, so the output is in GMT+8 whatever the
        // device zone is.
        timeFormat.setTimeZone(calendar.getTimeZone());
        if (calendar.getTime() != null) {
            try {
                return timeFormat.format(calendar.getTime());
            } catch (Throwable e) {
            }
        }
        return String.valueOf(timeInMillis);
    }

    public static String formatTime(final long timeInMillis,String timeZoneFormat) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        calendar.setTimeInMillis(timeInMillis);
        // The pattern is parsed here, outside the try, so a null or malformed pattern throws to
        // the caller instead of falling back.
        SimpleDateFormat timeFormat = new SimpleDateFormat(timeZoneFormat, Locale.US);
        timeFormat.setTimeZone(calendar.getTimeZone());
        if (calendar.getTime() != null) {
            try {
                return timeFormat.format(calendar.getTime());
            } catch (Throwable e) {
            }
        }
        return String.valueOf(timeInMillis);
    }
}
