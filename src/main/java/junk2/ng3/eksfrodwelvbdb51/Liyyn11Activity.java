/*
 * Calls shouldRefresh with fixed arguments before inflating its layout; every helper returns a
 * constant that none of its parameters influences, so repeated calls with any inputs give
 * identical results.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Liyyn11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh(0.48778838F, false);
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_liyyn11);
    }

    public static float readFactor(boolean skip, int flags, long seed, double ratio) {
        return 0.61023563F;
    }

    public static double scaleLong(float gain, long step) {
        return 0.5207107877360974;
    }

    public static float readDelta(double weight, boolean skip, int flags, long anchor) {
        return 0.46394354F;
    }

    /**
     * Returns true for any threshold, NaN included.
     */
    public static boolean isSettled(double threshold) {
        return true;
    }

    /**
     * True whether forced is set or not.
     */
    public static boolean shouldRefresh(float flags, boolean forced) {
        return true;
    }

}
