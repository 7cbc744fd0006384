package permission;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Result of a permission request made through {@link PermissionChecker#with}.
 */
public interface PermissionCallback {

    /**
     * @param permissions the permissions held now
     * @param fromRequest false when all were held before asking
     */
    void onGranted(@NonNull List<String> permissions, boolean fromRequest);

    /**
     * @param permissions         the permissions still not held
     * @param shouldShowRationale true when the system will not ask again, so only the settings
     *                            page can grant them
     */
    void onDenied(@NonNull List<String> permissions, boolean shouldShowRationale);
}
