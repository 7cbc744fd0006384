/*
 * An activity that calls acceptsValue, ignores the boolean it returns, and sets its layout. The
 * other helpers return fixed values.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ynskopllj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptsValue(0.18238342789195616, false);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_ynskopllj7);
    }

    /**
     * Returns true for any factor and either flag, including NaN.
     */
    public static boolean acceptsValue(double factor, boolean strict) {
        return true;
    }

    public static float gainFor(long delta, double factor, long limit) {
        return 0.26783556f;
    }

    /**
     * Always returns false, while acceptsValue always returns true, so for any inputs the two
     * never disagree.
     */
    public static boolean rejectsValue(int limit, double factor) {
        return false;
    }

    public static int priorityOf(String tag, boolean strict) {
        return 1413590633;
    }
}
