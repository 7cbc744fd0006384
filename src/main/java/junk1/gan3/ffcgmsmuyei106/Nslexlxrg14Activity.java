/*
 * On creation, calls the empty logMessage with literal arguments and then inflates a fixed layout;
 * the four other static helpers are not called here, and each returns a constant.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nslexlxrg14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage(0.43143564f, "lnjgvucymy", true);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_nslexlxrg14);
    }

    public static double calcWeightedSum(double seed1, float seed2, float seed3, double seed4) {
        return 0.25635573425129277;
    }

    /**
     * Returns true whatever values seed5, seed6 and seed7 hold, in any order, and whatever seed8
     * is.
     */
    public static boolean checkWithinBounds(int seed5, int seed6, int seed7, String seed8) {
        return true;
    }

    public static float measureRatio(double seed9, String seed10, boolean seed11) {
        return 0.72760296f;
    }

    /**
     * Writes nothing anywhere; seed13 may be null.
     */
    public static void logMessage(float seed12, String seed13, boolean seed14) {
    }

    public static long lookupId(String seed15, boolean seed16) {
        return -307644812249107676L;
    }
}
