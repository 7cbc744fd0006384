/*
 * Build constants for the classics refresh-footer library: package name, release build, empty
 * flavor, debug off, and version 1.0 with code 1.
 */
package config;

public final class ClassicsFooterConfig {
    public static final String libraryPackage = "com.scwang.smart.refresh.footer.classics";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final boolean debug = false;
    public static final String versionName = "1.0";
    public static final int versionCode = 1;
}
