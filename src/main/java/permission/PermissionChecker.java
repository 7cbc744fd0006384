package permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions asked with a rationale, and the app's settings page for those the system
 * no longer asks for. Whether one is held is app.permission.PermissionChecker's answer.
 */
public final class PermissionChecker {

    private static final String FRAGMENT_TAG = "permission.request";
    static final int REQUEST_CODE = 1102;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private String rationaleTitle;
    private String rationaleMessage;

    private PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public static PermissionChecker with(Activity activity) {
        return new PermissionChecker(activity);
    }

    public static boolean hasPermission(Context context, String permission) {
        return app.permission.PermissionChecker.hasPermission(context, permission);
    }

    public static boolean isGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    public static boolean checkWriteSettings(Context context, String permission) {
        return hasPermission(context, permission);
    }

    public PermissionChecker permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public PermissionChecker rationaleTitle(String title) {
        this.rationaleTitle = title;
        return this;
    }

    public PermissionChecker rationaleMessage(String message) {
        this.rationaleMessage = message;
        return this;
    }

    /**
     * All held: granted at once. Otherwise the rationale (when the system asks for one) and then
     * the system's request; the answer comes in onRequestPermissionsResult.
     */
    public void request(final PermissionCallback callback) {
        final List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), false);
            return;
        }
        boolean explain = false;
        for (String permission : missing) {
            explain |= activity.shouldShowRequestPermissionRationale(permission);
        }
        if (explain && rationaleMessage != null) {
            new AlertDialog.Builder(activity)
                    .setTitle(rationaleTitle)
                    .setMessage(rationaleMessage)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask(missing, callback))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onDenied(missing, false))
                    .show();
        } else {
            ask(missing, callback);
        }
    }

    private void ask(List<String> missing, PermissionCallback callback) {
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing;
        fragment.all = new ArrayList<>(permissions);
        fragment.callback = callback;
        attach(activity, fragment);
    }

    /**
     * Opens the app's settings page; on coming back the callback hears whether all are held now.
     */
    public static void requestPermissions(Activity activity, List<String> permissions, PermissionPageCallback callback) {
        SettingsFragment fragment = new SettingsFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        attach(activity, fragment);
    }

    private static List<String> missing(Context context, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private static void attach(Activity activity, Fragment fragment) {
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private static void detach(Fragment fragment) {
        if (fragment.getFragmentManager() != null) {
            fragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /** Asks the system once and reports the answer. */
    public static class RequestFragment extends Fragment {
        List<String> permissions;
        List<String> all;
        PermissionCallback callback;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (permissions != null) {
                requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            Activity activity = getActivity();
            List<String> denied = missing(activity, permissions);
            if (denied.isEmpty()) {
                callback.onGranted(all, true);
            } else {
                boolean never = false;
                for (String permission : denied) {
                    never |= !activity.shouldShowRequestPermissionRationale(permission);
                }
                callback.onDenied(denied, never);
            }
            callback = null;
            detach(this);
        }
    }

    /** Opens the app's settings page and checks again on the way back. */
    public static class SettingsFragment extends Fragment {
        List<String> permissions;
        PermissionPageCallback callback;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (permissions != null) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + context.getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            if (missing(getActivity(), permissions).isEmpty()) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
            callback = null;
            detach(this);
        }
    }
}
