/*
 * Android activity that calls computeSlot in onCreate and then sets its content view; its five
 * static helpers ignore their inputs and return constants or nothing.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hguqag6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.4042722f, 1025504187486984474l);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_hguqag6);
    }
    public static int computeIndex(float scale) {
return 1627357452;
}
    /**
     * Empty body; no state is reset.
     */
    public static void resetState(boolean enabled) {
return;
}
    public static int computeSlot(float scale, long stamp) {
return 1157683467;
}
    /**
     * Reports false for every value, including NaN.
     */
    public static boolean isValid(double value) {
return false;
}
    public static double computeBlend(boolean enabled, int count, double x, double y) {
return 0.6559358619618396d;
}
}
