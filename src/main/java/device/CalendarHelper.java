package device;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

/**
 * Writes reminders into the user's calendar.
 */
public final class CalendarHelper {

    private CalendarHelper() {
    }

    /**
     * Adds an event with an alert at its start to the first calendar the user can write to.
     * Does nothing without the calendar permissions or a writable calendar. appName names the app
     * the reminder is from; the title and description already carry it.
     *
     * @return whether the event was added
     */
    public static boolean addReminder(Context context, String title, String description, long start, long end,
                                      String appName) {
        if (context == null
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        long calendarId = writableCalendar(resolver);
        if (calendarId < 0) {
            return false;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri inserted;
        try {
            inserted = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        } catch (RuntimeException e) {
            return false;
        }
        if (inserted == null) {
            return false;
        }
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(inserted.getLastPathSegment()));
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        try {
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        } catch (RuntimeException ignored) {
            // The event stays without its alert.
        }
        return true;
    }

    /** The id of the first calendar with at least contributor access, or -1. */
    private static long writableCalendar(ContentResolver resolver) {
        String[] projection = {CalendarContract.Calendars._ID};
        String selection = CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?";
        String[] args = {String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)};
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException ignored) {
            // No calendar provider.
        }
        return -1;
    }
}
