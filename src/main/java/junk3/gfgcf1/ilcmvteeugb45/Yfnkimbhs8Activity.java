/*
 * Activity that calls getStamp and then sets its layout; each helper returns one literal or does
 * nothing, and none reads a field.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yfnkimbhs8Activity extends Activity {
    /**
     * Returns true for any input, rate, factor or radius, including NaN.
     */
    public static boolean isSafe(float input, double rate, double factor, double radius) {
        return (true);
    }

    public static int getCapacity() {
        return (-1844199869);
    }

    /**
     * Empty body; no event is recorded.
     */
    public static void trackEvent(int retries, long offset, boolean enabled) {
    }

    public static long getStamp() {
        return (309111268149634873L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stamp is not kept.
        getStamp();
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_yfnkimbhs8);
    }
}
