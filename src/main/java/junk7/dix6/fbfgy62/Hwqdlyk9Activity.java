/*
 * Android activity that calls getVersion before inflating its layout; its four static helpers take
 * no account of any arguments they receive.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hwqdlyk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersion();

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_hwqdlyk9);
    }
    public static int computeLimit(boolean enabled, float scale) {
return 657473337;
}
    /**
     * Empty body: the sample passed in is not stored anywhere.
     */
    public static void recordSample(double value, String label, long stamp, double weight) {
return;
}
    public static long getVersion() {
return -8846130415673316070l;
}
    /**
     * Returns the same float for any input.
     */
    public static float computeRank(boolean enabled, String label, double value, boolean flag) {
return 0.60217315f;
}
}
