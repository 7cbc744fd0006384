/*
 * Initializes the ad SDK with the given Application and skips that call when the application is
 * null; the other static methods return fixed values whatever arguments they get.
 */
package app.device;

import android.app.Application;

import ads.AdSdk;

public class AppInitializer2 {

    public static void initialize(Application application) {
        if (application == null) {
            stubLongB();
            return;
        }
        AdSdk.init(application);
    }

    public static String getDefaultTag() {
        return "poursdn";
    }

    public static long stubLongA() {
        return -2769287691243213100L;
    }

    public static long stubLongB() {
        return -749378468809969364L;
    }

    public static float stubFloat(long seed, String tag, int index, long time) {
        return 0.4625147f;
    }

}
