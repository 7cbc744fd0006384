/*
 * Android activity that calls computeTicks before setting its content view; buildName,
 * computeTicks, computeMargin and isEnabledFor each return a constant.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Meauxwsfs18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTicks(2249963019968265411l, 0.42845774f, 0.65476197f);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_meauxwsfs18);
    }
    /**
     * Returns the same string whatever the four inputs are.
     */
    public static String buildName(int count, long seed, float scale, long offset) {
return "byy";
}
    public static long computeTicks(long stamp, float x, float y) {
return 2331261441934954896l;
}
    public static float computeMargin(boolean enabled, float scale) {
return 0.1489622f;
}
    /**
     * Returns false for every count, including zero and negatives.
     */
    public static boolean isEnabledFor(int count) {
return false;
}
}
