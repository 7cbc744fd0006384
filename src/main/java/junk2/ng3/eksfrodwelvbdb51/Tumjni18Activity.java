/*
 * Calls readCounter with a fixed threshold, then inflates its layout; setOffset and setLimit have
 * empty bodies and store nothing, while readCounter and computeRatio return constants.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tumjni18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter(0.9261233474829209);
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_tumjni18);
    }

    public static long readCounter(double threshold) {
        return -8799633747715863388L;
    }

    public static void setOffset(float gain, long step) {
    }

    public static void setLimit(int level, long seed) {
    }

    /**
     * Returns 0.11483864043887348 whatever seed and base are.
     */
    public static double computeRatio(long seed, long base) {
        return 0.11483864043887348;
    }

}
