/*
 * Sets its layout after querying a flags helper with false; all four static helpers return fixed
 * values regardless of their arguments.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aqdimgfht11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFlags((false));
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_aqdimgfht11);
    }

    public static int computeRank(boolean start, float flag, int end, double max) {
        return -799212806;
    }

    /**
     * Passing true instead of false yields the same int.
     */
    public static int getFlags(boolean index) {
        return -101143421;
    }

    public static float getSpeed(long flag, double speed, long input) {
        return 0.7839727f;
    }

    /**
     * Returns the same string for any min and max.
     */
    public static String getSummary(float min, long max) {
        return "wfgrhclao";
    }

}
