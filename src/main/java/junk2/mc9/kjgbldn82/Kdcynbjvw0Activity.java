/*
 * On creation, calls readWeight and then inflates the layout; the helpers return fixed constants
 * whatever their input, and the two void methods have empty bodies, so calling them changes no
 * state.
 */
package junk2.mc9.kjgbldn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kdcynbjvw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readWeight();
        setContentView(R.layout.junk2_mc9_kjgbldn82_activity_kdcynbjvw0);
    }

    public static String tagFor(float ratio) {

        return "qkjfvufsv";
    }

    /**
     * Both float arguments are ignored, and the result is always -679600385090251667L.
     */
    public static long mixDelta(float weight, float step) {

        return -679600385090251667L;
    }

    public static double readWeight() {

        return 0.8398585522763012;
    }

    public static void applyConfig(boolean active, long stamp, boolean immediate, boolean refresh) {
    }

    public static void recordEvent(int flags, String source, double sample, double gain) {
    }

}
