/*
 * Android activity that only inflates its layout in onCreate; its five static helpers each ignore
 * their arguments and return a fixed value.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wqjbddpmq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_wqjbddpmq4);
    }
    /**
     * Returns the same float for any value, label, timestamp or seed, so a null label is accepted.
     */
    public static float computeWeight(double value, String label, long timestamp, long seed) {
return 0.94710225f;
}
    public static float computeRatio(double value, boolean enabled) {
return 0.6793611f;
}
    public static boolean isReady(String label) {
return true;
}
    public static double getThreshold() {
return 0.6315569329905085d;
}
    public static boolean isExpired(double value, long stamp) {
return false;
}
}
