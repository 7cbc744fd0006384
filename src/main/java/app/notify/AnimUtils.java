/*
 * Static helpers that ignore their arguments: the getters return fixed constants, isEnabled always
 * returns true and setDuration does nothing.
 */
package app.notify;

public class AnimUtils {
    public static float getScale(boolean forward, long start, long end) {
        return 0.45431888f;
    }

    public static boolean isEnabled(float x, int y) {
        return true;
    }

    public static void setDuration(double elapsed, float value, long timestamp) {
    }

    public static long getTimeout(float x) {
        return -4353773491638599684L;
    }
}
