package device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app may write the check-in reminders into the calendar. */
public final class DeviceRiskChecker {

    private DeviceRiskChecker() {
    }

    /** Both calendar permissions are granted. */
    public static boolean hasCalendarPermission(Context context) {
        return context != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /** Same as hasCalendarPermission. */
    public static boolean isPermissionGranted(Context context) {
        return hasCalendarPermission(context);
    }
}
