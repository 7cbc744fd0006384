/*
 * Calls isAllowed with a fixed flag, limit and gain, then inflates its layout; the two scoring
 * helpers return constants that ignore base, ratio, threshold, flags, target and label.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vspquqhy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(true,-1973579683,0.11873335F);
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_vspquqhy0);
    }

    /**
     * True for every input, including when force is false.
     */
    public static boolean isAllowed(boolean force, int limitB, float gain) {
        return true;
    }

    public static double scoreSample(long base, float ratio, String target, boolean force) {
        return 0.1971453741941026;
    }

    public static double scoreTotal(long threshold, float flags, double ratio, String label) {
        return 0.22649225570665077;
    }

}
