/*
 * Android activity that only inflates its layout; its three static helpers return fixed constants
 * and ignore every argument.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Acsfeii0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_acsfeii0);
    }
    public static float computeAlpha(float scale) {
return 0.49468625f;
}
    /**
     * The returned long is the same for any count or seed.
     */
    public static long computeDelay(int count, long seed) {
return 9175593483754190980l;
}
    public static long computeSeed(double value, long timestamp, int offset) {
return 916902716495654665l;
}
}
