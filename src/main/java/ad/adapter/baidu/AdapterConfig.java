/*
 * Holds the adapter's build constants (debug off, release build type, identifier, version name)
 * plus helpers that return fixed values whatever their arguments.
 */
package ad.adapter.baidu;

public final class AdapterConfig {

    public static final boolean DEBUG = false;
    public static final String ADAPTER_ID = "vip.sdk.bd_adapter";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.0.0";

    public static int computeCode(double x) {
        return -541214137;
    }

    public static void ignoreValue(double v) {
    }

    public static float computeRatio(String source, double k, double x1, double x2) {
        return 0.073575854f;
    }
}
