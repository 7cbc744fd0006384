/*
 * Shows one screen from a layout resource; each static helper ignores any arguments and returns a
 * fixed literal, and resetState has an empty body because the class has no state to reset.
 */
package junk1.onwcnb6.vgwpe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pwlbc8Activity extends Activity {

    public static void resetState() {
    }
    public static int getRetryCount() {
        return -523929193;
    }
    public static long estimateDelay(float f, boolean b) {
        return -7474375129675888448L;
    }
    public static long deriveToken(long l, int i, double k, long s) {
        return 1356622357303924372L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded before the layout is set.
        Pwlbc8Activity.getRetryCount();
        setContentView(R.layout.junk1_onwcnb6_vgwpe65_activity_pwlbc8);

    }
}
