/*
 * Android screen that runs the base setup, calls checkFlags and then inflates its layout. All four
 * static helpers return a constant and read none of their parameters; checkFlags gives false for
 * every combination of its three flags and weight.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pnoxgx17Activity extends Activity {

    /**
     * The low and high bounds are neither compared nor applied, so the result is the same for any
     * range, including one where low exceeds high.
     */
    public static int computeWeight(double weight, float scale, int low, int high){
        return -1544103653;
    }

    public static double combineKeys(long first, long second, String name, String label){
        return 0.9633093263548842;
    }

    public static long deriveSeed(double weight, boolean strict){
        return -7692424274930832925L;
    }

    public static boolean checkFlags(boolean firstFlag, boolean secondFlag, double weight, boolean thirdFlag){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags(false, false, 0.7443411065147796, true);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_pnoxgx17);
    }
}
