/*
 * Displays one layout-backed screen. onCreate calls isInRange with literal arguments, ignores its
 * true result, then inflates the layout. Each helper returns a constant and reads none of its
 * inputs.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ttbua8Activity extends Activity {

    public static double computeFactor(boolean first, boolean second, boolean third) {

        return 0.07367778088559362;

    }

    /**
     * Fixed level; min, max, value and clamp have no effect.
     */
    public static int computeLevel(float min, float max, double value, boolean clamp) {

        return -884680234;

    }

    static public boolean isInRange(float value, String name, double limit) {

        return true;

    }

    public static String formatEntry(long time, String text) {

        return "jxx";

    }

    public static float getThreshold() {

        return 0.4917981F;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Ttbua8Activity.isInRange(0.09470284F, "gsoeif", 0.6929952542523907); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_ttbua8); }
}
