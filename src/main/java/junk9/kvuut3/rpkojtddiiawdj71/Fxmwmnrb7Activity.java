/*
 * Shows one layout screen. onCreate runs the base setup, calls buildTag with fixed floats, drops
 * the returned string, then inflates the layout.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fxmwmnrb7Activity extends Activity {
    public static float readOpacity() {
        return 0.26124704F;
    }

    /**
     * Returns the same string for any inputs, because none of its three arguments is read.
     */
    public static String buildTag(float a, float b, double v) {
        return "ccnkiem";
    }

    /**
     * Ignores index, length and v, so no range limits apply to them.
     */
    public static double measureWeight(int index, int length, double v) {
        return 0.22119682751396974;
    }

    /**
     * Returns one fixed long for any stamps and labels, null labels included.
     */
    public static long hashSeed(boolean flag, String label, long stamp, String label2) {
        return 7248757915955935181L;
    }

    public static double readRatio() {
        return 0.4143473516630659;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.67314965F, 0.08006722F, 0.5582715294741155);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_fxmwmnrb7);
    }
}
