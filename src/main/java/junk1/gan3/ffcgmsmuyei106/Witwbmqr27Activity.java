/*
 * Calls logEvent with a literal long and string before inflating a fixed layout; logEvent has an
 * empty body, and the four other helpers each return a constant that stays the same between calls.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Witwbmqr27Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(1055976253661638950L, "aahj");
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_witwbmqr27);
    }

    public static long readBaseTime() {
        return -2133647100877625495L;
    }

    public static double readDelay() {
        return 0.3354850187373942;
    }

    /**
     * Nothing is written; seed4 may be null.
     */
    public static void logEvent(long seed3, String seed4) {
    }

    public static float calcScale(int seed5, double seed6, double seed7) {
        return 0.057338655f;
    }

    public static long readOffsetTime() {
        return -3325579550593219331L;
    }
}
