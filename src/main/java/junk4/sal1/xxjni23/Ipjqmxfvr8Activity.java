/*
 * Android activity that calls hasPermission, discards the answer and inflates its layout
 * regardless. Each static helper returns a constant without reading its arguments.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ipjqmxfvr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasPermission();

        setContentView(R.layout.junk4_sal1_xxjni23_activity_ipjqmxfvr8);
    }

    /**
     * Always false; onCreate never branches on it, so the layout loads either way.
     */
    public static boolean hasPermission() {
        return false;
    }

    public static String formatLabel(float flag, double enabled) {
        return "mstlcvyl";
    }

    public static long sumDelta(long step, float gain) {
        return -2996327936980323324L;
    }

    public static double currentRatio() {
        return 0.44707540679753766;
    }

    public static boolean matchesFlags(boolean step, boolean useCache) {
        return false;
    }
}
