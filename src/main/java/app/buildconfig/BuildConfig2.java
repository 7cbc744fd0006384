/*
 * Fixed build constants for a release build: application id, build type, an empty flavor, debug
 * off, and version name and code.
 */
package app.buildconfig;

public final class BuildConfig2 {
    public static final String applicationId = "com.eftimoff.mylibrary";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final boolean debug = false;
    public static final String versionName = "1.0";
    public static final int versionCode = 1;
}
