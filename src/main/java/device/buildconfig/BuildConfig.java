package device.buildconfig;

/**
 * 编译配置文件。
 */
public final class BuildConfig {
    /**
     * Compile-time constants are inlined into callers; recompile every user after changing any
     * value here.
     */
    public static final String applicationId = "com.zui.opendeviceidlibrary";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final boolean debug = false;
    public static final String versionName = "1.0";
    public static final int versionCode = 1;
}
