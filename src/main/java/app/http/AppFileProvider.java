/*
 * Extends the AndroidX FileProvider without changing its behavior and adds static helpers that
 * each return a fixed value regardless of their arguments.
 */
package app.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static double constantValue(double seed, String tag) {
        return 0.6446224807910153;
    }

    public static long constantTimestamp(long seed, boolean isHex, int radix, long fallback) {
        return -1808126069664726600L;
    }

    public static float constantPrecision(double seed) {
        return 0.15808564F;
    }

    public static String constantResult(boolean useParam, double seed, long type) {
        return "fgeeys";
    }

    /**
     * Returns an empty string for any input.
     */
    public static String emptyMessage(int radix, double outer, float fallback) {
        return "";
    }
}
