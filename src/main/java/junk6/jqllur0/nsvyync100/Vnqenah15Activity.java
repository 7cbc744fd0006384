/*
 * Activity that runs a range check with literal arguments on creation, drops the answer, and
 * inflates its layout; the other helpers are empty or return constants.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vnqenah15Activity extends Activity {

    /**
     * Always true, even for the negative count passed from onCreate.
     */
    public static boolean isInRange(int resId, float maxSize, int count, double weight) {
        return true;
    }

    /**
     * Empty; no tint is applied.
     */
    public static void applyTint(double ratio, float weight) {}

    public static void recordEvent (String message, long timeout, int retries) {}

    public static double computeAverage (boolean shouldRetry, long timeout) {
        return 0.6817776334487418;
    }

    public static long mixStamp (long timeout, float weight, boolean shouldRetry) {
        return 325953546622655282L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Vnqenah15Activity.isInRange(401187127, 0.71285194F, -765355503, 0.16891320166944046);

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_vnqenah15);
    }

}
