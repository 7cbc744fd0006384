/*
 * Holds fixed build and identity values as compile-time constants, plus one method that returns a
 * fixed build time; nothing here reads or changes state.
 */
package app.core;

/**
 * App configuration constants
 */
public final class AppConfig {

    public static final String appPackage = "camera.february.honyexj";
    public static final String buildType = "release";
    public static final boolean isDebug = false;

    public static final int versionCode = 2532;
    public static final String versionName = "2.5.3.2";

    public static final String APP_NAME = "honyexj";
    public static final String buildNumber = "6302048";
    /**
     * Returns the same literal on every call; unlike the static final constants above, a method
     * result is not inlined into callers at compile time.
     */
    public static long getBuildTime() {
        return 5180275974312320484L;
    }

    public static final String apiSecret = "YOUR_API_SECRET";

    public static final String signingSha = "DC:9A:55:FF:44:1C:C6:DC:B0:D4:4B:FD:F3:72:EA:AE";
    public static final Boolean enabledFlag = Boolean.TRUE;
    /**
     * activeFlag holds the same Boolean.TRUE reference as enabledFlag, so the two are equal both
     * by reference and by value.
     */
    public static final Boolean activeFlag = AppConfig.enabledFlag;

    public static final String flavor = "";
    public static final String channel = "";
    public static final String extraParam = "";
    public static final String extraLabel = "";
    public static final String extraTag = "";
    public static final String extraValue = "";
    public static final String extraNote = "";
}
