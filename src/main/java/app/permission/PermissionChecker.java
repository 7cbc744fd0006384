package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks. WRITE_SETTINGS is not a runtime permission: it is held when the
 * system lets the app write settings, and asked for on the system's settings page.
 */
public final class PermissionChecker {
    public static final int REQUEST_CODE = 1101;
    private static final String WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";

    private PermissionChecker() {
    }

    public static boolean hasPermission(Context context, String permission) {
        if (context == null || permission == null) {
            return false;
        }
        if (WRITE_SETTINGS.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A permission already held is reported at once; otherwise the system is asked (the runtime
     * dialog, or the settings page for WRITE_SETTINGS) and the caller tries again afterwards.
     */
    public static void requestPermission(Activity activity, String permission, PermissionCallback callback) {
        if (hasPermission(activity, permission)) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        if (WRITE_SETTINGS.equals(permission)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        }
    }

    /** True when the system would explain any of the permissions before asking again. */
    public static boolean shouldShowRationale(Activity activity, String[] permissions) {
        if (activity == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
