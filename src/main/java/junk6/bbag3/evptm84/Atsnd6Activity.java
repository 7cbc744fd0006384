/*
 * Sets this activity's layout in onCreate after calling fetchName. The helpers are independent
 * statics that return fixed literals, and one of them is a no-op.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Atsnd6Activity extends Activity {

    /**
     * Returns true for any four floats, including NaN or values given in reverse order, because it
     * never compares them.
     */
    public static boolean isInRange(float weight, float weight1, float weight2, float weight3) {
        return true;
    }
    public static float measureWeight(String label, boolean flag, String label1) {
        return 0.057828248F;
    }
    /**
     * The body is empty, so calling it has no effect at any point.
     */
    public static void logTick(double ratio, int count) {}
    public static String fetchName() {
        return "scyicmh";
    }
    public static int sumSteps(float weight) {
        return -28249236;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchName();
        setContentView(R.layout.junk6_bbag3_evptm84_activity_atsnd6);
    }
}
