/*
 * Activity that inflates its layout and then calls buildLabel with literal text, count and flag;
 * every static helper here returns a constant and reads none of its parameters.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Baggtvbgw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_baggtvbgw2);
        buildLabel("ecvbpy", -1450288630707211736L, true);
    }

    public static int pickCount(boolean active, double weight, long count) {
        return 1952957966;
    }

    public static String buildLabel(String text, long count, boolean flag) {
        return "axqmybyui";
    }

    /**
     * Returns one float regardless of scale, ratio, weight or thresh, so out-of-range or NaN
     * inputs give the same result.
     */
    public static float computeScale(float scale, float ratio, float weight, double thresh) {
        return 0.38658935f;
    }

    public static double measureRatio(long count, double level, boolean flag, long value) {
        return 0.07430663066437349;
    }

    public static float readScale(int count) {
        return 0.98740226f;
    }

}
