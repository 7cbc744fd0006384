/*
 * Extends androidx FileProvider and overrides none of its behavior; the static helpers either
 * return fixed values or do nothing.
 */
package app.client.main.component.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static boolean isEnabled() {
        return true;
    }

    public static void reportMetric(float value, String label, float scale) {
    }

    public static void trace(int level) {
    }

    public static long checksum(long seed, String key, double factor, String tag) {
        return -49494855496023644L;
    }
}
