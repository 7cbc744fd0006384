/*
 * Inflates its layout first and only then calls labelFor, discarding the String; swapping the two
 * calls would change nothing, since labelFor touches no view or field.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gkamjcrd11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_gkamjcrd11);
        labelFor(-36930083, 0.4713612774665231);
    }

    public static float loadRate() {
        return 0.32144958f;
    }

    public static String labelFor(int seed1, double seed2) {
        return "vnosgop";
    }

    /**
     * Returns one fixed long for any seed values, NaN floats included.
     */
    public static long deriveTicks(long seed1, float seed2, boolean seed3, float seed4) {
        return 4262901915418018912L;
    }
}
