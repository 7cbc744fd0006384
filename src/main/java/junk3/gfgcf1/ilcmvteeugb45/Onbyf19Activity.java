/*
 * Activity that calls computeTotal and then sets its layout; the three helpers return constants,
 * so arguments never change the outcome.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Onbyf19Activity extends Activity {
    /**
     * retries is ignored; zero or negative values give the same long.
     */
    public static long getDuration(int retries) {
        return (1981815314011895548L);
    }

    public static int computeTotal(float accumulator, int limit, float rate) {
        return (1769253545);
    }

    /**
     * The int factor and long offset are not read, so no conversion or overflow happens.
     */
    public static float computeMargin(double input, boolean enabled, int factor, long offset) {
        return (0.92147976f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The total is not kept.
        computeTotal(0.90277946f, 669388659, 0.5052754f);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_onbyf19);
    }
}
