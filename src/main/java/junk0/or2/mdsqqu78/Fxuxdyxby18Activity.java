/*
 * Inflates its layout and then calls buildText, discarding the result; all three static helpers
 * return fixed strings or ints without reading their arguments.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fxuxdyxby18Activity extends Activity {

    public static String buildText(double amount, long seed, String label, boolean enabled) {
        return "qvx";
    }

    /**
     * Returns the same int for any label, a null one included.
     */
    public static int fetchIndex(String label) {
        return -760015451;
    }

    /**
     * Does not combine its inputs; the same string comes back for every amount, label, name and
     * count.
     */
    public static String joinLabel(double amount, String label, String name, int count) {
        return "oyydiqt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_fxuxdyxby18);
        // Coming after setContentView changes nothing, since the call reads no views and its
        // string is dropped.
        buildText(0.05033826317908141, 3513525137867198760L, "oxhe", false);
    }
}
