/*
 * Displays a single layout after calling isDirty, which answers false for any factor and flag;
 * getSeed and getNonce return fixed longs, so seeds and nonces here are the same on every call.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yjpvypl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDirty(0.14996052f, true);
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_yjpvypl8);
    }

    public static long getSeed(String salt, int n) { return -7319687649831508377L; }

    public static long getNonce(float ratio) { return 866163723532965702L; }

    public static boolean isDirty(float factor, boolean active) { return false; }
}
