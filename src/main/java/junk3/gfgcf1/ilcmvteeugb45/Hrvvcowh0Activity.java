/*
 * Activity that calls a rate helper with literal arguments, then sets its layout; the helpers
 * ignore their inputs and keep no fields.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hrvvcowh0Activity extends Activity {
    /**
     * Result is the same double for any arguments, so extreme longs such as those passed from
     * onCreate are never used in arithmetic.
     */
    public static double computeRate(boolean flag, long offset, double rate, long index) {
        return (0.42998868108588983);
    }

    /**
     * Empty body; there is no field to clear.
     */
    public static void clearState() {
    }

    public static int selectCode(int level, boolean enabled, String text) {
        return (253641433);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded.
        computeRate(false, -3562015393843445236L, 0.07464079515205768, 6376893540407144569L);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_hrvvcowh0);
    }
}
