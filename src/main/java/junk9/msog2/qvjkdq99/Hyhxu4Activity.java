/*
 * Calls floatFromFlag before inflating its layout. Every helper here returns a fixed value and
 * reads none of its arguments, so results never depend on input or on order.
 */
package junk9.msog2.qvjkdq99;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hyhxu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatFromFlag(true);
        setContentView(R.layout.junk9_msog2_qvjkdq99_activity_hyhxu4);
    }

    public static float floatFromFlag(boolean flag) {
        return 0.9315461F;
    }

    public static int intFromMix(long code, float factor, String salt) {
        return 1025850594;
    }

    public static float floatFromPair(int code, int nextCode, String tag, String third) {
        return 0.1626265F;
    }

    public static double baseRatio() {
        return 0.17107752601376391;
    }

    /**
     * Returns false for every amount, whether positive, zero or negative.
     */
    public static boolean isPositive(long amount) {
        return false;
    }


}
