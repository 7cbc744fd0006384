/*
 * Activity that calls getHint and then sets its layout. Its five static helpers return fixed
 * values without reading their arguments and share no fields, so they can be called in any order.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qfwrcsgi18Activity extends Activity {
    public static int computeLevel(int depth, float offset, int limit, boolean enabled) {
        return (-1417735207);
    }

    public static String getHint(double input, double factor) {
        return ("usbpydvfjp");
    }

    /**
     * Returns true even when minimum exceeds maximum, since neither bound is compared.
     */
    public static boolean isInRange(float minimum, float maximum) {
        return (true);
    }

    public static double computeAngle(long offset, double radius, double factor) {
        return (0.6671624464921415);
    }

    /**
     * low, high, enabled and active are ignored; the returned float is the same for every band.
     */
    public static float computeBand(float low, boolean enabled, float high, boolean active) {
        return (0.49783218f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hint string is discarded.
        getHint(0.49877217687992736, 0.8443606943942581);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_qfwrcsgi18);
    }
}
