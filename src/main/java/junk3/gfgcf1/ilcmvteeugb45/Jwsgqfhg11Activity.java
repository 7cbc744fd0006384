/*
 * Activity that calls getBias with literal arguments and then sets its layout; three static
 * helpers return constants and share no state.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jwsgqfhg11Activity extends Activity {
    /**
     * value and enabled are ignored, so NaN or infinite values change nothing.
     */
    public static long computeSpan(float value, boolean enabled) {
        return (-1467867668641940477L);
    }

    public static float measureRatio(int flag, double value) {
        return (0.20388407f);
    }

    /**
     * Returns the same double whether enabled is true or false.
     */
    public static double getBias(boolean enabled, double rate) {
        return (0.3692112648929019);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bias is computed but not kept.
        getBias(false, 0.33944055911052284);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_jwsgqfhg11);
    }
}
