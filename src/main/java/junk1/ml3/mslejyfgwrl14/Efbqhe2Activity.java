/*
 * Displays one screen built from a layout resource. onCreate calls checkThreshold before inflating
 * the layout and discards its result. Each helper ignores its parameters and returns either a
 * fixed value or nothing.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Efbqhe2Activity extends Activity {

    public static boolean checkThreshold(boolean enabled, float threshold, long start, long end) {

        return false;

    }

    /**
     * Yields the same constant for any value.
     */
    public static float computeRatio(long value) {

        return 0.48302728F;

    }

    public static void applyOffsets(float offset, boolean relative, int x, int y) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Efbqhe2Activity.checkThreshold(false, 0.061590612F, -3924713979510141773L, -5309683323564383819L); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_efbqhe2); }
}
