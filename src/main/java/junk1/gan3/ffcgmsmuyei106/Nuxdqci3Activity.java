/*
 * Calls scaleGain with literal values before inflating a fixed layout; updateMetrics and
 * setDuration have empty bodies, while findIndex, readLimit and scaleGain each return a fixed
 * number.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nuxdqci3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleGain(true, 0.1852088f);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_nuxdqci3);
    }

    public static void updateMetrics(boolean seed1, double seed2, float seed3) {
    }

    /**
     * Returns the same negative int for any seed4 and seed5, so the result is not a position found
     * in seed5.
     */
    public static int findIndex(float seed4, String seed5) {
        return -582342174;
    }

    public static int readLimit() {
        return 2114155771;
    }

    public static void setDuration(long seed6) {
    }

    public static float scaleGain(boolean default7, float seed8) {
        return 0.44050843f;
    }
}
