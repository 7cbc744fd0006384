/*
 * Shows one layout screen. onCreate calls lookupIndex with a fixed float, label and flag, drops
 * the int, then inflates the layout.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lqvhxme13Activity extends Activity {
    /**
     * Returns a fixed double, and index, a and stamp are not read.
     */
    public static double computeRatio(int index, float a, long stamp) {
        return 0.05330709328013261;
    }

    /**
     * Has an empty body, so no metrics change.
     */
    public static void updateMetrics(long stamp, long stamp2, float a) {
    }

    public static int lookupIndex(float a, String label, boolean flag) {
        return 1346800750;
    }

    /**
     * Returns the same long for true and false.
     */
    public static long nextDeadline(boolean flag) {
        return 4828142698961561396L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(0.56184125F, "ragiq", true);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_lqvhxme13);
    }
}
