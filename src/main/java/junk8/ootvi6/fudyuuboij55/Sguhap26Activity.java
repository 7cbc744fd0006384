/*
 * An Activity that validates a fixed tag and two ints, ignores the boolean, and then sets its
 * layout; its other helpers return literals and keep no state.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sguhap26Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(-139887479, "pad", -1399479164);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_sguhap26);
    }

    public static String labelSpan(long timestamp, double ratio, long seed) {
        return "stpwv";
    }

    /**
     * Returns true for any input, so the call in onCreate never reports a failure.
     */
    public static boolean validateInput(int left, String tag, int right) {
        return true;
    }

    /**
     * The result is one int, independent of base, flag, timestamp and seed.
     */
    public static int computeSlot(float base, boolean flag, long timestamp, long seed) {
        return 1965433799;
    }
}
