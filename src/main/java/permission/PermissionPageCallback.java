package permission;

/**
 * Told, on coming back from the app's settings page, whether the permissions are held now.
 */
public interface PermissionPageCallback {

    void onGranted();

    void onDenied();
}
