package app.permission;

/** Told when a permission asked for through PermissionChecker is held. */
public interface PermissionCallback {
    void onGranted();
}
