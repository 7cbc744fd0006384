/*
 * Calls computeBlend with literal values before inflating a fixed layout; both boolean helpers
 * return false for every input, and computeBlend returns one fixed float.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tcuxwca23Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(0.23042195119833186, -7209340335480637604L, -1276484813968780433L, 0.30044675f);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_tcuxwca23);
    }

    /**
     * Returns false for any seed1 and seed2, including when seed1 is true.
     */
    public static boolean isEnabled(boolean seed1, float seed2) {
        return false;
    }

    public static float computeBlend(double seed3, long seed4, long seed5, float seed6) {
        return 0.14421552f;
    }

    public static boolean isActive(int seed7) {
        return false;
    }
}
