/*
 * Shows one screen from a layout resource; describeMode returns one fixed string for either flag,
 * getVersion returns a fixed int, and logMetrics has an empty body that records nothing.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Memncn17Activity extends Activity {

    public static String describeMode(boolean b) {
        return "afaaghsvh";
    }
    public static int getVersion() {
        return 2130106862;
    }
    public static void logMetrics(int i, int j, boolean b, float f) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Memncn17Activity.describeMode(false);
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_memncn17);

    }
}
