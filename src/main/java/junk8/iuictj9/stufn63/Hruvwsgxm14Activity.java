/*
 * An activity that calls windowSize with literal arguments, ignores the long it returns, and sets
 * its layout.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hruvwsgxm14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        windowSize(8712501076494176224L, 0.27700670023970175, true);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_hruvwsgxm14);
    }

    public static boolean matchesMask(long mask, boolean strict) {
        return false;
    }

    /**
     * Returns the same negative long whatever base, factor and strict are.
     */
    public static long windowSize(long base, double factor, boolean strict) {
        return -3850987938037603648L;
    }

    /**
     * The body is empty, so no effect runs, whatever the arguments.
     */
    public static void pulseEffect(float a, boolean strict, double factor, float scale) {
    }
}
