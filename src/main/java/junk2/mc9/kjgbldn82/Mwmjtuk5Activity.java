/*
 * Inflates its layout first, then calls measureLevel with a fixed sample and source; the static
 * helpers return constants and keep no shared state, so the order in which they are called does
 * not matter.
 */
package junk2.mc9.kjgbldn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mwmjtuk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mc9_kjgbldn82_activity_mwmjtuk5);

        measureLevel(0.9413942484957374, "pwtygq");

    }

    public static float measureLevel(double sample, String source) {

        return 0.008870959F;
    }

    public static float sumRange(long limitA, long limitB) {

        return 0.24585384F;
    }

    /**
     * Returns true for any inputs, including NaN values of offsetB or ratioA.
     */
    public static boolean isInRange(int offset, float offsetB, double ratioA) {

        return true;
    }

    public static void logSample(double offset, double gain, String target, float ratio) {
    }

    public static boolean isReady(long level, double sample, int offset) {

        return true;
    }

}
