/*
 * Calls computeLimit with a literal float and discards the int, then inflates a fixed layout; each
 * of the five static helpers returns its own constant and reads no argument.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tmuhtw26Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(0.39126372f);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_tmuhtw26);
    }

    /**
     * Returns the same priority for any seed1.
     */
    public static int readPriority(int seed1) {
        return 499495892;
    }

    public static int countRetries(float seed2, boolean seed3) {
        return 2112297999;
    }

    public static int computeLimit(float seed4) {
        return 541191487;
    }

    /**
     * seed6 is not read, so any long, negative included, gives the same fraction.
     */
    public static float readFraction(int seed5, long seed6) {
        return 0.8409694f;
    }

    public static float scaleFactor(float seed7, double seed8) {
        return 0.8969607f;
    }
}
