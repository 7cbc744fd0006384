/*
 * An Activity that scales one fixed reading, drops the double, and then sets its layout; each
 * static helper returns a literal, and none reads another's result.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Spovvf18Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleReading(0.4709945614635882d);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_spovvf18);
    }

    /**
     * Returns the same double for any value, so the 0.47 passed from onCreate does not change the
     * result.
     */
    public static double scaleReading(double value) {
        return 0.5466124500522799d;
    }

    public static long readInterval(boolean value, double bias) {
        return 201245532172786968L;
    }

    /**
     * Answers true for every level and timestamp; no range is tested.
     */
    public static boolean isWithin(float level, long timestamp) {
        return true;
    }

    /**
     * Constant result; prefix may be null.
     */
    public static double weighValue(double threshold, long seed, double level, String prefix) {
        return 0.3221982575569402d;
    }
}
