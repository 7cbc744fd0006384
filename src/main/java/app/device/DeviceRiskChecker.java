package app.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Checks of the permissions the reward screens need before they set calendar reminders. */
public final class DeviceRiskChecker {

    private DeviceRiskChecker() {
    }

    /** Whether the app may read and write the calendar. */
    public static boolean hasCalendarPermission(Context context) {
        return context != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permissions a check-in reminder asks for (the calendar's) are granted. */
    public static boolean isPermissionGranted(Context context) {
        return hasCalendarPermission(context);
    }
}
