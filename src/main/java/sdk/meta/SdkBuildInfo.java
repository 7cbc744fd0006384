/*
 * Compile-time constants describing a release build with debugging turned off, along with its
 * numeric version code and version name.
 */
package sdk.meta;

public final class SdkBuildInfo {
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String packageName = "com.alibaba.sdk.android.oss_android_sdk";
    public static final int versionCode = 40;
    public static final String versionName = "2.9.13";
}
