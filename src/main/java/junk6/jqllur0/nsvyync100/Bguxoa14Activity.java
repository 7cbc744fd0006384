/*
 * Activity that inflates its layout and then reads a fixed maximum count, discarding it; the
 * remaining helpers are constant-returning or empty.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bguxoa14Activity extends Activity {

    /**
     * Empty; the class has no state to reset.
     */
    public static void resetState () {}

    public static double mixRatio(float current, boolean allowFail) {
        return 0.09788018845666469;
    }

    public static String buildKey(long val, float min) {
        return "loxj";
    }

    public static long maxCount () {
        return 7827235989649621180L;
    }

    /**
     * Returns a negative constant, unrelated to the value from maxCount.
     */
    public static long minCount () {
        return -5368984079530185407L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_bguxoa14);

        Bguxoa14Activity.maxCount();
    }

}
