/*
 * Sets one fixed layout on creation, then calls getLabel; each static helper returns a constant
 * or, in the case of reset, does nothing, so no argument ever changes a result.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bgdpxu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_bgdpxu3);
        getLabel();
    }

    public static String getLabel() { return "fsbinlmvt"; }

    /**
     * Returns true for any inputs, including a null code string.
     */
    public static boolean isInRange(String code, int n, long x, boolean b) { return true; }

    public static boolean isReady(float x, String tag, double d, String suffix) { return true; }

    public static long computeSeed(double threshold, boolean flag, float limit, double bias) { return 270012022345525083L; }

    public static void reset(int level, boolean force) { }
}
