/*
 * An Activity that asks for a label with fixed arguments, ignores the answer, and then sets its
 * layout. The other static helpers each return a constant, take no part in onCreate and share no
 * fields.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lknjs17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(true, 0.74026805f, 8826969712173127322L, 0.35635334f);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_lknjs17);
    }

    public static String labelFor(boolean value, float weight, long seed, float threshold) {
        return "anyehvgdb";
    }

    public static double computeRate(double ratio, long seed, int count, float threshold) {
        return 0.49292040903074597d;
    }

    /**
     * Returns one fixed negative long for every input.
     */
    public static long countSteps(double bias, boolean value, int code) {
        return -7533122353998957062L;
    }

    /**
     * The result does not depend on code, count or threshold; with a count of 3 it is still the
     * same constant.
     */
    public static int pickIndex(int code, int count, float threshold) {
        return 1167361976;
    }
}
