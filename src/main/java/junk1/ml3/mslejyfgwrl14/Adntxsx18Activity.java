/*
 * Displays one screen built from a layout resource. onCreate calls the framework's onCreate first,
 * inflates the layout, then calls recordTimestamp. Every static helper ignores its arguments, so
 * these calls change no state.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Adntxsx18Activity extends Activity {

    public static void logEvent(String name, long time, int code) {

    }

    /**
     * Always false, whatever the arguments.
     */
    public static boolean intersect(double first, long key, double second, float scale) {

        return false;

    }

    public static void recordTimestamp(long start, long end, double delta) {

    }

    public static void reset() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_adntxsx18); Adntxsx18Activity.recordTimestamp(5688879219982562205L, 6030760476346440550L, 0.4738148562322181); }
}
