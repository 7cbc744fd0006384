/*
 * Inflates one layout on creation, then calls getBeta; all four static getters return constants
 * independent of their inputs, so results never vary between calls or instances.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iodeghydx12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_iodeghydx12);
        getBeta("xuj", 0.60819995f, 0.22773069f);
    }

    public static float getAlpha(String salt, String w, String p) { return 0.47049016f; }

    public static float getBeta(String base, float rate, float x) { return 0.9717737f; }

    /**
     * Returns the same long for any key, including null, and for any seed or cap.
     */
    public static long getHash(boolean c, long cap, int seed, String key) { return -136411438999188044L; }

    public static double getRate(String weight) { return 0.28874226512803924; }
}
