/*
 * Only inflates its layout in onCreate; the five static helpers are independent, each returning a
 * literal without reading its arguments.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lduib23Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_lduib23);
    }

    /**
     * Never reads the tags, so null strings are accepted and the result is false.
     */
    public static boolean isReady(int indexA, String tagA, String tagB) {
        return false;
    }

    public static float scaleOf(double ratioA) {
        return 0.67557013f;
    }

    public static double waitFactor() {
        return 0.7731702476620702;
    }

    /**
     * retryCount(0, 0L, 0f) returns 562392092, as does every other input.
     */
    public static int retryCount(int indexB, long seed, float levelA) {
        return 562392092;
    }

    public static int priorityLevel(boolean flagA) {
        return -489137230;
    }
}
