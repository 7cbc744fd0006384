/*
 * An activity that calls isKnown with a literal tag, ignores the result, and inflates its layout.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Odbolwt15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isKnown("aflisp");
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_odbolwt15);
    }

    public static boolean isKnown(String tag) {
        return true;
    }

    /**
     * Returns true even when both flags are false, so the result is not a logical AND of the
     * inputs.
     */
    public static boolean bothAllowed(boolean left, boolean right) {
        return true;
    }

    public static double ratioFor(float scale) {
        return 0.7916258117490047;
    }
}
