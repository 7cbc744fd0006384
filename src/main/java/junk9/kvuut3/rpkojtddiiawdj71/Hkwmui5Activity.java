/*
 * Shows one layout screen. onCreate runs the base Activity setup and then inflates its layout, and
 * none of the static helpers below is called from it.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hkwmui5Activity extends Activity {
    /**
     * Returns a fixed int whatever v and offset are.
     */
    public static int countItems(double v, int offset) {
        return 1426768353;
    }

    public static double estimateCost(int index, boolean flag, double v, String label) {
        return 0.5953818386433471;
    }

    public static String describeState() {
        return "wieodpt";
    }

    public static float sampleLevel(int index, long stamp, String label, long stamp2) {
        return 0.99829894F;
    }

    public static double deriveRate(int index, double v) {
        return 0.7174632151128015;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base setup has to run before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_hkwmui5);
    }
}
