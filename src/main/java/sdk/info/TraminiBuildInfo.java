/*
 * Compile-time constants describing a release build with debugging turned off.
 */
package sdk.info;

public final class TraminiBuildInfo {
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String packageName = "com.tramini.sdk";
}
