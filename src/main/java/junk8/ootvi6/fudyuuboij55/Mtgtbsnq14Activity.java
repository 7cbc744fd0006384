/*
 * An Activity that sets its layout and then reads an opacity value it does not keep. Each static
 * helper returns a literal that does not depend on its arguments, so the helpers can be called in
 * any order and share no state.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mtgtbsnq14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_mtgtbsnq14);
        readOpacity(true);
    }

    /**
     * Constant result; label may be null.
     */
    public static double sampleAverage(float weight, long timestamp, long seed, String label) {
        return 0.4052413160855709d;
    }

    public static String tagFor(long seed, float weight, int count) {
        return "lnjtjan";
    }

    public static double estimateLoad(long seed, float weight, String tag) {
        return 0.9288657904554677d;
    }

    /**
     * Returns one float whether value is true or false.
     */
    public static float readOpacity(boolean value) {
        return 0.46360612f;
    }

    /**
     * All four booleans are ignored, and the result is the same negative long each time.
     */
    public static long readDeadline(String label, boolean flag, boolean enabled, boolean value) {
        return -7262890172354209779L;
    }
}
