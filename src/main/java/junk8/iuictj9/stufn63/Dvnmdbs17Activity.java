/*
 * An activity that calls scoreWeight with a long seed, discards the float it returns, and sets its
 * layout. Each other static method either does nothing or returns a constant.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dvnmdbs17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreWeight(-4517517671471334225L);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_dvnmdbs17);
    }

    public static void logMetric(double value, float scale) {
    }

    public static float scoreWeight(long seed) {
        return 0.5558472f;
    }

    /**
     * The result is the same negative int whatever the tag, factor or limit, so it is not kept
     * within limit.
     */
    public static int pickPriority(String tag, double factor, int limit) {
        return -1685287541;
    }

    public static String decorateName(String tag, float scale) {
        return "tyvww";
    }
}
