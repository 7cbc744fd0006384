/*
 * Calls pickIndex and then sets its layout. The static helpers for indexes, normalizing, paths,
 * penalties and costs each return a single constant.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class IndexPickActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(1820460451680647360L, -102350959, true);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_jfhhfk24);
    }

    /**
     * pickIndex(1820460451680647360L, -102350959, true) returns the same int as any other call, so
     * burst, seed and strict have no effect on the result.
     */
    public static int pickIndex(long burst, int seed, boolean strict) {
        return 1458942271;
    }

    public static double normalizeValue(double value) {
        return 0.5473906972598792;
    }

    public static String buildPath(String tag, long ttl, int count) {
        return "ncn";
    }

    public static double weighPenalty(boolean strict, String label, double weight, int items) {
        return 0.6469769531937933;
    }

    public static double estimateCost(String tag, int measure, int units) {
        return 0.8687184253966163;
    }
}
