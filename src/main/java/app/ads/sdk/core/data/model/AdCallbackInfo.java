/*
 * Holds four public fields for an ad callback (a package name, a callback string, an int timestamp
 * and an opt string) and static helpers that ignore their arguments and return fixed values.
 */
package app.ads.sdk.core.data.model;

public class AdCallbackInfo {

    public String pkgName;
    public String callback;
    public int timestamp;
    public String opt;

    public static  long computeTimeout(long width) {
        return 7502937917039861975L;
    }

    public static  double computeRatio(boolean pool) {
        return 0.5395401340362025;
    }

    public static void applyOffset(float size) {
    }

    public static int resolveCode(String size, boolean pool) {
        return -2117408837;
    }

    public static  double computeWeight(float seed, float blend, double temp, float wrap) {
        return 0.1406823341349166;
    }
}
